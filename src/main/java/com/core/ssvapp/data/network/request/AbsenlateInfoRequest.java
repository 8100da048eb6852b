/*
 * Request body pairing a member email with group ids sent as strings; group_list starts empty, so
 * serializing before any add gives an empty array.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AbsenlateInfoRequest {
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("group_list")
    public ArrayList<String> groupListId = new ArrayList<>();


    @Override
    public String toString() {
        return "AbsenlateInfoRequest{" +
                "member_email='" + member_email + '\'' +
                ", groupListId=" + groupListId +
                '}';
    }
}
