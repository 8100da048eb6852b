/*
 * Request body updating profile values, with profile_member starting empty while group_list and
 * unsub_group stay null until assigned.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormUpdateRequest {
    @SerializedName("member_email")
    public String memberEmail;
    @SerializedName("profile_member")
    public ArrayList<ItemUpdateRequest> itemUpdateRequests = new ArrayList<>();
    @SerializedName("group_list")
    public ArrayList<Integer> group_lists;
    @SerializedName("unsub_group")
    public ArrayList<Integer> unsub_group;
}
