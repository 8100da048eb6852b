/*
 * Wraps one group id string so it serializes as an object with the key group_id.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

public class GroupId {
    @SerializedName("group_id")
    public String groupId;

    public GroupId(String groupId) {
        this.groupId = groupId;
    }
}
