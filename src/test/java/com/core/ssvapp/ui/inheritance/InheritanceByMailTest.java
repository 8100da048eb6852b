/*
 * Uses two app instances. The old phone registers a transfer address and confirms it with the
 * mailed code. The new phone takes the account over with that same address and code, then removes
 * the address. On each screen, one button (bt_inheritance_cmd) advances the step, and one field
 * (email_edt) takes first the address, then the code. A final server call checks the removed
 * address.
 */
package com.core.ssvapp.ui.inheritance;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static com.core.ssvapp.testing.Steps.LIBRARY_NAME;
import static com.core.ssvapp.testing.Steps.data;
import static com.core.ssvapp.testing.Steps.join;
import static com.core.ssvapp.testing.Steps.mailedCode;
import static com.core.ssvapp.testing.Steps.startAsNewMember;
import static com.core.ssvapp.testing.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.ui.setting.notification.inheritance.stepone.InheritanceSettingAcitivityStep1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J06: the old phone registers a transfer e-mail address (Step1, code confirmed in Step2); the new
 * phone takes the account over with it (InheritanceAcivity, its two steps); the address is removed
 * (UnsubInheritanceActivity). No screen of the app starts these, so they start by explicit intents.
 */
@RunWith(RobolectricTestRunner.class)
public class InheritanceByMailTest {

    @Test
    public void addressSetOnOldPhoneTakesOverOnNewPhoneThenIsRemoved() {
        AppRunner old = startAsNewMember(new AppRunner(null));
        join(old, LIBRARY);
        old.start(new Intent(AppRunner.app(), InheritanceSettingAcitivityStep1.class));
        // The nanoTime suffix makes the transfer address new on each run.
        String address = "j1-inherit-" + System.nanoTime() + "@family.example";
        type(old, R.id.email_edt, address);
        old.click(R.id.bt_inheritance_cmd);
        type(old, R.id.email_edt, mailedCode(address));
        // After the code is confirmed, Step1 is on top again and shows the registered address.
        assertTrue(old.click(R.id.bt_inheritance_cmd) instanceof InheritanceSettingAcitivityStep1);
        assertTrue(old.screen().contains(address));

        AppRunner phone = new AppRunner(null);
        phone.start(new Intent(AppRunner.app(), InheritanceAcivity.class));
        type(phone, R.id.email_edt, address);
        phone.click(R.id.bt_inheritance_cmd);
        // A wrong code is refused with the msg_s_005 toast before the mailed code is typed in.
        type(phone, R.id.email_edt, "000000");
        phone.click(R.id.bt_inheritance_cmd);
        assertEquals(AppRunner.app().getString(R.string.msg_s_005), ShadowToast.getTextOfLatestToast());
        type(phone, R.id.email_edt, mailedCode(address));
        assertTrue(phone.click(R.id.bt_inheritance_cmd) instanceof MainActvity);
        assertTrue(phone.screen().contains(LIBRARY_NAME));
        // The account is kept here because its key and member email are used for the server check
        // after the address is cleared.
        AccountRealm account = data().getAccount();
        assertEquals(address, account.getInheritanceEmail());

        phone.start(new Intent(AppRunner.app(), InheritanceSettingAcitivityStep1.class));
        phone.click(R.id.btn_unsub_email);
        // The checkbox is ticked before btn_unsub is clicked.
        phone.click(R.id.checkbox_inheritance);
        assertTrue(phone.click(R.id.btn_unsub) instanceof InheritanceSettingAcitivityStep1);
        // The removed address is stored as an empty string, not null.
        assertEquals("", data().getAccount().getInheritanceEmail());
        // blockingFirst waits for the first response of the check made with the removed address.
        assertEquals("200", data().checkInheritanceEmail(account.getApi_key(), address, account.getMember_email())
                .blockingFirst().responseCode);
    }
}
