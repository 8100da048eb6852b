/*
 * Maps a reply whose payload is a list of ItemSponsor, each giving a priority, group id, value,
 * domain and blank address as strings.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SponsorReponse extends BaseResponse {

    @SerializedName("payload")
    public ArrayList<ItemSponsor> itemSponsors;

    public class ItemSponsor {
		/**
		 * priority is a string, so sorting on it compares text, which puts "10" before "9".
		 */
		@SerializedName("priority")
        public String priority;

		@SerializedName("group_id")
        public String groupId;

		@SerializedName("value")
        public String value;

		@SerializedName("domain")
        public String domain;

		/**
		 * blank_email reads the key blank_address.
		 */
		@SerializedName("blank_address")
        public String blank_email;
    }
}
