/*
 * Maps the reply to an inheritance request; its payload carries only an api_key string, read into
 * apiKey.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class RequestInheritanceResponse extends BaseResponse {
    @SerializedName("payload")
    public Payload mPayload;

    public class Payload
    {
        @SerializedName("api_key")
        public String apiKey;
    }

}
