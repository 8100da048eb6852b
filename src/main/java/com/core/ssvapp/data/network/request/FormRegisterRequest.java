/*
 * Request body registering a member's profile answers for groups, built through setters and read
 * back through getters that return the stored lists themselves.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormRegisterRequest {
    @SerializedName("member_email")
    public String memberEmail;
    /**
     * Named groupId but holds the whole group_list of Integer ids, sent as JSON numbers.
     */
    @SerializedName("group_list")
    public ArrayList<Integer> groupId;
    /**
     * Each ItemRegisterRequest becomes one object under profile_member.
     */
    @SerializedName("profile_member")
    public ArrayList<ItemRegisterRequest> profiles;

    public String getMemberEmail() {
        return memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public ArrayList<Integer> getGroupId() {
        return groupId;
    }

    public void setGroupId(ArrayList<Integer> groupId) {
        this.groupId = groupId;
    }

    public ArrayList<ItemRegisterRequest> getProfiles() {
        return profiles;
    }

    public void setProfiles(ArrayList<ItemRegisterRequest> profiles) {
        this.profiles = profiles;
    }
}
