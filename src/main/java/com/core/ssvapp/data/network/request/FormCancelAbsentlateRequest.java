/*
 * Request body with a member email, group ids and a list of ProfileAbsData entries, each carrying
 * one absreport_count string; toString nests each entry's own toString for logging.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormCancelAbsentlateRequest {
    @SerializedName("member_email")
    public String memberEmail;
    @SerializedName("group_list")
    public ArrayList<String> groupList;
    @SerializedName("profile_absdata")
    public ArrayList<ProfileAbsData> profileAbsData;

    @Override
    public String toString() {
        return "FormCancelAbsentlateRequest{" +
                "memberEmail='" + memberEmail + '\'' +
                ", groupList=" + groupList +
                ", profileAbsData=" + profileAbsData +
                '}';
    }

    /**
     * Static, so entries are built with new ProfileAbsData() without any enclosing request
     * instance.
     */
    public static class ProfileAbsData {
        @SerializedName("absreport_count")
        public String absreport_count;

        @Override
        public String toString() {
            return "ProfileAbsData{" +
                    "absreport_count='" + absreport_count + '\'' +
                    '}';
        }
    }
}
