/*
 * Wraps one sub-email address that Gson reads from or writes to the JSON key item_subemail,
 * accessed through a getter and setter.
 */
package com.core.ssvapp.data.network.model;

import com.google.gson.annotations.SerializedName;

public class SubEmail {
    @SerializedName("item_subemail")
    private String itemSubemail;

    public String getItemSubemail() {
        return itemSubemail;
    }

    public void setItemSubemail(String itemSubemail) {
        this.itemSubemail = itemSubemail;
    }
}
