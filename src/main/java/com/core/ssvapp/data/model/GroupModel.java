/*
 * Describes one group by id, name, description, blank email and domain. Gson fills it from
 * snake_case JSON keys, or code builds it through the five-argument constructor; the fields are
 * public and also have setters.
 */
package com.core.ssvapp.data.model;

import com.google.gson.annotations.SerializedName;

public class GroupModel {

    @SerializedName("group_id")
    public String groupID;

    @SerializedName("group_name")
    public String groupName;

    /**
     * The JSON key group_desc lands in descriptions rather than a same-named field, so the
     * annotation must stay if the field is renamed.
     */
    @SerializedName("group_desc")
    public String descriptions;

    @SerializedName("blank_email")
    public String blankEmail;

    @SerializedName("domain")
    public String domain;

    /**
     * Arguments follow field order: id, name, description, blank email, domain. All five are
     * Strings, so swapping two of them still compiles.
     */
    public GroupModel(String groupID, String groupName, String descriptions, String blankEmail, String domain) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.descriptions = descriptions;
        this.blankEmail = blankEmail;
        this.domain = domain;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getBlankEmail() {
        return blankEmail;
    }

    public void setBlankEmail(String blankEmail) {
        this.blankEmail = blankEmail;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
