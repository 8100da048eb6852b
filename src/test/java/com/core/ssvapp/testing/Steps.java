package com.core.ssvapp.testing;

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
import com.core.ssvapp.ui.custom.ItemSubMultiText;
import com.core.ssvapp.ui.custom.register.ItemOptionDate;
import com.core.ssvapp.ui.custom.register.ItemOptionText;
import com.core.ssvapp.ui.magazine.MagazinActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The steps the tests share: what a member does on the screens, and what the app stored and the server mailed. */
public final class Steps {

    /** A group of the sample world with an empty registration form. */
    public static final String LIBRARY = "library@town.ssv.example";
    public static final String LIBRARY_NAME = "Midori Town Library";

    private Steps() {
    }

    /** First start: Select, "new member", Main. */
    public static AppRunner startAsNewMember(AppRunner app) {
        app.launch();
        app.click(R.id.bt_newmember_cmd);
        return app;
    }

    /** FCM's part: hands the app a new token, which the app keeps as its device record. */
    public static void newToken(String token) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken(token);
    }

    /** Main, "Add group", the address typed, "Add group": the screen that follows. */
    public static Activity addGroup(AppRunner app, String address) {
        app.click(R.id.add_group_cmd);
        type(app, R.id.blank_email_edt, address);
        return app.click(R.id.register_group);
    }

    /**
     * Joins a group from Main: its first sub-group when it has any, then its registration form filled
     * (with the reading's parts when given) and sent. Main shows again.
     */
    public static void join(AppRunner app, String address, String... reading) {
        Activity form = addGroup(app, address);
        if (form instanceof MagazinActivity) {
            views(form, CheckBox.class).get(0).setChecked(true);
            form = app.click(R.id.register_group);
        }
        for (ItemOptionText text : views(form, ItemOptionText.class)) {
            type(text, R.id.item_txt_content, "Hanako Yamada");
        }
        for (int i = 0; i < reading.length; i++) {
            views(form, ItemSubMultiText.class).get(i).setText(reading[i]);
        }
        for (ItemOptionDate date : views(form, ItemOptionDate.class)) {
            type(date, R.id.item_date_yyyy, "2018");
            type(date, R.id.item_date_mm, "04");
            type(date, R.id.item_date_dd, "02");
        }
        for (RadioGroup group : views(form, RadioGroup.class)) {
            ((RadioButton) group.getChildAt(0)).setChecked(true);
        }
        for (Spinner spinner : views(form, Spinner.class)) {
            select(app, spinner, 1);
        }
        app.click(R.id.add_group);
    }

    /** Main's School tab, the group, its mail list's group header: the group's detail screen. */
    public static Activity openDetail(AppRunner app, String groupName) {
        clickText(app, groupName);
        return app.click(R.id.it_expand_icon);
    }

    /** On the transfer settings screen: the PIN twice, then Save. */
    public static void setTransferPin(AppRunner app, String pin) {
        type(app, R.id.input_pin_view, pin);
        type(app, R.id.input_repin_view, pin);
        app.click(R.id.bt_setup_cmd);
    }

    public static void type(AppRunner app, int id, String text) {
        ((EditText) app.top().findViewById(id)).setText(text);
    }

    public static void type(View item, int id, String text) {
        ((EditText) item.findViewById(id)).setText(text);
    }

    public static String text(AppRunner app, int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** Picks a spinner entry as the user does; the spinner reports it once laid out. */
    public static void select(AppRunner app, Spinner spinner, int position) {
        spinner.setSelection(position);
        app.settle();
    }

    /** Taps the row or button that shows the text. */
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

    /** The shown view with the id, where a screen holds one per tab. */
    public static View shown(AppRunner app, int id) {
        return views(app.top(), View.class).stream().filter(v -> v.isShown() && v.getId() == id).findFirst().get();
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

    public static DataManager data() {
        return ((ApplicationImpl) AppRunner.app()).getComponent().getDataManager();
    }

    /** The code the server last "mailed" to the address. */
    public static String mailedCode(String address) {
        try {
            return new String(Files.readAllBytes(Paths.get(System.getProperty("jdk.net.hosts.file"))
                    .resolveSibling("outbox").resolve(address)), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
