/*
 * Joins the school group with two reading parts, opens its detail and goes through the update flow
 * twice. First the sub-group choice is switched and the form is sent, once rejected with a blank
 * name and once valid. Then the choice and the new name are checked as saved, both in the local
 * store and on reopening.
 */
package com.core.ssvapp.ui.update_profile;

import static com.core.ssvapp.testing.Steps.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.core.ssvapp.R;
import com.core.ssvapp.data.realm.AppRealmHelper;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.testing.Steps;
import com.core.ssvapp.ui.custom.ItemSubMultiText;
import com.core.ssvapp.ui.custom.update.ItemUpdateOptionText;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: from the group's detail, the sub-groups are chosen again and the profile form shows the
 * saved answers; the update is sent once the form is valid, and the sub-groups follow the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {

    @Test
    public void updatesProfileAndSubGroups() {
        AppRunner app = Steps.startAsNewMember(new AppRunner(null));
        // The first reading part ends with a space, which the form later shows removed.
        Steps.join(app, "all@school.ssv.example", "ヤマダ ", "ハナコ");
        Steps.openDetail(app, "Sakura Elementary School");
        Activity magazine = app.click(R.id.btn_update_profile);
        // The first sub-group, chosen when joining, starts checked; the choice is then moved to
        // the second.
        assertTrue(views(magazine, CheckBox.class).get(0).isChecked());
        views(magazine, CheckBox.class).get(0).setChecked(false);
        views(magazine, CheckBox.class).get(1).setChecked(true);
        Activity update = app.click(R.id.register_group);
        // The reading was registered with the spaces taken out of its parts.
        assertEquals("ヤマダ", views(update, ItemSubMultiText.class).get(0).getValue());
        assertEquals("ハナコ", views(update, ItemSubMultiText.class).get(1).getValue());

        // Option text item 1 is the child's name field, as the toast below names it.
        EditText name = views(update, ItemUpdateOptionText.class).get(1).findViewById(R.id.item_txt_content);
        name.setText("");
        app.click(R.id.update_group);
        assertEquals(String.format(AppRunner.app().getString(R.string.msg_007), "Child's name"),
                ShadowToast.getTextOfLatestToast());
        // The failed check leaves no dialog showing.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner != null && spinner.isShowing());
        name.setText("Hanako Sato");
        app.click(R.id.update_group);

        assertTrue(app.top() instanceof GroupDetailActivity);
        AppRealmHelper store = AppRealmHelper.withService(AppRunner.app());
        // After the update, the local store holds the grade2 group and no longer the grade1 group,
        // matching the changed sub-group choice.
        assertNotNull(store.getGroupByBlankEmail("grade2@school.ssv.example"));
        assertNull(store.getGroupByBlankEmail("grade1@school.ssv.example"));
        // Reopening shows the saved state: the second box checked and the new name in the form.
        update = app.click(R.id.btn_update_profile);
        assertTrue(views(update, CheckBox.class).get(1).isChecked());
        update = app.click(R.id.register_group);
        assertEquals("Hanako Sato", ((EditText) views(update, ItemUpdateOptionText.class).get(1)
                .findViewById(R.id.item_txt_content)).getText().toString());
    }
}
