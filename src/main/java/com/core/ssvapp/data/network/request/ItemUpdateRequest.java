/*
 * One profile value in an update request, with ids for profile, option and data, plus the value,
 * form type, name and a check flag.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

public class ItemUpdateRequest {
    @SerializedName("profile_id")
    public String profileId;
    @SerializedName("profile_option_id")
    public String optionId;
    @SerializedName("value")
    public String value;
    @SerializedName("data_id")
    public String dataId;
    @SerializedName("form_type")
    public String formType;
    /**
     * The Java name status maps to the JSON key check.
     */
    @SerializedName("check")
    public String status;
    @SerializedName("name")
    public String name;

    @Override
    public String toString() {
        return "ItemUpdateRequest{" +
                "profileId='" + profileId + '\'' +
                ", optionId='" + optionId + '\'' +
                ", value='" + value + '\'' +
                ", dataId='" + dataId + '\'' +
                ", formType='" + formType + '\'' +
                ", status=" + status +
                '}';
    }
}
