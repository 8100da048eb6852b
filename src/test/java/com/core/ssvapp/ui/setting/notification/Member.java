package com.core.ssvapp.ui.setting.notification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.firebase.MyFirebaseMessagingService;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.custom.register.ItemOptionDate;
import com.core.ssvapp.ui.custom.register.ItemOptionText;
import com.core.ssvapp.ui.form.FormAcivity;
import com.core.ssvapp.ui.magazine.MagazinActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * A new member as the settings and sponsor tests need one: started from the launcher, given a device
 * token by FCM (played here), joined to groups through Add group, sub-groups and the registration form.
 */
public final class Member {

    private Member() {
    }

    /** A fresh install: Select → new member → Main. */
    public static AppRunner start() {
        AppRunner app = new AppRunner(null);
        app.launch();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-settings");
        app.click(R.id.bt_newmember_cmd);
        return app;
    }

    /** Joins a group from Main: the first sub-group when asked, a filled form; back on Main. */
    public static void join(AppRunner app, String address) {
        app.click(R.id.add_group_cmd);
        ((EditText) app.top().findViewById(R.id.blank_email_edt)).setText(address);
        Activity next = app.click(R.id.register_group);
        if (next instanceof MagazinActivity) {
            views(next, CheckBox.class).get(0).setChecked(true);
            next = app.click(R.id.register_group);
        }
        if (next instanceof FormAcivity) {
            for (ItemOptionText text : views(next, ItemOptionText.class)) {
                views(text, EditText.class).get(0).setText("Taro");
            }
            for (ItemOptionDate date : views(next, ItemOptionDate.class)) {
                ((TextView) date.findViewById(R.id.item_date_yyyy)).setText("2018");
                ((TextView) date.findViewById(R.id.item_date_mm)).setText("04");
                ((TextView) date.findViewById(R.id.item_date_dd)).setText("02");
            }
            for (RadioGroup group : views(next, RadioGroup.class)) {
                ((RadioButton) group.getChildAt(0)).setChecked(true);
            }
            for (Spinner spinner : views(next, Spinner.class)) {
                spinner.setSelection(1);
            }
            app.settle();
            app.click(R.id.add_group);
        }
    }

    public static DataManager data() {
        return ((ApplicationImpl) AppRunner.app()).getComponent().getDataManager();
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        return views(activity.getWindow().getDecorView(), type);
    }

    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
