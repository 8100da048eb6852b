/*
 * Request body adding sub_email to member_email for the listed groups, whose Integer ids serialize
 * as JSON numbers such as [4,7] rather than quoted strings.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddSubEmailRequest {
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("sub_email")
    public String sub_email;
    @SerializedName("group_list")
    public ArrayList<Integer> groupListId = new ArrayList<>();
}
