/*
 * Holds one group's identity, mail addresses, name, description and domain as plain String
 * properties read and written through getters and setters, with Gson mapping each field to a
 * snake_case JSON key. Implementing Serializable lets instances travel through Java serialization,
 * and since every field is a String, all of its state serializes.
 */
package com.core.ssvapp.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Group implements Serializable {
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("group_mail")
    private String groupMail;
    @SerializedName("group_name")
    private String groupName;
    /**
     * The JSON key is group_desc, not group_descriptions as in GroupSyncModel, and that model uses
     * group_email where this one uses group_mail, so the two types do not read each other's JSON.
     */
    @SerializedName("group_desc")
    private String groupDescriptions;
    @SerializedName("group_domain")
    private String groupDomain;
    @SerializedName("base_email")
    private String baseEmail;



    public String getGroupDescriptions() {
        return groupDescriptions;
    }

    public void setGroupDescriptions(String groupDescriptions) {
        this.groupDescriptions = groupDescriptions;
    }

    public String getBaseEmail() {
        return baseEmail;
    }

    public void setBaseEmail(String baseMail) {
        this.baseEmail = baseMail;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupMail() {
        return groupMail;
    }

    public void setGroupMail(String groupMail) {
        this.groupMail = groupMail;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDomain() {
        return groupDomain;
    }

    public void setGroupDomain(String groupDomain) {
        this.groupDomain = groupDomain;
    }

}
