/*
 * Starts as a new member and first tries the short address "all@school". It then joins the full
 * school address through the shared steps, which tick only the first sub-group. Both the School
 * tab's text and the app's Realm store are checked for which groups were added.
 */
package com.core.ssvapp.ui.addgroup;

import static com.core.ssvapp.testing.Steps.addGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.core.ssvapp.R;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.main.MainActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J14: a group is added by its blank address; its sub-group screen and registration form follow,
 * and the School tab then shows the group and the ticked sub-group only.
 */
@RunWith(RobolectricTestRunner.class)
public class AddGroupTest {

    @Test
    public void addsGroupWithTickedSubGroupAndShowsItOnSchoolTab() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        addGroup(app, "all@school");
        // The short address draws the msg_002 toast; back then leaves Add group before the real
        // join starts from Main.
        assertEquals(AppRunner.app().getString(R.string.msg_002), ShadowToast.getTextOfLatestToast());
        app.back();
        Steps.join(app, "all@school.ssv.example");
        assertTrue(app.top() instanceof MainActvity);
        String school = app.screen();
        // The first sub-group shows directly under its school; the unticked Grade 2 must not
        // appear anywhere.
        assertTrue(school, school.contains("Sakura Elementary School\nSakura Grade 1\n"));
        assertFalse(school.contains("Grade 2"));
        AppRealmHelper store = AppRealmHelper.withService(AppRunner.app());
        // The ticked sub-group is stored with the parent's blank address as its base. The parent
        // is stored too, and the unticked sub-group is not stored.
        assertEquals("all@school.ssv.example", store.getGroupByBlankEmail("grade1@school.ssv.example").getBaseEmail());
        assertNotNull(store.getGroupByBlankEmail("all@school.ssv.example"));
        assertNull(store.getGroupByBlankEmail("grade2@school.ssv.example"));
    }
}
