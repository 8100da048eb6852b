/*
 * Contract for small persisted settings: token sync status, a one-way dialog flag, the last
 * notification time and the current sound.
 */
package com.core.ssvapp.data.prefs;

public interface PreferencesHelper {
    void saveDeviceStatus(boolean isSuccess);

    boolean getDeviceStatus();

    void saveShowNotificationDialog();

    boolean isShowNotificationDialog();

    void saveNotificationTime(String time);

    String loadNotificationLastTime();

    int getCurrentSound();

    void setCurrentSound(int sound);

}
