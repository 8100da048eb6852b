/*
 * Reads the JSON keys RC and MC into two strings for each reply class that extends it.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("RC")
    public String responseCode;

    @SerializedName("MC")
    public String message;
}
