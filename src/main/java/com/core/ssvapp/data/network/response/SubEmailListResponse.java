/*
 * Maps a reply whose payload is a list of SubEmailItemRes, one for each sub-email, each carrying
 * its groups.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubEmailListResponse extends BaseResponse implements Serializable {
    @SerializedName("payload")
    public ArrayList<SubEmailItemRes> mPayload;
}
