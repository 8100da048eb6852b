/*
 * Maps a reply whose payload is a list of ItemOptionAbsentlate form fields, with group_id read at
 * the top level beside RC and MC.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormAbsentlateResponse extends BaseResponse {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("payload")
    public ArrayList<ItemOptionAbsentlate> payload;
}
