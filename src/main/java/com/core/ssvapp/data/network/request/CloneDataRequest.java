/*
 * Request body carrying data from old_member_email to member_email, with the sub-email list and
 * the device's OS type and token.
 */
package com.core.ssvapp.data.network.request;

import com.core.ssvapp.data.model.SubEmailModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CloneDataRequest {
    /**
     * The Java name newEmail maps to member_email, and oldEmail below maps to old_member_email.
     */
    @SerializedName("member_email")
    public String newEmail;
    @SerializedName("old_member_email")
    public String oldEmail;
    @SerializedName("subemail_list")
    public ArrayList<SubEmailModel> subEmailModels = new ArrayList<>();
    @SerializedName("os_type")
    public String osType;
    @SerializedName("token_device")
    public String tokenDevice;
}
