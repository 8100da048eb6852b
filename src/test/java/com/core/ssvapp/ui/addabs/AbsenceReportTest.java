/*
 * Drives the app under Robolectric against the replacement server. A new member joins the school
 * group, opens its detail and fills the absence form, then sends it twice. The test then checks
 * the report list and cancels the report there. The same form activity is kept across both sends,
 * so choices made before the first send are still in place for the second.
 */
package com.core.ssvapp.ui.addabs;

import static com.core.ssvapp.testing.Steps.select;
import static com.core.ssvapp.testing.Steps.type;
import static com.core.ssvapp.testing.Steps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.custom.ItemSubMultiText;
import com.core.ssvapp.ui.custom.addabs.ItemOptionDate;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J18: an absence is reported from the group's detail with the choices made (a second send after a
 * required item was left empty sends the same choices, and an optional choice cleared in between is
 * not sent), then listed and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class AbsenceReportTest {

    @Test
    public void reportsAbsenceAndCancelsIt() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.join(app, "all@school.ssv.example");
        Steps.openDetail(app, "Sakura Elementary School");
        // The form is kept so that the spinners changed after the first send are the same views on
        // the same screen.
        Activity form = app.click(R.id.btn_add_abs);
        ItemOptionDate day = views(form, ItemOptionDate.class).get(0);
        type(day, R.id.item_date_mm, "06");
        type(day, R.id.item_date_dd, "10");
        views(form, RadioButton.class).get(1).setChecked(true);
        select(app, views(form, Spinner.class).get(0), 2);
        select(app, views(form, Spinner.class).get(1), 2);
        // The two name parts must together read "Yamada Hanako" in the list below.
        views(form, ItemSubMultiText.class).get(0).setText("Yamada ");
        views(form, ItemSubMultiText.class).get(1).setText("Hanako");
        app.click(R.id.add_abs_btn);
        // The first send is answered with msg_007 formatted with "Reported by", because the third
        // spinner has not been chosen yet.
        assertEquals(String.format(AppRunner.app().getString(R.string.msg_007), "Reported by"),
                ShadowToast.getTextOfLatestToast());
        // Position 0 clears the second spinner, so "Who picks up" must be absent from the list.
        // Position 1 on the third spinner fills "Reported by", so this send returns to the group
        // detail.
        select(app, views(form, Spinner.class).get(1), 0);
        select(app, views(form, Spinner.class).get(2), 1);
        assertTrue(app.click(R.id.add_abs_btn) instanceof GroupDetailActivity);

        Activity reports = app.click(R.id.btn_update_abs);
        // Carriage returns are stripped so the multi-line contains check matches whatever line
        // endings the screen dump uses.
        String listed = app.screen().replace("\r", "");
        assertTrue(listed, listed.contains("Type: Late\nDate: 06/10\nChild's name: Yamada Hanako\n"
                + "Reason: Family\nReported by: Mother\n"));
        assertFalse(listed, listed.contains("Who picks up"));
        // On the report list, R.id.add_group is the cancel button; with no report ticked it only
        // toasts please_select_at_least.
        app.click(R.id.add_group);
        assertEquals(AppRunner.app().getString(R.string.please_select_at_least), ShadowToast.getTextOfLatestToast());
        views(reports, CheckBox.class).get(0).setChecked(true);
        assertTrue(app.click(R.id.add_group) instanceof GroupDetailActivity);
        app.click(R.id.btn_update_abs);
        // After the cancel, the reopened list no longer holds the report.
        assertFalse(app.screen().contains("Reason: Family"));
    }
}
