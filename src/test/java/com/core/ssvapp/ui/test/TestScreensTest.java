package com.core.ssvapp.ui.test;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.login.LoginActivity;
import com.core.ssvapp.ui.login.LoginFragment;
import com.core.ssvapp.ui.select.SelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J08: TestActivity's two buttons open Splash (which, on a fresh install, opens Select); LoginActivity,
 * which nothing starts, builds with its injected presenter and shows LoginFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void bothButtonsOpenSplashAndLoginShowsItsFragment() {
        AppRunner app = new AppRunner(null);
        for (int button : new int[]{R.id.bt_exist_cmd, R.id.bt_fresh_cmd}) {
            app.start(new Intent(AppRunner.app(), TestActivity.class));
            assertTrue(app.click(button) instanceof SelectActivity);
        }

        LoginActivity login = (LoginActivity) app.start(new Intent(AppRunner.app(), LoginActivity.class));
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof LoginFragment);
    }
}
