/*
 * Maps the update form as a payload list of ItemOptionUpdate fields; unlike the register form, it
 * has no top-level group_id.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FormUpdateResponse extends BaseResponse implements Serializable {
    @SerializedName("payload")
    public ArrayList<ItemOptionUpdate> itemOptionUpdates;
}
