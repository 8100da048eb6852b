/*
 * Wraps the "emails" array of a Gson-parsed response as a list of ERealm items. The list stays
 * null when the key is absent.
 */
package com.core.ssvapp.data.model;

import com.core.ssvapp.data.db.ERealm;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Emails {

    @SerializedName("emails")
    private List<ERealm> emails = null;

    public List<ERealm> getEmails() {
        return emails;
    }

    public void setEmails(List<ERealm> emails) {
        this.emails = emails;
    }

}
