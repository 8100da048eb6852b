/*
 * Request body whose group_list holds objects, e.g. [{"group_id":"3"}], built from GroupId, plus
 * member_email and time_get.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListPushRequest {
    @SerializedName("group_list")
    public ArrayList<GroupId> groupIds;
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("time_get")
    public String time_get;
}
