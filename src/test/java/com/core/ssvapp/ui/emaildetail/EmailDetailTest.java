package com.core.ssvapp.ui.emaildetail;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.firebase.PushTest;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * J20: reading group mails: the body with the app's stylesheet, read with counters and badge, star,
 * previous/next by buttons and swipes, reply through a mail app; the open confirmation, and the
 * attachment downloaded by the device's download manager (played here) and opened through the app's
 * FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailDetailTest {

    @Test
    public void readPageStarReplyAndOpenTheAttachment() throws Exception {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, LIBRARY);
        Steps.join(app, "news@town.ssv.example");
        app.relaunch();
        PushTest.installLauncher();
        DataManager data = Steps.data();

        Steps.clickText(app, "Midori Town Library");
        RecyclerView list = app.top().findViewById(R.id.recycle_list);
        String first = subjectOf(list.getChildAt(0));
        String second = subjectOf(list.getChildAt(1));
        app.click(list.getChildAt(0));
        assertEquals(first, subject(app));
        String page = shadowOf((WebView) app.top().findViewById(R.id.email_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith(CommonUtils.loadJSONFromAsset(AppRunner.app(), "style.css")));
        assertEquals(page, mail(first).body);
        assertTrue(mail(first).isRead);
        assertEquals(2, data.getGroupByBlankEmail(LIBRARY).getUnRead());
        assertEquals(data.getAccount().getTotal_unread(), PushTest.badge());

        app.click(R.id.img_fav);
        assertEquals(1, mail(first).star_flg);
        assertFalse(app.top().findViewById(R.id.btn_prv_page).isEnabled());
        app.click(R.id.btn_nxt_page);
        assertEquals(second, subject(app));
        assertTrue(mail(second).isRead);
        swipe(app, R.id.rootContentLayout, 100, 800);
        assertEquals(first, subject(app));
        swipe(app, R.id.email_content, 800, 100);
        assertEquals(second, subject(app));

        Intent reply = outside(app.top().findViewById(R.id.reply_action))
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, reply.getAction());
        assertArrayEquals(new String[]{LIBRARY}, reply.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Re: " + second, reply.getStringExtra(Intent.EXTRA_SUBJECT));
        app.click(R.id.arrow_back_action);
        app.back();

        // A mail that asks for a read receipt is confirmed on opening; its attachment is downloaded.
        Steps.clickText(app, "Midori Town Disaster Info");
        app.click(((RecyclerView) app.top().findViewById(R.id.recycle_list)).getChildAt(0));
        assertTrue(mail("news@town.ssv.example", "Heavy rain warning").isOpenMail);
        // The device's public Downloads folder lies under its external storage; FileProvider learns
        // that storage afresh, as in a new process (Robolectric keeps its roots from earlier tests).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        DownloadManager manager = (DownloadManager) AppRunner.app().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // The device has downloaded before, so the app's download gets id 1.
        manager.enqueue(new DownloadManager.Request(Uri.parse("https://example.com/earlier.pdf"))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "earlier.pdf"));
        // The mistake: tapping the attachment with no network.
        ConnectivityManager network = (ConnectivityManager) AppRunner.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        app.click(R.id.attachment_url);
        assertEquals(AppRunner.app().getString(R.string.msg_009), ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
        shadowOf(network).setActiveNetworkInfo(connected);
        app.click(R.id.attachment_url);
        assertEquals(2, downloads.getRequestCount());

        // The download manager finishes the file and says so.
        shadowOf(downloads.getRequest(1)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        AppRunner.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        Intent view = outside(null);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.vn.saishunkansys.app.anshinmail.provider/downloads/evacuation_map.pdf",
                view.getData().toString());
        assertEquals(1L, mail("news@town.ssv.example", "Heavy rain warning").fileId);
        // A second tap opens the downloaded file again.
        assertEquals(view.getData(), outside(app.top().findViewById(R.id.attachment_url)).getData());
        assertEquals(2, downloads.getRequestCount());
    }

    private static String subjectOf(View row) {
        return ((TextView) row.findViewById(R.id.it_email_subject)).getText().toString();
    }

    private static String subject(AppRunner app) {
        return ((TextView) app.top().findViewById(R.id.email_subject)).getText().toString();
    }

    private static ERealm mail(String subject) {
        return mail(LIBRARY, subject);
    }

    private static ERealm mail(String group, String subject) {
        for (ERealm mail : Steps.data().getEmailByGroup(group)) {
            if (subject.equals(mail.subject)) {
                return mail;
            }
        }
        throw new AssertionError("no mail " + subject);
    }

    /** A finger's horizontal fling across the view. */
    private static void swipe(AppRunner app, int id, float fromX, float toX) {
        View view = app.top().findViewById(id);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, 500, 0));
        app.settle();
    }

    /** Taps the view (if any) and takes the intent the app sent to another app, which the host answers. */
    private static Intent outside(View view) {
        if (view != null) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(AppRunner.app()).getNextStartedActivityForResult();
        return shadowOf(AppRunner.app()).getNextStartedActivity();
    }
}
