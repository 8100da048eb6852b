package com.core.ssvapp.ui.addgroup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.core.ssvapp.R;
import com.core.ssvapp.testing.AppRunner;
import com.core.ssvapp.ui.custom.ItemSubMultiText;
import com.core.ssvapp.ui.custom.register.ItemOptionDate;
import com.core.ssvapp.ui.custom.register.ItemOptionText;

import java.util.ArrayList;
import java.util.List;

/** What a member does on screen to join a group; shared by the group tests (J14-J18). */
public final class GroupSteps {

    private GroupSteps() {
    }

    /** A fresh install started as a new member; Main shows. */
    public static AppRunner newMember() {
        AppRunner app = new AppRunner(null);
        app.launch();
        app.click(R.id.bt_newmember_cmd);
        return app;
    }

    /** Main, "Add group", the address typed, "Add group": the screen that follows. */
    public static Activity addGroup(AppRunner app, String address) {
        app.click(R.id.add_group_cmd);
        type(app.top(), R.id.blank_email_edt, address);
        return app.click(R.id.register_group);
    }

    /**
     * Joins Sakura Elementary School with one grade ticked (0 = Grade 1): fills the required items
     * of its form, with the reading's parts when given, and registers. Main shows again.
     */
    public static void joinSakura(AppRunner app, int grade, String... reading) {
        Activity magazine = addGroup(app, "all@school.ssv.example");
        views(magazine, CheckBox.class).get(grade).setChecked(true);
        Activity form = app.click(R.id.register_group);
        type(views(form, ItemOptionText.class).get(1), R.id.item_txt_content, "Hanako Yamada");
        for (int i = 0; i < reading.length; i++) {
            views(form, ItemSubMultiText.class).get(i).setText(reading[i]);
        }
        ItemOptionDate birthday = views(form, ItemOptionDate.class).get(0);
        type(birthday, R.id.item_date_yyyy, "2018");
        type(birthday, R.id.item_date_mm, "04");
        type(birthday, R.id.item_date_dd, "02");
        views(form, RadioButton.class).get(1).setChecked(true);
        select(app, views(form, Spinner.class).get(0), 1);
        app.click(R.id.add_group);
    }

    /** Main's School tab, the group, its mail list's group header: the group's detail screen. */
    public static Activity openDetail(AppRunner app, String groupName) {
        clickText(app, groupName);
        return app.click(R.id.it_expand_icon);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void type(View item, int id, String text) {
        ((EditText) item.findViewById(id)).setText(text);
    }

    /** Picks a spinner entry as the user does; the spinner reports it once laid out. */
    public static void select(AppRunner app, Spinner spinner, int position) {
        spinner.setSelection(position);
        app.settle();
    }

    public static Activity clickText(AppRunner app, String text) {
        for (TextView view : views(app.top(), TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                View target = view;
                while (!target.isClickable()) {
                    target = (View) target.getParent();
                }
                return app.click(target);
            }
        }
        throw new AssertionError("not on screen: " + text);
    }

    public static <T extends View> List<T> views(Activity activity, Class<T> cls) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), cls, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> cls, List<T> found) {
        if (cls.isInstance(view)) {
            found.add(cls.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, found);
            }
        }
    }
}
