/*
 * Walks one new member through the mail list of the LIBRARY group, checking both the views and the
 * stored data after each step. Mails arrive through a messaging service built here and fed three
 * pushes. The rows helper re-reads the top activity's recycler on every call, so each count
 * reflects the list as laid out after the previous action. The steps depend on their order: each
 * assertion relies on the state the earlier steps left, such as two unread mails remaining after
 * one of three is deleted.
 */
package com.core.ssvapp.ui.emaillist;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.ERealm;
import com.core.ssvapp.firebase.MyFirebaseMessagingService;
import com.core.ssvapp.firebase.PushTest;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * J19: a group's mail list from the School tab: empty until the group's mails arrive, then search,
 * star and the starred-only filter, delete one, bulk mark-read and bulk delete, open a mail, open the
 * group's details.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailListTest {

    @Test
    public void listSearchStarDeleteMarkReadAndOpen() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, LIBRARY);
        Activity list = Steps.clickText(app, "Midori Town Library");
        // With no mail yet, the empty layout shows and search is hidden; both flip once the pushes
        // arrive.
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.layout_search).getVisibility());

        // One service instance is created and reused for all three deliveries.
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        for (String subject : new String[]{"New books in June", "Library closed on Monday", "Story time for children"}) {
            PushTest.deliver(app, fcm, PushTest.payload(LIBRARY, subject));
        }
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_search).getVisibility());
        // rows counts only the child views the recycler has laid out, so this count holds only
        // while all three rows are attached.
        assertEquals(3, rows(app).size());

        ((EditText) list.findViewById(R.id.edt_search)).setText("story");
        // settle runs pending work so the filtered list is laid out before its rows are counted.
        app.settle();
        assertEquals(1, rows(app).size());
        ((EditText) list.findViewById(R.id.edt_search)).setText("");
        app.settle();
        app.click(row(app, "Library closed on Monday").findViewById(R.id.it_email_star));
        // The first click turns the starred-only filter on, leaving the one starred row; the
        // second click turns it off again.
        app.click(R.id.img_filter_star);
        assertEquals(1, rows(app).size());
        app.click(R.id.img_filter_star);
        DataManager data = Steps.data();
        assertEquals(1, mail("Library closed on Monday").star_flg);

        // Deleting one of three unread mails leaves 3 - 1 = 2 unread on the group.
        app.click(row(app, "New books in June").findViewById(R.id.it_email_delete));
        assertEquals(2, rows(app).size());
        assertEquals(2, data.getGroupByBlankEmail(LIBRARY).getUnRead());

        // Select all, then mark read; this dialog is confirmed with its negative button, as the
        // delete dialog below is.
        app.click(R.id.tv_right_action);
        app.click(R.id.btn_select_all);
        app.click(R.id.btn_mark_read);
        answer(app, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(mail("Story time for children").isRead);
        assertEquals(0, data.getGroupByBlankEmail(LIBRARY).getUnRead());
        assertEquals(0, data.getAccount().getTotal_unread());

        // The second bulk round selects a single row instead of all rows.
        app.click(R.id.tv_right_action);
        app.click(row(app, "Story time for children"));
        app.click(R.id.btn_delete);
        // The mistake: "No" in the confirmation keeps the mail.
        answer(app, DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, rows(app).size());
        app.click(R.id.btn_delete);
        // The negative button confirms, leaving one row on screen and one stored mail for the
        // group.
        answer(app, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, rows(app).size());
        assertEquals(1, data.getEmailByGroup(LIBRARY).size());

        // click returns the activity now on top; back returns to the list before the expand icon
        // is clicked.
        assertTrue(app.click(row(app, "Library closed on Monday")) instanceof EmailDetailActivity);
        app.back();
        assertTrue(app.click(R.id.it_expand_icon) instanceof GroupDetailActivity);
    }

    /**
     * Matches the group's stored mails by exact subject and throws AssertionError when none
     * matches, so a missing mail fails the test instead of yielding null.
     */
    private static ERealm mail(String subject) {
        for (ERealm mail : Steps.data().getEmailByGroup(LIBRARY)) {
            if (subject.equals(mail.subject)) {
                return mail;
            }
        }
        throw new AssertionError("no mail " + subject);
    }

    /**
     * Only the rows currently attached to the recycler are collected, not every adapter item.
     */
    private static List<View> rows(AppRunner app) {
        RecyclerView recycler = app.top().findViewById(R.id.recycle_list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    /**
     * Returns the first attached row whose subject view's text equals the given subject;
     * contentEquals compares against the CharSequence directly.
     */
    private static View row(AppRunner app, String subject) {
        for (View row : rows(app)) {
            if (subject.contentEquals(((TextView) row.findViewById(R.id.it_email_subject)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + subject);
    }

    /**
     * Clicks a button of the most recently shown dialog, so it must follow the click that opened
     * that dialog.
     */
    private static void answer(AppRunner app, int button) {
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }
}
