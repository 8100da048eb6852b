/*
 * Keeps a few app flags and values in one private SharedPreferences file, whose name is injected,
 * behind PreferencesHelper. The class is bound as a singleton. Each save writes one key and
 * commits it with apply, which returns before the disk write. Each read gives a fixed default when
 * its key has never been written.
 */
package com.core.ssvapp.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.ssvapp.di.ApplicationContext;
import com.core.ssvapp.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    private static final String PREF_TOKEN_SYNC = "PREF_TOKEN_SYNC";
    private static final String PREF_SHOW_NOTIFY_DIALOG = "PREF_SHOW_NOTIFY_DIALOG";
    private static final String PREF_NOTIFICATION_LAST_TIME = "PREF_NOTIFICATION_LAST_TIME";
    private static final String PREF_SOUND = "PREF_SOUND";
    private final SharedPreferences mPrefs;
    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }
    @Override
    public void saveDeviceStatus(boolean isSyncTokenSuccess) {
        mPrefs.edit().putBoolean(PREF_TOKEN_SYNC, isSyncTokenSuccess).apply();
    }
    @Override
    public boolean getDeviceStatus() {
        // Defaults to true, so a fresh install reads as a successful token sync until
        // saveDeviceStatus(false) is called.
        return mPrefs.getBoolean(PREF_TOKEN_SYNC, true);
    }
    @Override
    public void saveShowNotificationDialog() {
        // Only ever writes true; no method here resets the flag once it is set.
        mPrefs.edit().putBoolean(PREF_SHOW_NOTIFY_DIALOG, true).apply();
    }

    @Override
    public boolean isShowNotificationDialog() {
        return mPrefs.getBoolean(PREF_SHOW_NOTIFY_DIALOG, false);
    }

    @Override
    public void saveNotificationTime(String time) {
        mPrefs.edit().putString(PREF_NOTIFICATION_LAST_TIME, time).apply();
    }

    @Override
    public String loadNotificationLastTime() {
        // Gives the string "0", not null, when no time has been saved yet.
        return mPrefs.getString(PREF_NOTIFICATION_LAST_TIME, "0");
    }

    @Override
    public int getCurrentSound() {
        // Sound 0 is returned until setCurrentSound stores another value.
        return mPrefs.getInt(PREF_SOUND, 0);
    }

    @Override
    public void setCurrentSound(int sound) {
        mPrefs.edit().putInt(PREF_SOUND, sound).apply();
    }
}
