/*
 * Realm record for one sub email address, keyed by a random UUID, so the same address can be
 * stored more than once. map2Model and map2Email copy only the address into the app and network
 * models.
 */
package com.core.ssvapp.data.db;

import com.core.ssvapp.data.model.SubEmailModel;
import com.core.ssvapp.data.network.model.SubEmail;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class SubEmailRealm extends RealmObject {
    @PrimaryKey
    public String id;
    public String email;
    public long createDate;

    public SubEmailRealm() {
        // This constructor sets no id. createDate uses System.nanoTime, which orders records made
        // within one run but does not give a calendar time.
        createDate = System.nanoTime();
    }

    public SubEmailRealm(String email) {
        this.id = UUID.randomUUID().toString();
        this.email = email;
        this.createDate = System.nanoTime();
    }

    public SubEmailModel map2Model() {
        SubEmailModel model = new SubEmailModel();
        model.subemail = this.email;
        return model;
    }

    public SubEmail map2Email() {
        SubEmail model = new SubEmail();
        model.setItemSubemail(this.email);
        return model;
    }
}
