/*
 * Request body sending a member's profile answers for the listed groups.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormAbsentlateRequest {
    @SerializedName("member_email")
    public String memberEmail;
    @SerializedName("group_list")
    public ArrayList<String> groupList;
    @SerializedName("profile_member")
    public ArrayList<ItemAbsentlateProfile> profileMember;

    /**
     * As a non-static inner class, each entry holds a hidden reference to an enclosing
     * FormAbsentlateRequest and must be created through one, as request.new
     * ItemAbsentlateProfile().
     */
    public class ItemAbsentlateProfile {
        @SerializedName("name")
        public String name;
        @SerializedName("profile_option_id")
        public String profileOptionId;
        @SerializedName("value")
        public String value;
        @SerializedName("form_type")
        public String formType;
        @SerializedName("profile_id")
        public String profileId;
    }
}
