/*
 * Realm record for one mail group, keyed by its blankEmail address, so each such address holds at
 * most one group. Both constructors stamp createDate with the device clock, and the six-argument
 * constructor also fills the identifying fields. map2Group copies six of the fields into a network
 * Group, while unRead and createDate stay with the record and appear only in toString.
 */
package com.core.ssvapp.data.db;

import com.core.ssvapp.data.network.model.Group;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupRealm extends RealmObject {
    /**
     * As the primary key this must be set before the record is stored; the no-argument constructor
     * leaves it null.
     */
    @PrimaryKey
    public String blankEmail;
    public String groupID;
    public String groupName;
    public String descriptions;
    public String domain;
    /**
     * Neither constructor sets unRead, so it starts at 0, and map2Group does not carry it over.
     */
    private int unRead;
    /**
     * createDate has no getter or setter: only the constructors write it, and only toString reads
     * it.
     */
    private long createDate;
    public String baseEmail; // メインアカウントアドレス

    public GroupRealm() {
        createDate = System.currentTimeMillis();
    }

    public GroupRealm(String groupID, String groupName, String descriptions, String blankEmail, String domain, String baseEmail) {
        this.groupID = groupID;
        this.groupName = groupName;
        this.descriptions = descriptions;
        this.blankEmail = blankEmail;
        this.domain = domain;
        this.createDate = System.currentTimeMillis();
        this.baseEmail = baseEmail;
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

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getBaseEmail() {
        return baseEmail;
    }

    public void setBaseEmail(String baseEmail) {
        this.baseEmail = baseEmail;
    }

    /**
     * Fills a new Group with domain, groupID, blankEmail as the group mail, descriptions, name and
     * baseEmail. The name is read through getGroupName, and the other values are read from the
     * fields directly.
     */
    public Group map2Group(){
        Group response = new Group();
        response.setGroupDomain(this.domain);
        response.setGroupId(this.groupID);
        response.setGroupMail(this.blankEmail);
        response.setGroupDescriptions(this.descriptions);
        response.setGroupName(getGroupName());
        response.setBaseEmail(this.baseEmail);
        return response;
    }

    @Override
    public String toString() {
        // Lists every field, including the private unRead and createDate, which have no other
        // reader for createDate.
        return "GroupRealm{" +
                "blankEmail='" + blankEmail + '\'' +
                ", groupID='" + groupID + '\'' +
                ", groupName='" + groupName + '\'' +
                ", descriptions='" + descriptions + '\'' +
                ", domain='" + domain + '\'' +
                ", unRead=" + unRead +
                ", createDate=" + createDate +
                ", baseEmail='" + baseEmail + '\'' +
                '}';
    }
}
