package com.core.ssvapp.ui.main;

import static com.core.ssvapp.testing.Steps.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.emaillist.EmailListAcvity;
import com.core.ssvapp.ui.main.notice.NoticeWebView;
import com.core.ssvapp.ui.sponsor.SponsorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * J09-J13: Main and its four tabs, for a member who joined groups on two group servers through the
 * app's add-group flow (all@school with its sub-group Grade 1, news@town).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActvityTest {

    private final AppRunner app = new AppRunner(null);

    /** J09: on start Main fetches the missed mails from each group server and the sound, shows badges and warns once that notifications are off. */
    @Test
    public void mainFetchesMissedMailsAndSoundAndWarnsOnce() throws Exception {
        member();
        for (String domain : new String[]{"school.ssv.example", "town.ssv.example"}) {
            setSoundOnServer(domain, "3");
        }
        shadowOf((NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);

        app.relaunch();
        // School: 1001 (all@school), 1002 (grade1), 2001 (news@town); Notices: 3 default notices + 1006, 1007, 2002, 2003.
        assertTrue(app.screen().startsWith("== MainActvity ==\nSchool\nAdd\n"));
        assertTrue(app.screen().contains("\n3\nSchool\n7\nNotices\nPR\nSettings\n"));
        assertTrue(app.screen().contains("-- dialog --\nNotifications\n" + AppRunner.app().getString(R.string.sa_notification_off)));
        assertNotNull(mail("2001"));
        assertNotNull(mail("1002"));
        assertEquals(3, data().getCurrentSound());
        assertTrue(data().isShowNotificationDialog());

        app.click(R.id.tab_gov);
        assertTrue(app.screen().startsWith("== MainActvity ==\nNotices\n"));
        assertEquals(View.GONE, app.top().findViewById(R.id.add_group_cmd).getVisibility());

        app.relaunch();
        assertFalse(app.screen().contains("-- dialog --"));
        assertEquals(3, data().getAccount().getTotal_unread());
        assertEquals(1, Realm.getDefaultInstance().where(ERealm.class).equalTo("sendId", "2001").findAll().size());
    }

    /** J10: the School tab lists the groups with unread counts and the sponsor banner; drag reorders; a group opens its mails. */
    @Test
    public void schoolTabListsGroupsReordersAndOpensMails() {
        member();
        app.relaunch();
        // A start with no new mail: the banner shows from the first display.
        app.relaunch();
        assertTrue(app.screen().contains("Sponsors\nSakura Elementary School\n1\nSakura Grade 1\n1\nMidori Town Disaster Info\n1\n"));

        RecyclerView list = list();
        drag(list, list.getChildAt(0), list.getChildAt(0).getHeight() * 1.3f);
        assertTrue(app.screen().contains("Sponsors\nSakura Grade 1\n1\nSakura Elementary School\n1\n"));

        app.click(list.getChildAt(2));
        assertTrue(app.top() instanceof EmailListAcvity);
        assertTrue(app.screen().contains("Midori Town Disaster Info\n") && app.screen().contains("Heavy rain warning\n"));
        app.back();
        app.click(Steps.shown(app, R.id.layout_pr));
        assertTrue(app.top() instanceof SponsorActivity);
        assertTrue(app.screen().contains("Sakura Bookstore\nGreen Bakery\n"));
        app.back();

        // An address with no domain is refused.
        Steps.addGroup(app, "library@town");
        assertEquals(AppRunner.app().getString(R.string.msg_002), ShadowToast.getTextOfLatestToast());
        app.back();
        assertEquals(3, data().getGroups().size());
    }

    /** J11: the Notice tab lists the notices, opens one, and its municipal page's mail link opens Add group filled. */
    @Test
    public void noticeTabOpensNoticeAndMailLinkAddsGroup() {
        Steps.startAsNewMember(app);
        app.click(R.id.tab_gov);
        assertTrue(app.screen().contains(AppRunner.app().getString(R.string.sa_notice_empty)));
        app.click(R.id.tab_school);
        Steps.join(app, "all@school.ssv.example");
        Steps.join(app, "news@town.ssv.example");
        app.relaunch();
        app.click(R.id.tab_gov);
        assertFalse(app.screen().contains(AppRunner.app().getString(R.string.sa_notice_empty)));

        View first = list().getChildAt(0);
        String subject = ((TextView) first.findViewById(R.id.it_email_subject)).getText().toString();
        app.click(first);
        assertTrue(app.top() instanceof EmailDetailActivity);
        assertTrue(app.screen().contains(subject));
        app.back();
        assertTrue(Realm.getDefaultInstance().where(ERealm.class).equalTo("subject", subject).findFirst().isRead);
        assertEquals(6, data().getAccount().getTotal_unread_notice());

        app.click(Steps.shown(app, R.id.layout_notice));
        assertTrue(app.top() instanceof NoticeWebView);
        // The page's mail link of a group already joined: Add group refuses it.
        tapMailLink("mailto:news@town.ssv.example");
        assertEquals("news@town.ssv.example", Steps.text(app, R.id.blank_email_edt));
        app.click(R.id.register_group);
        assertEquals(AppRunner.app().getString(R.string.msg_024), ShadowToast.getTextOfLatestToast());
        app.back();
        tapMailLink("mailto:library@town.ssv.example");
        app.click(R.id.register_group);
        app.click(R.id.add_group);
        assertTrue(app.top() instanceof NoticeWebView);
        assertNotNull(data().getGroupByBlankEmail("library@town.ssv.example"));
    }

    /** J12: the PR tab lists, filters, opens and deletes PR mails; its sponsor entry opens the sponsors. */
    @Test
    public void prTabOpensDeletesAndShowsSponsors() {
        member();
        app.relaunch();
        app.click(R.id.tab_pr);
        assertTrue(app.screen().contains("Summer reading fair\n") && app.screen().contains("Farmers' market this weekend\n"));
        EditText search = (EditText) Steps.shown(app, R.id.edt_search);
        search.setText("zzz");
        assertEquals(0, list().getAdapter().getItemCount());
        search.setText("");
        app.settle();

        app.click(row("Summer reading fair"));
        assertTrue(app.top() instanceof EmailDetailActivity);
        app.back();
        assertTrue(mail("1006").isRead);
        // Deleting the unread one takes it off the notice count, which counts PR mails too.
        app.click(row("Farmers' market this weekend").findViewById(R.id.it_email_delete));
        assertNull(mail("2003"));
        assertEquals(5, data().getAccount().getTotal_unread_notice());
        assertFalse(app.screen().contains("Farmers' market this weekend"));
        app.click(row("Summer reading fair").findViewById(R.id.it_email_delete));
        assertTrue(app.screen().contains(AppRunner.app().getString(R.string.sa_pr_empty)));

        app.click(Steps.shown(app, R.id.layout_pr));
        assertTrue(app.top() instanceof SponsorActivity);
    }

    /** J13: each entry of the Settings tab opens its screen. */
    @Test
    public void settingsTabOpensEachScreen() {
        Steps.startAsNewMember(app);
        Steps.newToken("j2-token");
        app.click(R.id.tab_setting);
        int[] entries = {R.id.btn_menu_notification_email, R.id.btn_menu_setting_notification,
                R.id.btn_menu_sound_setting, R.id.btn_menu_setting_inheritance, R.id.btn_menu_company_infor,
                R.id.btn_menu_version_infor, R.id.btn_menu_faq, R.id.btn_menu_logout};
        String[] screens = {"EmailSettingActivity", "NotificationAcitvity", "SoundActivity",
                "SetupInheritanceV2Activity", "CompanyActivity", "VersionAcivity", "FaqActivity", "LogoutDetailActivity"};
        for (int i = 0; i < entries.length; i++) {
            app.click(entries[i]);
            assertEquals(screens[i], app.top().getClass().getSimpleName());
            if (entries[i] == R.id.btn_menu_setting_inheritance) {
                // Saving with no PIN is refused.
                app.click(R.id.bt_setup_cmd);
                assertEquals(AppRunner.app().getString(R.string.err_pin_or_repin_empty), ShadowToast.getTextOfLatestToast());
            }
            app.back();
            assertTrue(app.top() instanceof MainActvity);
        }
        assertNotNull(data().getAccount());
    }

    // ------------------------------------------------------------------------------------------

    /** A new member who joined all@school (with Grade 1) and news@town. */
    private void member() {
        Steps.startAsNewMember(app);
        Steps.join(app, "all@school.ssv.example");
        Steps.join(app, "news@town.ssv.example");
    }

    /** The member sets the sound on a group server from another phone, as SoundActivity does. */
    private void setSoundOnServer(String domain, String sound) throws Exception {
        AccountRealm account = data().getAccount();
        new OkHttpClient().newCall(new Request.Builder().url("https://" + domain + "/v1/sound/setsound")
                .header("Authorization", account.getApi_key())
                .post(new FormBody.Builder().add("memberemail", account.getMember_email()).add("sound_type", sound).build())
                .build()).execute().close();
    }

    /** The WebView (a host) hands the app the link the user tapped. */
    private void tapMailLink(String url) {
        android.webkit.WebView web = app.top().findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        app.settle();
        assertTrue(app.top() instanceof AddGroupAcivity);
    }

    /** A long press on a row, then a move by dy, as the touch screen delivers them. */
    private void drag(RecyclerView list, View row, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = row.getWidth() / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, x, y + dy, 0));
        app.settle();
    }

    private static ERealm mail(String sendId) {
        return Realm.getDefaultInstance().where(ERealm.class).equalTo("sendId", sendId).findFirst();
    }

    private RecyclerView list() {
        return Steps.views(app.top(), RecyclerView.class).stream().filter(View::isShown).findFirst().get();
    }

    /** The row of the shown list that holds this subject. */
    private View row(String subject) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (subject.contentEquals(((TextView) row.findViewById(R.id.it_email_subject)).getText())) {
                return row;
            }
        }
        throw new AssertionError(subject);
    }
}
