/*
 * Runs two app instances in one test. On the old phone, the member joins LIBRARY, adds and
 * confirms a sub-address for it, sets a transfer PIN, and reads the app ID and secret shown on
 * screen. On the new phone, these are entered on Select, first without a PIN and then with it.
 * Once Main opens, the test checks that the group, the sub-address and the mails are present
 * through data().
 */
package com.core.ssvapp.ui.execute_inheritance_v2;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static com.core.ssvapp.testing.Steps.LIBRARY_NAME;
import static com.core.ssvapp.testing.Steps.data;
import static com.core.ssvapp.testing.Steps.join;
import static com.core.ssvapp.testing.Steps.mailedCode;
import static com.core.ssvapp.testing.Steps.setTransferPin;
import static com.core.ssvapp.testing.Steps.startAsNewMember;
import static com.core.ssvapp.testing.Steps.text;
import static com.core.ssvapp.testing.Steps.type;
import static com.core.ssvapp.testing.Steps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.main.MainActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J04: on a new phone, Select → take over with the app ID, secret password and PIN set on the old
 * phone; the old member's groups, sub-addresses and mails come over and Main shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeOverTest {

    @Test
    public void takeOverClonesGroupsSubAddressesAndMails() {
        AppRunner old = startAsNewMember(new AppRunner(null));
        join(old, LIBRARY);
        old.click(R.id.tab_setting);
        old.click(R.id.btn_menu_notification_email);
        // The nanoTime suffix gives each run a new sub-address.
        String sub = "j1-sub-" + System.nanoTime() + "@family.example";
        type(old, R.id.email_add_edt, sub);
        // Ticks the first checkbox in the group list; LIBRARY is the only group joined.
        old.click(views(old.top().findViewById(R.id.group_list), CheckBox.class).get(0));
        old.click(R.id.btn_setting_subemail_add);
        // The code mailed to the sub-address is typed in to confirm it.
        type(old, R.id.email_edt, mailedCode(sub));
        old.click(R.id.submit_subemail);
        old.back();
        old.click(R.id.btn_menu_setting_inheritance);
        setTransferPin(old, "4321");
        // The app ID and secret are read only after the PIN is set, from the screen that set it.
        String appId = text(old, R.id.txt_app_id_view);
        String secret = text(old, R.id.txt_secret_view);

        AppRunner phone = new AppRunner(null);
        phone.launch();
        phone.click(R.id.bt_inheritance_cmd);
        type(phone, R.id.input_id_view, appId);
        type(phone, R.id.input_secret_view, secret);
        // The first setup click carries only the ID and secret, and is answered by a toast asking
        // for the PIN.
        phone.click(R.id.bt_setup_cmd);
        assertEquals(AppRunner.app().getString(R.string.in_pin_label), ShadowToast.getTextOfLatestToast());
        type(phone, R.id.input_pin_view, "4321");

        assertTrue(phone.click(R.id.bt_setup_cmd) instanceof MainActvity);
        // The screen dump is passed as the message, so a failure shows what Main displayed.
        assertTrue(phone.screen(), phone.screen().contains(LIBRARY_NAME));
        assertEquals(LIBRARY, data().getGroups().get(0).getBlankEmail());
        assertEquals(sub, data().getListSubEmail().get(0).email);
        assertFalse(data().getEmailsByGroupId(LIBRARY).isEmpty());
        // back returning null means no activity is left, because the take-over closed Select.
        assertNull("Select is closed by the take-over", phone.back());
    }
}
