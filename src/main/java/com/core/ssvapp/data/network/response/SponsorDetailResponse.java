/*
 * Gson model of a response whose payload object carries a single content string.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class SponsorDetailResponse extends BaseResponse {
    @SerializedName("payload")
    private Payload mPayload;

    /**
     * Null when the JSON has no payload; getContent is null when content is missing.
     */
    public Payload getmPayload() {
        return mPayload;
    }

    public class Payload {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
