/*
 * Holds one sub email address read from the JSON key item_subemail.
 */
package com.core.ssvapp.data.model;

import com.google.gson.annotations.SerializedName;

public class SubEmailModel {

    @SerializedName("item_subemail")
    public String subemail;
}
