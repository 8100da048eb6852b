/*
 * Receives Firebase data messages, turns their "payload" JSON into an email record, and shows a
 * notification for it with a sound chosen by the message's soundType. The launcher badge is then
 * set to the account's unread total. On a token refresh it stores the token locally and reports it
 * to every server domain derived from the stored groups, one request at a time. The fields
 * mDomains, mCurrentDomainPos, mTotalDomain and mCountFail carry that walk from one response
 * handler to the next. A single MediaPlayer field is created in onCreate, rebuilt for each
 * pre-Oreo sound and released in onDestroy.
 */
package com.core.ssvapp.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.core.ssvapp.AppLifecycleListener;
import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.R;
import com.core.ssvapp.data.AppDataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Set by the component in onCreate and null before that; it is used for the device-status flag
     * and the token upload.
     */
    @Inject
    AppDataManager appDataManager;

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Shared by onCreate, playAudioUri and onDestroy; playAudioUri replaces it with a new instance
     * for every sound it plays.
     */
    MediaPlayer mediaPlayer;
    /**
     * Built in onCreate with USAGE_MEDIA on API 21 and above; playAudioUri builds a
     * USAGE_NOTIFICATION set only if this is still null.
     */
    AudioAttributes attributes;
    /**
     * Domains for the current token upload, walked by index; rebuilt on each call to
     * sendRegistrationToServer.
     */
    ArrayList<String> mDomains;
    /**
     * Index of the domain whose request is in flight; it advances after each success or error.
     */
    private int mCurrentDomainPos = 0;
    /**
     * Captured once at the start of a walk; the chain stops when the index reaches it.
     */
    private int mTotalDomain = 0;
    /**
     * Counts domains that answered with a code other than "200" or failed with an error; zero at
     * the end means every domain accepted the token.
     */
    private int mCountFail = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
        }
        mediaPlayer = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaPlayer.setAudioAttributes(attributes);
        }
    }

    @Override
    public void onDestroy() {
        // The null check keeps a second release from touching a player that playAudioUri or an
        // earlier call already dropped.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Handle the payload after a short delay on the main thread
            new Handler(getMainLooper()).postDelayed(() -> {
                // A missing "payload" key yields null, which handleNow rejects before any parsing.
                handleNow(remoteMessage.getData().get("payload"));
            }, 2000);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload is only logged; no notification is built from it here.
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    /**
     * Schedule a job using FirebaseJobDispatcher.
     */
    private void scheduleJob() {
        // Builds a job that targets MyJobService under a fixed tag and hands it to the Google Play
        // driver for scheduling.
        FirebaseJobDispatcher dispatcher =
                new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(MyJobService.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    /**
     * Saves the pushed email and shows a notification for it.
     */
    private void handleNow(String s) {
        // Without a stored account that has a member email, the push is ignored and nothing is
        // saved.
        AccountRealm accountRealm = AppRealmHelper.withService(getApplication()).getAccount();

        if (accountRealm == null || accountRealm.getMember_email() == null || s == null || s.isEmpty()) {
            return;
        }
        // Only sendType and soundType are read from the parsed response below; the rest goes to
        // saveEmail.
        PushNotificationResponse pushNotificationResponse = new Gson().fromJson(s, PushNotificationResponse.class);
        // A null result ends the handling, so neither a notification nor a badge update follows.
        ERealm realm = AppRealmHelper.withService(getApplication()).saveEmail(pushNotificationResponse);

        if (realm == null) {

            return;
        }

        // The email is already saved at this point, so turning notifications off suppresses only
        // the alert, not the storage.
        if (!AppRealmHelper.withService(getApplication()).getDevice().getIs_receive_notification()) {
            return;
        }

        // Only a null or "0" sendType produces a notification; other types are stored silently.
        // Null is passed on as "0", which keeps the later type.equals("0") in sendNotification off
        // a null value.
        if (pushNotificationResponse.sendType == null || pushNotificationResponse.sendType.equals("0")) {
            sendNotification(realm
                    , pushNotificationResponse.sendType != null ? pushNotificationResponse.sendType : "0"
                    , pushNotificationResponse.soundType);
            ShortcutBadger.applyCount(this, accountRealm.getTotal_unread());
        }


    }


    private void setMaxSound() {

        // Raises the notification stream to its maximum; flag 0 means no volume UI is shown.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, maxVolume, 0);

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(ERealm realm, String type, String soundType) {
        // The ID is also the PendingIntent request code. It stays in 0–9998 for a non-negative
        // time, e.g. 123456 % 9999 = 3468. Two emails whose times differ by a multiple of 9999
        // share an ID, and the later one replaces the earlier notification.
        int notificationId = (int) (realm.timeReceive % 9999);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();


        // The back stack starts at MainActvity with its declared parents, so leaving a detail
        // screen opened from the notification lands on the main screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        Intent intent = new Intent(this, MainActvity.class);
        intent.putExtra("EXTRA_NOTIFICATION_TYPE", type);
        stackBuilder.addParentStack(MainActvity.class);
        stackBuilder.addNextIntent(intent);

        // For type "0" the email detail screen is pushed on top of the stack; its extras identify
        // the email, its sender and this notification.
        if (type == null || "0".equals(type)) {
            Intent notificationIntent = new Intent(this, EmailDetailActivity.class);


            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("EXTRA_NOTIFICATION_TYPE", type);
            notificationIntent.putExtra("EXTRA_EMAIL_ID", realm.getId());
            notificationIntent.putExtra("EXTRA_GROUP_NAME",realm.senderName);
            notificationIntent.putExtra("EXTRA_NOTIFICATION_ID",notificationId);
            notificationIntent.putExtra("EXTRA_GROUP_ID",realm.from);

            stackBuilder.addNextIntent(notificationIntent);
        }

        PendingIntent pending;
        // When isFromZero() is false the whole back stack is used. Otherwise only the detail
        // activity is launched, with type defaulted to "0". FLAG_UPDATE_CURRENT replaces the
        // extras of any pending intent with the same request code. FLAG_IMMUTABLE is added only
        // from API 23 on.
        if (!AppLifecycleListener.getInstance().isFromZero()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pending = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pending = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            Intent notificationIntent = new Intent(this, EmailDetailActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("EXTRA_NOTIFICATION_TYPE", type == null ? "0" : type);
            notificationIntent.putExtra("EXTRA_EMAIL_ID", realm.getId());
            notificationIntent.putExtra("EXTRA_GROUP_NAME",realm.senderName);
            notificationIntent.putExtra("EXTRA_NOTIFICATION_ID",notificationId);
            notificationIntent.putExtra("EXTRA_GROUP_ID",realm.from);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pending = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pending = PendingIntent.getActivity(this, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }


        // soundType also serves as the channel ID below. Because a channel's sound cannot be
        // changed once the channel is created, each sound type gets its own channel.
        Uri audio = CommonUtils.getSoundUriByType(soundType, getApplicationContext());
        Log.e("Anshin", "Audio  = " + audio.toString());

        String senderName = "";
        // The content text stays empty for any type other than "0".
        if (type.equals("0"))
        {
            senderName = realm.senderName;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, soundType)
                .setContentTitle(realm.subject + "")
                .setContentText(senderName)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.icon))
                .setSmallIcon(R.drawable.ic_notify)
                .setAutoCancel(true)
                .setChannelId(soundType)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setContentIntent(pending);
        // Up to API 25 the builder priority decides whether the notification pops up. From API 26
        // the channel's IMPORTANCE_HIGH set below governs this instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            builder.setPriority(5);
        }
        NotificationManager noti = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createNotificationChannel is called for every notification; for an existing ID it
            // leaves the channel's stored sound as it is, so only the first call fixes the sound.
            NotificationChannel channel = new NotificationChannel(soundType, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            channel.setSound(audio, attributes);
            channel.enableLights(true);
            channel.enableVibration(true);
            noti.createNotificationChannel(channel);
            // From O on the channel plays the sound; before O this service's own player plays it.
        } else {
            playAudioUri(audio);
        }
        // The notification is posted only when the system service was obtained.
        if (noti != null) {

            noti.notify(notificationId, builder.build());
        }

    }

    /**
     * Plays the sound through this service's own player. Silent and vibrate ringer modes skip
     * playback entirely. Any exception is caught, so a sound that fails to play leaves the
     * notification itself in place.
     */
    private void playAudioUri(Uri mUri) {
        try {


            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            boolean isPlay = true;
            int sound = audio.getRingerMode();
            switch (sound) {
                case AudioManager.RINGER_MODE_SILENT:
                case AudioManager.RINGER_MODE_VIBRATE:
                    isPlay = false;
                    break;
            }
            if (!isPlay) {
                return;
            }


            // Fallback attributes, needed only when onCreate did not set them on an API level that
            // supports them.
            if (attributes == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
            }
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer.setAudioAttributes(attributes);
                }

            }
            // The player is always released and rebuilt, because setDataSource is only allowed on
            // an idle player and the previous one may already have a source or be playing.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();

                }
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mediaPlayer.setAudioAttributes(attributes);
                }
            }
            mediaPlayer.setDataSource(this, mUri);
            // prepare() is synchronous; here it runs on the main thread because handleNow is
            // posted to the main looper.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {

        }

    }

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);

        // The token is stored in the local device record first, so it persists even when no upload
        // happens.
        AppRealmHelper.withService(getApplication()).initDevice(newToken);
        sendRegistrationToServer(newToken);
    }

    private void sendRegistrationToServer(String token) {
        // Without an account and at least one group there is nothing to report to, and the token
        // stays local only.
        AccountRealm account = AppRealmHelper.withService(getApplication()).getAccount();
        List<GroupRealm> list = AppRealmHelper.withService(getApplication()).getGroups();
        if (account == null || list == null || list.size() <= 0) {
            return;
        }
        //else sent token
        appDataManager.saveDeviceStatus(false);
        mDomains = CommonUtils.getListDomain(list);
        mCurrentDomainPos = 0;
        mCountFail = 0;
        mTotalDomain = mDomains.size();
        // Starts the chain at the first domain; each later domain is requested from the previous
        // response handler.
        updateTokenOneByOne(mDomains.get(mCurrentDomainPos),
                token,
                account.getApi_key(),
                account.getMember_email());


    }

    /**
     * Points the "current_server" domain key at this domain's base URL and then sends the token.
     * Chaining the next call from the response keeps only one request, and one URL setting, active
     * at a time.
     */
    private void updateTokenOneByOne(String domain, String token, String apiKey, String email) {

        //update baseUrl
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));

        // The request runs on the IO scheduler and its result on the main thread, so the counters
        // and index are changed only on the main thread.
        new CompositeDisposable().add(appDataManager.updateDeviceInfo(
                apiKey,
                token,
                email,
                "001").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(baseResponse -> {
                    // A non-"200" code counts as a failure but does not stop the walk.
                    if (!baseResponse.responseCode.equals("200")) {
                        mCountFail++;
                    }

                    mCurrentDomainPos++;
                    if (mCurrentDomainPos < mTotalDomain) {
                        updateTokenOneByOne(mDomains.get(mCurrentDomainPos), token, apiKey, email);
                    } else {
                        // The status becomes true only if no domain failed. For example, with
                        // three domains where the second returns "500", mCountFail ends at 1 and
                        // false is saved.
                        if (mCountFail == 0) {
                            appDataManager.saveDeviceStatus(true);
                        } else {
                            appDataManager.saveDeviceStatus(false);
                        }
                    }

                }, error -> {
                    // An error marks the status false right away and moves to the next domain. If
                    // the last domain errors, no final save runs, and the status stays false.
                    mCountFail++;
                    mCurrentDomainPos++;
                    appDataManager.saveDeviceStatus(false);
                    if (mCurrentDomainPos < mTotalDomain) {
                        updateTokenOneByOne(mDomains.get(mCurrentDomainPos), token, apiKey, email);
                    }

                }));
    }
}
