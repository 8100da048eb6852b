/*
 * Maps the register form: a top-level group_id and the payload list of ItemOptionRegister fields,
 * all Serializable.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FormRegisterResponse extends BaseResponse implements Serializable {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("payload")
    public ArrayList<ItemOptionRegister> mItemOptions;
}
