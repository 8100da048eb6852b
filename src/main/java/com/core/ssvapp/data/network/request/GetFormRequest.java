/*
 * Request body for fetching a form, sending OS type, device token, member email, blankemail and
 * Integer group ids; every field starts null.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFormRequest {
    @SerializedName("ostype")
    public String ostype;
    @SerializedName("tokendevice")
    public String tokendevice;
    @SerializedName("memberemail")
    public String memberemail;
    @SerializedName("blankemail")
    public String blankemail;
    @SerializedName("group_list")
    public ArrayList<Integer> group_list;
}
