/*
 * Same JSON shape as AbsenlateInfoRequest: a member email plus group ids sent as strings, with the
 * list starting empty.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AbsenlateNewFormRequest {
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("group_list")
    public ArrayList<String> groupListId = new ArrayList<>();
}
