/*
 * Registers a sub-address for the groups of two joined servers, confirms it with the mailed code
 * and checks the listing, then unsubscribes it. Along the way, each rejected input is checked by
 * the toast it raises. assertToast reads only the latest toast, so each check must follow the
 * click that shows it.
 */
package com.core.ssvapp.ui.setting.notification.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailActivity;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J23: a sub-address is added for groups on two servers with the code the server mails to it, listed,
 * and unsubscribed again; the mistakes the screens check are answered with their messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SubEmailTest {

    @Test
    public void addConfirmAndUnsubscribeSubAddress() {
        // nanoTime makes each run register an address that no earlier run used.
        String address = "grandma." + System.nanoTime() + "@family.example";
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, Steps.LIBRARY);
        Steps.join(app, "all@school.ssv.example");
        app.click(R.id.tab_setting);
        app.click(R.id.btn_menu_notification_email);

        Steps.type(app, R.id.email_add_edt, address);
        // With a valid address but no group checked, the add is refused first.
        app.click(R.id.btn_setting_subemail_add);
        assertToast(R.string.select_group_to_sub);
        for (CheckBox box : Steps.views(app.top().findViewById(R.id.group_list), CheckBox.class)) {
            box.setChecked(true);
        }
        // The groups are now checked, so the address check is what rejects this value.
        Steps.type(app, R.id.email_add_edt, "grandma@family");
        app.click(R.id.btn_setting_subemail_add);
        assertToast(R.string.msg_002);
        Steps.type(app, R.id.email_add_edt, address);
        assertTrue(app.click(R.id.btn_setting_subemail_add) instanceof AddSubEmailActivity);

        // A wrong code keeps the confirm screen open and shows msg_s_005.
        Steps.type(app, R.id.email_edt, "000000");
        app.click(R.id.submit_subemail);
        assertToast(R.string.msg_s_005);
        Steps.type(app, R.id.email_edt, Steps.mailedCode(address));
        assertTrue(app.click(R.id.submit_subemail) instanceof EmailSettingActivity);
        // The listing gives the address, a Change link and the three group names, in this order.
        assertTrue(app.screen(), app.screen().contains(address + "\nChange\nSakura Elementary School\nSakura Grade 1\nMidori Town Library\n"));

        assertTrue(app.click(R.id.change) instanceof UnsettingEmailActivity);
        // Saving with no group checked is refused; only after all boxes are checked does the
        // unsubscribe return to the listing.
        app.click(R.id.btn_unsetting_subemail_save);
        assertToast(R.string.select_group_to_unsub);
        for (CheckBox box : Steps.views(app.top().findViewById(R.id.group_subscribe), CheckBox.class)) {
            box.setChecked(true);
        }
        assertTrue(app.click(R.id.btn_unsetting_subemail_save) instanceof EmailSettingActivity);
        assertToast(R.string.msg_s_021);
        assertFalse(app.screen().contains(address));
    }

    private static void assertToast(int message) {
        assertEquals(AppRunner.app().getString(message), ShadowToast.getTextOfLatestToast());
    }
}
