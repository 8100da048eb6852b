/*
 * Maps a reply whose payload carries a list of AbsData entries together with a title string, a
 * delete-button flag, the member email and a list of group strings. Each AbsData pairs a body with
 * a report count.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailAbsentlateResponse extends BaseResponse{
    @SerializedName("payload")
    public AbsentlatePayload payload;

    public class AbsentlatePayload
    {
        @SerializedName("absdata_data")
        public ArrayList<AbsData> absData;

        @SerializedName("absentlate_conftitlestring")
        public String absentlateConftitlestring;

        /**
         * The flag arrives as a String, not an int, so code has to compare it as text.
         */
        @SerializedName("absentlate_dispdelbtnflg")
        public String absentlateDispdelbtnflg;

        @SerializedName("member_email")
        public String memberEmail;

        @SerializedName("group_list")
        public ArrayList<String> groupList;
    }

    public class AbsData
    {
        @SerializedName("absdata_body")
        public String absdataBody;

        /**
         * The count is kept as a string, so it must be parsed before any arithmetic.
         */
        @SerializedName("absreport_count")
        public String absreportCount;
    }
}
