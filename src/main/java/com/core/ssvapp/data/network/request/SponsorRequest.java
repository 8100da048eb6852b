/*
 * Request body with a member email and Integer group ids, the list starting empty so callers need
 * not allocate it.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SponsorRequest {
    @SerializedName("member_email")
    public String memberEmail;
    @SerializedName("group_list")
    public ArrayList<Integer> groupList = new ArrayList<>();
}
