package com.core.ssvapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.core.ssvapp.data.network.response.NewMemberResponse;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.utils.NetworkUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ApiHelper's "Domain-Name" routing as the presenters use it: "new_server" calls reach the app
 * server, "current_server" calls the group server of the domain put just before the call.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    @Test
    public void eachCallReachesItsServer() {
        new AppRunner(null);
        DataManager dm = Steps.data();

        NewMemberResponse member = dm.createNewMember().blockingFirst();
        assertEquals("200", member.responseCode);
        assertTrue(member.payload.member_email.endsWith("@inherit.example"));
        String key = member.payload.api_token;
        String me = member.payload.member_email;

        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl("grade1@school.ssv.example"));
        assertEquals("101", dm.getMagazine(key, "grade1@school.ssv.example", me).blockingFirst().payload.base_group_id);
        RetrofitUrlManager.getInstance().putDomain("current_server", NetworkUtils.getBaseUrl("@town.ssv.example"));
        assertEquals("201", dm.getMagazine(key, "news@town.ssv.example", me).blockingFirst().payload.base_group_id);
        assertEquals("207", dm.getMagazine(key, "grade1@school.ssv.example", me).blockingFirst().responseCode);

        // The app server still answers "new_server" calls while "current_server" points at a group.
        assertEquals("200", dm.checkExistMember(key, me).blockingFirst().responseCode);
        // Calls without a "Domain-Name" header go to the base URL, the app server.
        assertEquals(dm.login().blockingFirst().size(), dm.sentRegistrationId("token").blockingFirst().size());
    }
}
