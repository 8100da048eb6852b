/*
 * Request body naming a member by email and id plus the send ids in send_list.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteMailListRequest {
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("member_id")
    public String member_id;
    @SerializedName("send_list")
    public List<String> send_list;

    /**
     * The list is stored by reference, so changes the caller makes to it before serialization
     * appear in the JSON.
     */
    public DeleteMailListRequest(String member_email, String member_id, List<String> send_list) {
        this.member_email = member_email;
        this.member_id = member_id;
        this.send_list = send_list;
    }
}
