package com.core.ssvapp.ui.select;

import android.widget.EditText;
import android.widget.TextView;

import com.core.ssvapp.ApplicationImpl;
import com.core.ssvapp.R;
import com.core.ssvapp.data.DataManager;
import com.core.ssvapp.testing.AppRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Steps the account tests share: what a member does on the screens, and what the server mailed. */
public final class MemberSteps {

    /** A group of the sample world with an empty registration form. */
    public static final String LIBRARY = "library@town.ssv.example";
    public static final String LIBRARY_NAME = "Midori Town Library";

    private MemberSteps() {
    }

    public static DataManager data() {
        return ((ApplicationImpl) AppRunner.app()).getComponent().getDataManager();
    }

    /** First start: Select, "new member", Main. */
    public static void startAsNewMember(AppRunner app) {
        app.launch();
        app.click(R.id.bt_newmember_cmd);
    }

    /** From Main: Add group, the group's address, its (empty) registration form; back on Main. */
    public static void joinGroup(AppRunner app, String address) {
        app.click(R.id.add_group_cmd);
        type(app, R.id.blank_email_edt, address);
        app.click(R.id.register_group);
        app.click(R.id.add_group);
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

    public static String text(AppRunner app, int id) {
        return ((TextView) app.top().findViewById(id)).getText().toString();
    }

    /** The code the server last "mailed" to the address. */
    public static String mailedCode(String address) {
        File hosts = new File(System.getProperty("jdk.net.hosts.file", "target/server/hosts"));
        try {
            return new String(Files.readAllBytes(new File(hosts.getAbsoluteFile().getParentFile(), "outbox/" + address).toPath()),
                    StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
