/*
 * Holds one message body in Realm, keyed by the body text itself, so equal bodies share one
 * record.
 */
package com.core.ssvapp.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EmailRealm extends RealmObject {
    @PrimaryKey
    private String body;

    public EmailRealm() {
    }

    public EmailRealm(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
