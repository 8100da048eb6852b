/*
 * Gson model of a sponsor group. The JSON keys group_name and sponsor_list fill the two fields,
 * and a missing key leaves its field null.
 */
package com.core.ssvapp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sponsor {
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("sponsor_list")
    private List<String> sponsorList;

    public String getGroupName() {
        return groupName;
    }

    public List<String> getSponsorList() {
        return sponsorList;
    }
}
