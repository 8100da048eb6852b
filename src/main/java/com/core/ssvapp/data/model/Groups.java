/*
 * Wraps the "groups" array of a Gson-parsed response as a list of GroupRealm items. The list is
 * null when the key is missing.
 */
package com.core.ssvapp.data.model;

import com.core.ssvapp.data.db.GroupRealm;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Groups {

    @SerializedName("groups")
    private List<GroupRealm> groups = null;

    public List<GroupRealm> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupRealm> groups) {
        this.groups = groups;
    }

}
