/*
 * Maps a reply giving transfer information: an inheritance_status and a password, both as strings
 * inside the payload.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class TransferInforResponse extends BaseResponse {

    @SerializedName("payload")
    public TransferInfoBody payload;

    public class TransferInfoBody {

        @SerializedName("inheritance_status")
        public String inheritance_status;

        @SerializedName("password")
        public String password;
    }
}
