/*
 * Exercises the data layer the way the app reaches it: reads, read marks and list saves go through
 * the DataManager from Steps.data(), while single pushes and device tokens go through the helper
 * from AppRealmHelper.withService. Each test starts from a fresh install, so counters begin at
 * zero and no account or device exists. Mails are built by push() and list() from the same JSON
 * shape the group server sends, all for member 7 on one domain. The tests assert stored ids,
 * per-group and per-account unread counters, list order and what logout keeps.
 */
package com.core.ssvapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.data.model.GroupModel;
import com.core.ssvapp.data.network.response.ListPushResponse;
import com.core.ssvapp.data.network.response.PushNotificationResponse;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-layer rules the jobs rest on, through the app's AppDataManager (from its Dagger graph) and
 * AppRealmHelper.withService (as the FCM service uses it): mail ids by send type, unread counters and
 * what a read changes, the group-mail filter and order, account and device records, listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRealmHelperTest {

    /**
     * Pushes addressed to any other member are not stored; the two group addresses share the
     * domain that mail ids are built from.
     */
    private static final String ME = "ab1@inherit.example";
    private static final String SCHOOL = "all@school.ssv.example";
    private static final String GRADE1 = "grade1@school.ssv.example";

    private DataManager dm;
    private AppRealmHelper fcm;

    @Before
    public void freshInstall() {
        // A null stream prints nothing; the constructor clears the Realm cache and the helper
        // singleton, so the next two lines see an empty store.
        new AppRunner(null);
        dm = Steps.data();
        fcm = AppRealmHelper.withService(AppRunner.app());
    }

    @Test
    public void pushesAreStoredByTypeCountedOnceAndListedNewestFirst() throws Exception {
        joinSchool();
        int[] changes = {0};
        // Counts Realm commits, so the assert below shows one commit per new stored push.
        RealmChangeListener<Realm> listener = realm -> changes[0]++;
        dm.getRealm().addChangeListener(listener);

        ERealm first = fcm.saveEmail(push("1001", "101", "0", SCHOOL, ME));
        // Every push carries the same time_send, so the newest-first order checked below comes
        // only from save order; the pause keeps the first two saves apart.
        Thread.sleep(5);
        fcm.saveEmail(push("1003", "101", "0", SCHOOL, ME));
        fcm.saveEmail(push("1002", "102", "0", GRADE1, ME));
        fcm.saveEmail(push("1006", "101", "1", SCHOOL, ME));
        fcm.saveEmail(push("1007", "101", "2", SCHOOL, ME));
        assertEquals(5, changes[0]);
        dm.getRealm().removeChangeListener(listener);
        // A repeat of 1001 after the listener is gone: the counters below still count it once, so
        // total unread is 3 (1001, 1003, 1002).
        fcm.saveEmail(push("1001", "101", "0", SCHOOL, ME));
        // A push for another member returns null instead of a stored mail.
        assertNull(fcm.saveEmail(push("1004", "101", "0", SCHOOL, "other@inherit.example")));
        assertEquals(5, changes[0]);

        // An id is sendId, domain, memberId and groupId joined by underscores; the lookup on the
        // next line finds the same mail by that id with the underscores left out.
        assertEquals("1001_school.ssv.example_7_101", first.getId());
        assertEquals("1", dm.getEmailsById("1006school.ssv.example7101").sendType);
        assertEquals(Arrays.asList("1003", "1001"), sendIds(dm.getEmailByGroup(SCHOOL)));
        assertEquals(Arrays.asList("1002"), sendIds(dm.getEmailByGroup(GRADE1)));
        assertEquals(2, dm.getListNotice().size());
        assertEquals(Arrays.asList("1006"), sendIds(dm.getListPr()));
        // Only the two type-0 school mails count; types 1 and 2 leave the group counter alone.
        assertEquals(2, dm.getGroupByBlankEmail(SCHOOL).getUnRead());
        assertEquals(3, dm.getTotalUnRead());
        assertEquals(2, dm.getAccount().getTotal_unread_notice());
    }

    @Test
    public void aReadLowersTheGroupAndAccountCountersOnce() {
        joinSchool();
        fcm.saveEmail(push("1001", "101", "0", SCHOOL, ME));
        fcm.saveEmail(push("1003", "101", "0", SCHOOL, ME));
        fcm.saveEmail(push("1002", "102", "0", GRADE1, ME));
        fcm.saveEmail(push("1007", "101", "2", SCHOOL, ME));

        // Opening a mail (EmailDetailPresenter): both counters, then the mail's flag.
        ERealm mail = dm.getEmailByEmailID("1001_school.ssv.example_7_101");
        dm.decreaseTotalAccountRead();
        dm.decreaseTotalGroupRead(mail.from);
        dm.markEmailRead(mail.getId());
        assertTrue(mail.isRead);
        // Bulk mark-read (EmailListPresenter) counts only the unread group mails among those checked.
        List<EmailMap> checked = new ArrayList<>();
        // Holds 1001, already read, and 1003; with the notice added, total unread drops from 2 to
        // 1, so only 1003 is counted and the read mail is not counted twice.
        for (ERealm e : dm.getEmailByGroup(SCHOOL)) {
            checked.add(e.map2MailMap());
        }
        checked.add(dm.getListNotice().get(0).map2MailMap());
        dm.markListEmailRead(checked);
        assertEquals(0, dm.getGroupByBlankEmail(SCHOOL).getUnRead());
        assertEquals(1, dm.getTotalUnRead());
        assertFalse(dm.getListNotice().get(0).isRead);
        // Deleting an unread mail takes it off the counters too.
        dm.removeEmailById("1002_school.ssv.example_7_102");
        assertEquals(0, dm.getGroupByBlankEmail(GRADE1).getUnRead());
        assertEquals(0, dm.getTotalUnRead());
    }

    @Test
    public void missedPushesCountOnceAndAClonedListCountsNothing() {
        joinSchool();
        fcm.saveEmail(push("1001", "101", "0", SCHOOL, ME));
        // Main's fetch of missed pushes, twice, with the mail the push already brought.
        ListPushResponse missed = list(push("1001", "101", "0", SCHOOL, ME), push("1002", "102", "0", GRADE1, ME),
                push("1007", "101", "2", SCHOOL, ME));
        dm.saveListPush(missed, false);
        // The second save of the same list changes nothing: total unread is 2, for 1001 and 1002,
        // even though the push already brought 1001.
        dm.saveListPush(missed, false);
        assertEquals(2, dm.getTotalUnRead());
        assertEquals(1, dm.getAccount().getTotal_unread_notice());
        assertEquals(2, dm.getEmailByGroup(SCHOOL).size() + dm.getEmailByGroup(GRADE1).size());
        // The notice the list brought arrives late by push too: still one row, counted once.
        fcm.saveEmail(push("1007", "101", "2", SCHOOL, ME));
        assertEquals(1, dm.getListNotice().size());
        assertEquals(1, dm.getAccount().getTotal_unread_notice());

        // A take-over stores the old phone's mails as read: no counter rises.
        dm.saveListPush(list(push("1003", "101", "0", SCHOOL, ME), push("1006", "101", "1", SCHOOL, ME)), true);
        assertTrue(dm.getEmailByEmailID("1003_school.ssv.example_7_101").isRead);
        assertEquals(1, dm.getGroupByBlankEmail(SCHOOL).getUnRead());
        assertEquals(2, dm.getTotalUnRead());
        assertEquals(1, dm.getAccount().getTotal_unread_notice());
    }

    @Test
    public void accountAndDeviceRecordsAndLogout() {
        assertTrue(dm.isFirstTime());
        joinSchool();
        // With no device record, logout leaves the first-time state as it was.
        dm.logout();   // no device record yet, as before FCM hands a token
        assertTrue(dm.isFirstTime());

        fcm.initDevice("token-1");
        // Only the latest token is kept, and it survives the logout below.
        fcm.initDevice("token-2");
        // Logout turns notifications back on, as the last assert shows.
        dm.updateDeviceNotification(false);
        joinSchool();
        assertFalse(dm.isFirstTime());
        assertEquals("key-1", dm.getAccount().getApi_key());
        fcm.saveEmail(push("1001", "101", "0", SCHOOL, ME));
        dm.insertSubEmail("sub@mail.example");

        dm.logout();
        assertTrue(dm.isFirstTime());
        // Logout empties groups, mails and sub-addresses together.
        assertEquals(0, dm.getGroups().size() + dm.getEmailByGroup(SCHOOL).size() + dm.getListSubEmail().size());
        assertEquals(0, dm.getTotalUnRead());
        assertEquals("token-2", dm.getDevice().getToken());
        assertTrue(dm.getDevice().getIs_receive_notification());
    }

    /** A new member's account and a school group with one sub-group, as FormPresenter stores them. */
    private void joinSchool() {
        dm.initAccount(ME, "key-1");
        // Both groups share one domain, which mail ids use.
        dm.addGroups(new ArrayList<>(Arrays.asList(
                new GroupModel("101", "Sakura Elementary School", "", SCHOOL, "school.ssv.example"),
                new GroupModel("102", "Sakura Grade 1", "", GRADE1, "school.ssv.example"))), SCHOOL);
    }

    /** A push as the group server sends it (GroupServer.push), member id 7. */
    private static PushNotificationResponse push(String sendId, String groupId, String type, String from, String to) {
        // Values are joined into the JSON unescaped, so arguments must not contain quotes; domain,
        // member id and send time are the same for every push.
        return new Gson().fromJson("{\"sendId\":\"" + sendId + "\",\"groupId\":\"" + groupId + "\",\"send_type\":\"" + type
                + "\",\"from\":\"" + from + "\",\"to\":\"" + to + "\",\"domain\":\"school.ssv.example\",\"memberId\":\"7\","
                + "\"time_send\":\"2025-05-12 15:30:00\",\"subject\":\"Mail " + sendId + "\"}", PushNotificationResponse.class);
    }

    private static ListPushResponse list(PushNotificationResponse... pushes) {
        Gson gson = new Gson();
        // Wraps the pushes under payload.data with response code 200, the shape a list response is
        // read from.
        return gson.fromJson("{\"RC\":\"200\",\"payload\":{\"data\":" + gson.toJson(pushes) + "}}", ListPushResponse.class);
    }

    private static List<String> sendIds(List<ERealm> mails) {
        // Keeps the list's order, so asserts can check newest-first order.
        List<String> ids = new ArrayList<>();
        for (ERealm e : mails) {
            ids.add(e.sendId);
        }
        return ids;
    }
}
