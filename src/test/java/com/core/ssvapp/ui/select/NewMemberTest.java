/*
 * Starts a fresh install, taps "new member" on Select and checks three results: Main opens, the
 * screen shows the stored account's email id, and the app server reports the member with response
 * code "200".
 */
package com.core.ssvapp.ui.select;

import static com.core.ssvapp.testing.Steps.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.main.MainActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: "new member" on Select creates the member on the app server, stores it and opens Main. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberTest {

    @Test
    public void newMemberOpensMainWithTheStoredAccount() {
        AppRunner app = new AppRunner(null);
        app.launch();

        assertTrue(app.click(R.id.bt_newmember_cmd) instanceof MainActvity);
        AccountRealm account = data().getAccount();
        // The id is the part of the stored email before its first '@'. An email without '@' gives
        // indexOf -1, and substring then throws.
        String id = account.getMember_email().substring(0, account.getMember_email().indexOf('@'));
        assertTrue(app.screen(), app.screen().contains(id));
        assertEquals("200", data().checkExistMember(account.getApi_key(), account.getMember_email())
                .blockingFirst().responseCode);
    }
}
