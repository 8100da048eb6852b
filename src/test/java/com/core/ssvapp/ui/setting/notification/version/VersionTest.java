package com.core.ssvapp.ui.setting.notification.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J26: Settings → Version shows the installed version and the app server's latest one (the sample
 * world's 4.0, the same), so no update button.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {

    @Test
    public void showsInstalledAndLatestVersion() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        app.click(R.id.tab_setting);

        app.click(R.id.btn_menu_version_infor);
        assertTrue(app.screen().contains("Installed version: 4.0\nLatest version: 4.0\n"));
        assertEquals(View.GONE, app.top().findViewById(R.id.btn_version_update).getVisibility());
    }
}
