/*
 * One profile answer within a registration request, naming its field, option, group, value, form
 * type and profile.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

public class ItemRegisterRequest {
    @SerializedName("name")
    public String name;
    @SerializedName("profile_option_id")
    public String profileOptionId;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("value")
    public String profileValue;
    /**
     * Without an annotation, Gson still sends this field under the key isRequired.
     */
    public boolean isRequired;
    @SerializedName("form_type")
    public String formType;
    @SerializedName("profile_id")
    public String profileId;

}
