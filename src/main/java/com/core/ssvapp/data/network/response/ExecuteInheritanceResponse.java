/*
 * Maps the reply to executing an inheritance. Its payload carries both the old and the new API key
 * and member email, the Group list and the SubEmailModel list.
 */
package com.core.ssvapp.data.network.response;

import com.core.ssvapp.data.model.SubEmailModel;
import com.core.ssvapp.data.network.model.Group;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExecuteInheritanceResponse extends BaseResponse {
    @SerializedName("payload")
    public Payload mPayload;

    public class Payload
    {
        @SerializedName("group_list")
        public ArrayList<Group> groupList;

        @SerializedName("new_api_key")
        public String newApiKey;

        @SerializedName("new_member_email")
        public String newMemberEmail;

        @SerializedName("old_api_key")
        public String oldApiKey;

        @SerializedName("old_member_email")
        public String oldMemberEmail;

        /**
         * The field name differs from the JSON key subemail_list; only the annotation links the
         * two, so renaming the field is harmless.
         */
        @SerializedName("subemail_list")
        public ArrayList<SubEmailModel> subMailList;
    }
}
