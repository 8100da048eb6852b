/*
 * Maps a reply listing push-form groups: the payload holds one base GroupItem and a list of more
 * GroupItems, each with an id, domain, description, name, blank email and label.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushFormResponse extends BaseResponse {

    @SerializedName("payload")
    public Payload mPayload;

    public class Payload {
        @SerializedName("group_base")
        public GroupItem group_base;

        @SerializedName("group_list")
        public ArrayList<GroupItem> group_list;
    }

    /**
     * The keys differ from PushFormRegisterResponse.Payload: here they are id, name and
     * description, while there they are group_id, group_name and group_desc.
     */
    public class GroupItem {
        @SerializedName("id")
        public String groupID;

        @SerializedName("domain")
        public String domain;

        @SerializedName("description")
        public String descriptions;

        @SerializedName("name")
        public String groupName;

        @SerializedName("blank_email")
        public String blankEmail;

        @SerializedName("label")
        public String label;
    }
}
