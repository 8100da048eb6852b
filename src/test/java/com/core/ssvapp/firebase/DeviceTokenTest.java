package com.core.ssvapp.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.service.DeleteTokenService;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.firebase.jobdispatcher.JobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J22: a token that FCM hands over is stored, and sent to each group server once the member has
 * groups (the device counts as synced when every server took it); DeleteTokenService asks FCM for a
 * new one; MyJobService runs when its job comes due. FCM and Play services' scheduler are played here.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTokenTest {

    @Test
    public void newTokenIsSentToEachGroupServer() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        DataManager data = Steps.data();

        // The mistake: a token before the member has any group is only stored.
        Steps.newToken("token-no-groups");
        assertEquals("token-no-groups", data.getDevice().getToken());
        assertTrue(data.getDeviceStatus());

        Steps.join(app, Steps.LIBRARY);
        Steps.join(app, "all@school.ssv.example");
        Steps.newToken("token-two-servers");
        assertFalse(data.getDeviceStatus());
        app.settle();
        assertTrue(data.getDeviceStatus());
        assertEquals("token-two-servers", data.getDevice().getToken());

        DeleteTokenService refresh = Robolectric.buildService(DeleteTokenService.class).create().startCommand(0, 1).get();
        assertTrue(shadowOf(refresh).isStoppedBySelf());
        MyJobService job = Robolectric.buildService(MyJobService.class,
                new Intent(AppRunner.app(), MyJobService.class).setAction(JobService.ACTION_EXECUTE)).create().startCommand(0, 1).get();
        assertTrue(shadowOf(job).isStoppedBySelf());
    }
}
