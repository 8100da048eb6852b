/*
 * One child group entry in a MagazineResponse payload, with its id, magazine_title and
 * blank_address as strings; it is Serializable, like the payload that lists it.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChildGroup implements Serializable {
    @SerializedName("blank_address")
    public String blank_address;

    @SerializedName("id")
    public String id;

    @SerializedName("magazine_title")
    public String magazine_title;
}
