/*
 * Joins a group and opens log out. It cancels the delete dialog once and then confirms it. It then
 * checks that Select opens, that the local account and groups are gone, and what the server
 * answers for the old member.
 */
package com.core.ssvapp.ui.logoutdetail;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static com.core.ssvapp.testing.Steps.data;
import static com.core.ssvapp.testing.Steps.join;
import static com.core.ssvapp.testing.Steps.startAsNewMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.select.SelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J07: Settings → log out → confirm: the member is deleted on the servers, the phone's data wiped, Select opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void cancelKeepsTheAccountThenOkDeletesIt() {
        AppRunner app = startAsNewMember(new AppRunner(null));
        join(app, LIBRARY);
        // The email and key are saved first, because getAccount returns null after the deletion.
        AccountRealm account = data().getAccount();
        String email = account.getMember_email();
        String key = account.getApi_key();
        app.click(R.id.tab_setting);
        app.click(R.id.btn_menu_logout);
        app.click(R.id.delete_data);
        // The negative button keeps the account, and delete_data is clicked again to reopen the
        // dialog.
        app.click(dialogButton(DialogInterface.BUTTON_NEGATIVE));
        app.click(R.id.delete_data);

        assertTrue(app.click(dialogButton(DialogInterface.BUTTON_POSITIVE)) instanceof SelectActivity);
        assertNull(data().getAccount());
        assertTrue(data().getGroups().isEmpty());
        // The server is queried with the saved credentials; the test expects response code "205".
        assertEquals("205", data().checkExistMember(key, email).blockingFirst().responseCode);
    }

    /**
     * Returns a button of the latest dialog, so it must follow the click that opened that dialog.
     */
    private static android.view.View dialogButton(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }
}
