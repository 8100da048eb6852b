package com.core.ssvapp.ui.splash;

import static org.junit.Assert.assertTrue;

import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.select.SelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J01: on a first start Splash checks the app's version with the server, asks for the notification
 * permission and opens Select.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void firstStartOpensSelectWithoutUpdateDialog() {
        AppRunner app = new AppRunner(null);

        assertTrue(app.launch() instanceof SelectActivity);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
