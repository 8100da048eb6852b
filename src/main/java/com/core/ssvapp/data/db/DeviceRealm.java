/*
 * A Realm record for a device's push token, OS code and notification preference. A new object gets
 * a creation-time id as its primary key, the os code "001" and notifications switched on, while
 * the token stays null until setToken fills it.
 */
package com.core.ssvapp.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceRealm extends RealmObject {
    @PrimaryKey
    private String id;
    private String token;
    private String os;
    private boolean is_receive_notification;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public boolean getIs_receive_notification() {
        return is_receive_notification;
    }

    public void setIs_receive_notification(boolean is_receive_notification) {
        this.is_receive_notification = is_receive_notification;
    }

    public DeviceRealm() {
        this.id = String.valueOf(System.currentTimeMillis());
        // The default os code stays in place until setOs replaces it.
        this.os = "001";
        this.is_receive_notification = true;
    }
}
