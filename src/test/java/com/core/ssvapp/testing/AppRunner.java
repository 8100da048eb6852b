package com.core.ssvapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.core.ssvapp.AppLifecycleListener;
import com.core.ssvapp.data.realm.AppRealmHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The host's part of a run: plays the Android system for the app under Robolectric. It starts the
 * activities and services that the app asks for, keeps the back stack, hands results back to the
 * activity that asked for them, and lets the main looper and the app's background work run until
 * the app rests. The app's own classes do everything else.
 */
public final class AppRunner {

    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    static {
        // Counts the app's Rx work in flight (network calls on io threads, results posted to the
        // main thread), so that "the app rests" can be told without guessing.
        RxJavaPlugins.setScheduleHandler(run -> {
            BACKGROUND.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    BACKGROUND.decrementAndGet();
                }
            };
        });
    }

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Entry caller;
        boolean resumed = true;
        boolean started = true;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Entry caller) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
        }

        void pause() {
            if (resumed) {
                controller.pause();
                resumed = false;
            }
        }

        void stop() {
            pause();
            if (started) {
                controller.stop();
                started = false;
            }
        }

        void resume() {
            if (!started) {
                controller.restart();
                started = true;
            }
            if (!resumed) {
                controller.resume();
                resumed = true;
            }
        }

        void destroy() {
            stop();
            controller.destroy();
        }
    }

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** What the user answers when the app asks for a permission. */
    public boolean grantPermissions = true;

    private final Deque<Entry> mStack = new ArrayDeque<>();
    private final PrintStream mOut;
    private String mLastScreen = "";
    private String mLastToast;

    /** @param out where each screen is printed as it shows, or null for none. */
    public AppRunner(PrintStream out) {
        mOut = out;
        ServerProcess.ensureRunning();
        newProcess();
        installProviders();
    }

    /**
     * The system creates the manifest's content providers before the app runs (Firebase starts from
     * its FirebaseInitProvider); Robolectric does not, so they are created here.
     */
    private static void installProviders() {
        try {
            for (ProviderInfo info : app().getPackageManager().getPackageInfo(app().getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(info.name);
                Robolectric.buildContentProvider(cls).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric keeps one class loader for many tests, so what a phone would lose with the app's
     * process (the in-memory store, singletons) is dropped here: each runner starts a fresh install.
     */
    private static void newProcess() {
        try {
            Field realms = Realm.class.getDeclaredField("realms");
            realms.setAccessible(true);
            ((Map<?, ?>) realms.get(null)).clear();
            Field helper = AppRealmHelper.class.getDeclaredField("mInstance");
            helper.setAccessible(true);
            helper.set(null, null);
            Field activities = AppLifecycleListener.class.getDeclaredField("mActivities");
            activities.setAccessible(true);
            activities.set(AppLifecycleListener.getInstance(), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does, and runs it until it rests. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Closes every screen, as when the app is swiped away, and starts it again from the launcher. */
    public Activity relaunch() {
        while (!mStack.isEmpty()) {
            mStack.pop().destroy();
        }
        return launch();
    }

    /** Starts a screen by an explicit intent, as any component may once the manifest declares it. */
    public Activity start(Intent intent) {
        open(intent, null);
        return settle();
    }

    /** The screen on top of the back stack, or null when none is left. */
    public Activity top() {
        return mStack.isEmpty() ? null : mStack.peek().controller.get();
    }

    /** Presses back on the top screen. */
    public Activity back() {
        top().onBackPressed();
        return settle();
    }

    /** Clicks a view of the top screen (or of a dialog) and runs the app until it rests. */
    public Activity click(View view) {
        view.performClick();
        return settle();
    }

    public Activity click(int id) {
        return click(top().findViewById(id));
    }

    /** Runs the main looper and the app's background work until nothing is left to do. */
    public Activity settle() {
        long deadline = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idle();
            Duration next = looper.getNextScheduledTaskTime();
            long wait = next.toMillis() - android.os.SystemClock.uptimeMillis();
            boolean pending = !next.isZero() && wait <= 5_000;
            if (pending) {
                looper.idleFor(Duration.ofMillis(Math.max(wait, 1)));
            }
            boolean moved = followIntents();
            if (pending || moved || BACKGROUND.get() > 0) {
                quiet = 0;
                sleep(10);
            } else {
                quiet++;
                sleep(20);
            }
        }
        print();
        return top();
    }

    private boolean followIntents() {
        boolean moved = false;
        Application app = app();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
            moved = true;
        }
        IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            shadowOf(app).getNextStartedActivity();
            print();
            if (REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                answerPermissions(started);
            } else {
                open(started.intent, started.requestCode >= 0 ? mStack.peek() : null);
            }
            moved = true;
        }
        for (Entry entry : new ArrayList<>(mStack)) {
            if (entry.controller.get().isFinishing()) {
                print();
                finish(entry);
                moved = true;
            }
        }
        return moved;
    }

    /** The system's permission dialog: the user's answer is {@link #grantPermissions}. */
    private void answerPermissions(IntentForResult request) {
        String[] names = request.intent.getStringArrayExtra(EXTRA_PERMISSION_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = grantPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grantPermissions) {
            shadowOf(app()).grantPermissions(names);
        }
        top().onRequestPermissionsResult(request.requestCode, names, results);
    }

    private void open(Intent intent, Entry caller) {
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!mStack.isEmpty()) {
                mStack.pop().destroy();
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Entry entry : new ArrayList<>(mStack)) {
                if (entry.intent.getComponent().equals(intent.getComponent())) {
                    while (mStack.peek() != entry) {
                        mStack.pop().destroy();
                    }
                    mStack.pop().destroy();
                    break;
                }
            }
        }
        Entry previous = mStack.peek();
        if (previous != null) {
            previous.pause();
        }
        mStack.push(new Entry(Robolectric.buildActivity(classOf(intent), intent).setup(), intent, caller));
        if (previous != null) {
            previous.stop();
        }
    }

    private void finish(Entry entry) {
        boolean wasTop = mStack.peek() == entry;
        mStack.remove(entry);
        Activity finished = entry.controller.get();
        if (entry.caller != null && mStack.contains(entry.caller)) {
            shadowOf(entry.caller.controller.get()).receiveResult(entry.intent,
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        entry.destroy();
        if (wasTop && !mStack.isEmpty()) {
            mStack.peek().resume();
        }
    }

    private static void startService(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls =
                    (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            if (intent.getComponent() == null) {
                intent.setComponent(intent.resolveActivity(app().getPackageManager()));
            }
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the top screen, and in its dialog when one shows. */
    public String screen() {
        StringBuilder text = new StringBuilder();
        Activity top = top();
        if (top == null) {
            return "(no screen)";
        }
        text.append("== ").append(top.getClass().getSimpleName()).append(" ==\n");
        collect(top.getWindow().getDecorView(), text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            text.append("-- dialog --\n");
            collect(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (view instanceof EditText && textView.getHint() != null) {
                out.append('[').append(textView.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private void print() {
        if (mOut == null) {
            return;
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(mLastToast)) {
            mOut.println("(message) " + toast);
            mLastToast = toast;
        }
        String screen = screen();
        if (!screen.equals(mLastScreen)) {
            mOut.print(screen);
            mOut.flush();
            mLastScreen = screen;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
