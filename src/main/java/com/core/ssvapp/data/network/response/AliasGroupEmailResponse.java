/*
 * Gson maps a reply into this class: RC and MC come from BaseResponse, and the payload object
 * holds server_from, server_to, del_flg and the created and updated times, all as raw strings.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class AliasGroupEmailResponse extends BaseResponse {
    @SerializedName("payload")
    public Body payload;

    public class Body {

        @SerializedName("created_at")
        public String created_at;

        @SerializedName("del_flg")
        public String del_flg;

        @SerializedName("server_from")
        public String server_from;

        @SerializedName("server_to")
        public String server_to;

        @SerializedName("updated_at")
        public String updated_at;
    }
}
