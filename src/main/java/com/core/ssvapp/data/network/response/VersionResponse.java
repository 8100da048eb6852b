/*
 * Gson model of a version-check reply: the inherited base fields plus a payload whose fields are
 * filled from the matching JSON keys.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class VersionResponse extends BaseResponse {
    @SerializedName("payload")
    public Payload mPayload;

    public class Payload{
        @SerializedName("last_version")
        public String lastVersion;
        /**
         * Filled from the flag_update key, despite the field name.
         */
        @SerializedName("flag_update")
        public String status;
        @SerializedName("content")
        public String content;
        @SerializedName("title")
        public String title;
        /**
         * Filled from the date_update key.
         */
        @SerializedName("date_update")
        public String dataUpdate;
        @SerializedName("os_type")
        public String osType;

    }
}
