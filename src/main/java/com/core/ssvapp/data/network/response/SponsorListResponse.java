/*
 * Maps a reply listing sponsor groups. getPayload returns a list of SponsorPayload, each with a
 * blank address, domain, group id and label, a count, a default SponsorItem and a list of
 * SponsorItems. The fields are private behind plain getters and setters, and Gson fills them
 * through reflection without calling the setters.
 */
package com.core.ssvapp.data.network.response;

import com.core.ssvapp.data.model.SponsorItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SponsorListResponse extends BaseResponse {

    /**
     * The list starts null, and a reply without a payload key leaves getPayload returning null.
     */
    @SerializedName("payload")
    private List<SponsorPayload> payload = null;

    public List<SponsorPayload> getPayload() {
        return payload;
    }

    public void setPayload(List<SponsorPayload> payload) {
        this.payload = payload;
    }

    /**
     * Gson writes these private fields through reflection, so parsing does not depend on the
     * setters.
     */
    public class SponsorPayload implements Serializable{
        @SerializedName("blank_address")
        private String blankAddress;

        @SerializedName("domain")
        private String domain;

        @SerializedName("group_id")
        private String groupId;

        @SerializedName("group_label")
        private String groupLabel;

        /**
         * count is a boxed Integer, so a missing key leaves null instead of 0, and unboxing that
         * null into an int throws a NullPointerException.
         */
        @SerializedName("count")
        private Integer count;

        /**
         * sponsor_default is one SponsorItem, kept apart from the sponsorlist entries.
         */
        @SerializedName("sponsor_default")
        private SponsorItem sponsorDefault;

        /**
         * When the key is absent, sponsorlist is null, not an empty list, so check getSponsorlist
         * for null before looping over it.
         */
        @SerializedName("sponsorlist")
        private List<SponsorItem> sponsorlist = null;

        public String getBlankAddress() {
            return blankAddress;
        }

        public void setBlankAddress(String blankAddress) {
            this.blankAddress = blankAddress;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupLabel() {
            return groupLabel;
        }

        public void setGroupLabel(String groupLabel) {
            this.groupLabel = groupLabel;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public SponsorItem getSponsorDefault() {
            return sponsorDefault;
        }

        public void setSponsorDefault(SponsorItem sponsorDefault) {
            this.sponsorDefault = sponsorDefault;
        }

        public List<SponsorItem> getSponsorlist() {
            return sponsorlist;
        }

        public void setSponsorlist(List<SponsorItem> sponsorlist) {
            this.sponsorlist = sponsorlist;
        }
    }

}
