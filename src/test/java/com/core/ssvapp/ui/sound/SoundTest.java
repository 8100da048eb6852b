/*
 * Joins two groups, opens the sound screen, taps a sound to hear it and saves. It then checks the
 * stored index locally, and on both servers by pointing the "current_server" domain at each
 * group's server in turn.
 */
package com.core.ssvapp.ui.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.data.db.AccountRealm;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.main.MainActvity;
import com.core.ssvapp.utils.CommonUtils;
import com.core.ssvapp.utils.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * J25: Settings → Notification sound checks the stored sound; a tapped row is played; Save stores the
 * choice locally and on the server of each of the member's group domains.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Test
    public void chooseSoundPreviewAndSave() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        Steps.newToken("token-settings");
        Steps.join(app, Steps.LIBRARY);
        Steps.join(app, "all@school.ssv.example");
        app.click(R.id.tab_setting);
        SoundActivity screen = (SoundActivity) app.click(R.id.btn_menu_sound_setting);
        // The device has the sounds the app ships, as a phone's media player would.
        for (int i = 0; i < 6; i++) {
            // Robolectric's ShadowMediaPlayer needs info for every data source it is given.
            // MediaInfo(500, 0) gives each of the six sounds 500 ms of length and no preparation
            // delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, CommonUtils.getSoundUriByIndex(screen, i)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        // A new member's stored sound is index 0.
        assertTrue(((RadioButton) screen.findViewById(R.id.sound_0)).isChecked());

        // Tapping row 4 sets the screen's media player to sound 4 and plays it; the test expects
        // playback to have reached PLAYBACK_COMPLETED already.
        app.click(R.id.sound_4);
        assertEquals(DataSource.toDataSource(screen, CommonUtils.getSoundUriByIndex(screen, 4)),
                shadowOf(screen.mMediaPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(screen.mMediaPlayer).getState());
        assertTrue(app.click(R.id.btn_sound_save) instanceof MainActvity);

        DataManager data = Steps.data();
        assertEquals(4, data.getCurrentSound());
        AccountRealm account = data.getAccount();
        for (String domain : new String[]{"@town.ssv.example", "@school.ssv.example"}) {
            // putDomain changes where requests tagged "current_server" go, so the next
            // getCurrentSound call asks this domain's server.
            RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl(domain));
            // The server returns sound_type as a string, hence "4" rather than 4.
            assertEquals("4", data.getCurrentSound(account.getApi_key(), account.getMember_email())
                    .blockingFirst().getSound().sound_type);
        }
    }
}
