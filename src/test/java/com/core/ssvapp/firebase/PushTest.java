package com.core.ssvapp.firebase;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.network.request.GetListPushRequest;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * J21: a group mail pushed by FCM is stored and counted, notified on its sound's channel with the
 * group server's sound, and counted on the launcher badge; a tap opens the mail, with Main under it
 * when the app was running and alone when it was not. FCM and the launcher are played here.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushIsStoredNotifiedAndOpensTheMail() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, LIBRARY);
        installLauncher();
        Context context = AppRunner.app();
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        DataManager data = Steps.data();
        String me = data.getAccount().getMember_email();

        // The mistake: a push addressed to another member is neither stored nor shown.
        deliver(app, fcm, payload(LIBRARY, "New books in June").replace(me, "someone@else.example"));
        assertTrue(data.getEmailByGroup(LIBRARY).isEmpty());
        assertTrue(notifications().isEmpty());

        String sound = sound(LIBRARY);
        deliver(app, fcm, payload(LIBRARY, "New books in June"));
        ERealm mail = data.getEmailByGroup(LIBRARY).get(0);
        assertFalse(mail.isRead);
        assertEquals(1, data.getGroupByBlankEmail(LIBRARY).getUnRead());
        assertEquals(1, badge());
        Notification notification = notifications().get(0);
        assertEquals("New books in June", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(sound, notification.getChannelId());
        assertEquals(CommonUtils.getSoundUriByType(sound, context),
                context.getSystemService(NotificationManager.class).getNotificationChannel(sound).getSound());

        // The app is running: the tap opens the mail with Main under it.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(MainActvity.class.getName(), stack[0].getComponent().getClassName());
        for (Intent intent : stack) {
            app.start(intent);
        }
        assertEquals("New books in June", ((TextView) app.top().findViewById(R.id.email_subject)).getText().toString());
        assertTrue(data.getEmailsById(mail.getId()).isRead);
        // Main, started again under the mail, fetched the group's two other mails.
        assertEquals(2, data.getAccount().getTotal_unread());
        assertEquals(2, badge());
        assertTrue(notifications().isEmpty());
        assertTrue(app.back() instanceof MainActvity);

        // Not running: the tap opens the mail alone.
        while (app.top() != null) {
            app.back();
        }
        deliver(app, fcm, payload(LIBRARY, "Story time for children"));
        stack = shadowOf(notifications().get(0).contentIntent).getSavedIntents();
        assertEquals(1, stack.length);
        assertEquals(EmailDetailActivity.class.getName(), stack[0].getComponent().getClassName());
    }

    @Test
    public void aTapOnAMailDeletedSinceSaysItIsGone() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, LIBRARY);
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        deliver(app, fcm, payload(LIBRARY, "New books in June"));
        Steps.clickText(app, "Midori Town Library");
        app.click(R.id.tv_right_action);
        app.click(R.id.btn_select_all);
        app.click(R.id.btn_delete);
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));

        for (Intent intent : shadowOf(notifications().get(0).contentIntent).getSavedIntents()) {
            app.start(intent);
        }
        assertTrue(app.top() instanceof EmailDetailActivity);
        assertEquals(AppRunner.app().getString(R.string.msg_021), ShadowToast.getTextOfLatestToast());
    }

    /** FCM's part: hands the message to the app's service, which handles it on the main thread. */
    public static void deliver(AppRunner app, MyFirebaseMessagingService fcm, String payload) {
        fcm.onMessageReceived(new RemoteMessage.Builder("ssv@fcm").addData("payload", payload).build());
        app.settle();
    }

    /** What the server of the group address pushes for the member's mail with this subject. */
    public static String payload(String address, String subject) {
        DataManager data = Steps.data();
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(address));
        GetListPushRequest request = new GetListPushRequest();
        request.groupIds = new ArrayList<>();
        request.member_email = data.getAccount().getMember_email();
        request.time_get = "0";
        for (ListPushResponse.ListPush push
                : data.getListPush(data.getAccount().getApi_key(), request).blockingFirst().getPayload().listPush) {
            if (subject.equals(push.subject)) {
                JsonObject json = new Gson().toJsonTree(push).getAsJsonObject();
                json.addProperty("sound_name", sound(address));
                return json.toString();
            }
        }
        throw new AssertionError("no mail " + subject);
    }

    private static String sound(String address) {
        DataManager data = Steps.data();
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(address));
        return data.getCurrentSound(data.getAccount().getApi_key(), data.getAccount().getMember_email())
                .blockingFirst().getSound().sound_type;
    }

    /** A launcher that shows badges, as ShortcutBadger finds one on a phone. */
    public static void installLauncher() {
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.Badges");
        shadowOf(AppRunner.app().getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(AppRunner.app().getPackageManager()).addIntentFilterForReceiver(launcher,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
    }

    /** The count on the app's icon: the last one the app sent to the launcher, or -1. */
    public static int badge() {
        int count = -1;
        for (Intent intent : shadowOf(AppRunner.app()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(intent.getAction())) {
                count = intent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }
}
