/*
 * Request body with a member email and Integer group ids, held in private fields set through
 * setters; both stay null until set, and the getter returns the stored list itself.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoticeDefaultRequest {
    @SerializedName("member_email")
    private String mMemberEmail;
    @SerializedName("group_list")
    private ArrayList<Integer> mGroupList;

    public String getMemberEmail() {
        return mMemberEmail;
    }

    public void setMemberEmail(String mMemberEmail) {
        this.mMemberEmail = mMemberEmail;
    }

    public ArrayList<Integer> getGroupList() {
        return mGroupList;
    }

    public void setGroupList(ArrayList<Integer> mGroupList) {
        this.mGroupList = mGroupList;
    }
}
