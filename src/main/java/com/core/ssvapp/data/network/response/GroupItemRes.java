/*
 * One group in a sub-email's group_list, with id, name, domain, blank_address and count all kept
 * as strings; it is Serializable, like the SubEmailItemRes that holds it.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

 public class GroupItemRes implements  Serializable {
    @SerializedName("blank_address")
    public String blank_address;
    
    @SerializedName("count")
    public String count;

    @SerializedName("domain")
    public String domain;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;
}
