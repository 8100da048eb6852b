/*
 * One sub-email address with the GroupItemRes groups listed under it; each entry in
 * SubEmailListResponse's payload is one of these.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubEmailItemRes implements Serializable {
    @SerializedName("group_list")
    public ArrayList<GroupItemRes> mGroups;

    @SerializedName("subemail")
    public String subemail;
}
