package com.core.ssvapp.ui.group_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.core.ssvapp.R;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.main.MainActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J16: the group's detail screen, opened from its mail list, shows the group and its absence
 * panel; withdrawing (after a confirm) removes the group family on the phone and on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @Test
    public void showsGroupAndWithdrawsFromIt() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.join(app, "all@school.ssv.example");
        Steps.openDetail(app, "Sakura Elementary School");
        String detail = app.screen();
        assertTrue(detail, detail.contains("Sakura Elementary School\nMails from Sakura Elementary School\n"
                + "Report an absence or a late arrival before 8:00 on the day.\nAbsence / late report\nCheck my reports\n"));

        app.click(R.id.btn_withdraw);
        app.click(withdrawDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(app.top() instanceof GroupDetailActivity);
        app.click(R.id.btn_withdraw);
        app.click(withdrawDialog().getButton(DialogInterface.BUTTON_NEGATIVE));

        assertTrue(app.top() instanceof MainActvity);
        assertTrue(app.screen().contains(AppRunner.app().getString(R.string.sa_school_empty)));
        assertEquals(0, AppRealmHelper.withService(AppRunner.app()).getGroups().size());
        // The server no longer counts the member in Grade 1: adding the group again ticks nothing.
        Activity magazine = Steps.addGroup(app, "all@school.ssv.example");
        assertFalse(Steps.views(magazine, CheckBox.class).get(0).isChecked());
    }

    private static AlertDialog withdrawDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
