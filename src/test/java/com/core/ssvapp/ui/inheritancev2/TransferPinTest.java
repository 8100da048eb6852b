/*
 * Opens the transfer settings for a new member, checks the shown app ID, tries a two-digit PIN and
 * then a four-digit one, and compares the local flag and the server's transfer info with what the
 * screen shows.
 */
package com.core.ssvapp.ui.inheritancev2;

import static com.core.ssvapp.testing.Steps.data;
import static com.core.ssvapp.testing.Steps.setTransferPin;
import static com.core.ssvapp.testing.Steps.startAsNewMember;
import static com.core.ssvapp.testing.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.data.network.response.TransferInforResponse;
import com.core.ssvapp.testing.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J05: Settings → account transfer shows the app ID and secret password and stores a valid PIN on the server. */
@RunWith(RobolectricTestRunner.class)
public class TransferPinTest {

    @Test
    public void shortPinIsRefusedThenThePinIsSet() {
        AppRunner app = startAsNewMember(new AppRunner(null));
        app.click(R.id.tab_setting);
        app.click(R.id.btn_menu_setting_inheritance);
        AccountRealm account = data().getAccount();
        assertEquals(account.getMember_email().substring(0, account.getMember_email().indexOf('@')),
                text(app, R.id.txt_app_id_view));

        // "12" is refused with err_pin_min_length; "4321" is then accepted.
        setTransferPin(app, "12");
        assertEquals(AppRunner.app().getString(R.string.err_pin_min_length), ShadowToast.getTextOfLatestToast());
        setTransferPin(app, "4321");

        assertEquals(View.VISIBLE, app.top().findViewById(R.id.txt_configured_view).getVisibility());
        assertTrue(data().getAccount().is_inheritance());
        // Fetched with the account's key and email; the server's password must equal the secret
        // shown on screen.
        TransferInforResponse info = data().getTransferInfo(account.getApi_key(), account.getMember_email()).blockingFirst();
        assertEquals("1", info.payload.inheritance_status);
        assertEquals(info.payload.password, text(app, R.id.txt_secret_view));
    }
}
