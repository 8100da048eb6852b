/*
 * Joins as a new member, opens Settings → Notifications, switches to "do not receive" and saves.
 * It then checks the device record, and that reopening the screen checks the stored choice.
 */
package com.core.ssvapp.ui.setting.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.main.MainActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J24: Settings → Notifications shows the device's setting; "Do not receive" + Save stores it on the
 * device record, and the screen shows it when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void turnNotificationsOff() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        app.click(R.id.tab_setting);

        app.click(R.id.btn_menu_setting_notification);
        // A new member's device starts with notifications received.
        assertTrue(((RadioButton) app.top().findViewById(R.id.setting_notifi_rb_receive)).isChecked());
        app.click(R.id.setting_notifi_rb_not_receive);
        // Save closes the screen and returns to Main.
        assertTrue(app.click(R.id.btn_setting_notifi_save) instanceof MainActvity);
        assertFalse(Steps.data().getDevice().getIs_receive_notification());

        // There is no second tab_setting click: after Save the top activity is Main, and this
        // button must still be reachable there.
        app.click(R.id.btn_menu_setting_notification);
        assertTrue(((RadioButton) app.top().findViewById(R.id.setting_notifi_rb_not_receive)).isChecked());
    }
}
