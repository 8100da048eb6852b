/*
 * Covers two starts of a member who already exists, where the servers changed while the app was
 * closed: a group removed on its server, and the member deleted on the app server.
 */
package com.core.ssvapp.ui.splash;

import static com.core.ssvapp.testing.Steps.LIBRARY;
import static com.core.ssvapp.testing.Steps.LIBRARY_NAME;
import static com.core.ssvapp.testing.Steps.data;
import static com.core.ssvapp.testing.Steps.join;
import static com.core.ssvapp.testing.Steps.startAsNewMember;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.ui.select.SelectActivity;
import com.core.ssvapp.utils.NetworkUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J02: a returning member's start, decided by the servers' state. */
@RunWith(RobolectricTestRunner.class)
public class ReturningMemberTest {

    @Test
    public void groupRemovedOnItsServerIsDroppedAndNamedOnMain() {
        AppRunner app = new AppRunner(null);
        app.grantPermissions = false;
        startAsNewMember(app);
        join(app, LIBRARY);
        AccountRealm account = data().getAccount();
        // Requests go to the town server, where the group is withdrawn directly, without going
        // through the app's screens.
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl("@town.ssv.example"));
        assertEquals("200", data().withdrawalGroup(account.getApi_key(), "202", account.getMember_email())
                .blockingFirst().responseCode);

        assertTrue(app.relaunch() instanceof MainActvity);
        String screen = app.screen();
        // The text after the "-- dialog --" marker must name the dropped group. Without the
        // marker, indexOf gives -1 and substring throws.
        assertTrue(screen, screen.substring(screen.indexOf("-- dialog --")).contains(LIBRARY_NAME));
        // The dropped group is also gone from the local store.
        assertTrue(data().getGroups().isEmpty());
    }

    @Test
    public void memberDeletedOnTheAppServerIsLoggedOut() {
        AppRunner app = startAsNewMember(new AppRunner(null));
        AccountRealm account = data().getAccount();
        // The deletion is made straight on the app server; the relaunch must detect it and clear
        // the local account.
        data().deleteUserOnNewServer(account.getApi_key(), account.getMember_email()).blockingFirst();

        assertTrue(app.relaunch() instanceof SelectActivity);
        assertNull(data().getAccount());
    }
}
