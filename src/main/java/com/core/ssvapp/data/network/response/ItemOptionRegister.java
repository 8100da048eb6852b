/*
 * Maps one field of the register form, in the same shape as ItemOptionAbsentlate except that
 * allowEmpty is a boolean, Options adds a size list, and ValueOptions reads id_select as an int
 * plus a data_id string.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemOptionRegister implements Serializable {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("options")
    public Options options;

    public class MultiOptions implements Serializable{

        @SerializedName("id")
        public String id;

        @SerializedName("value")
        public String value;
    }

    public class Options implements Serializable{
        @SerializedName("label")
        public String label;

        /**
         * When the key is missing, required stays false.
         */
        @SerializedName("required")
        public boolean required;

        @SerializedName("subtype")
        public String subType;

        @SerializedName("maxlength")
        public ArrayList<Integer> maxLength;

        @SerializedName("value")
        public ArrayList<String> value;

        @SerializedName("prepend_content")
        public String prepend_content;

        @SerializedName("append_content")
        public String append_content;

        @SerializedName("name")
        public String name;

        /**
         * As a boolean, allowEmpty is false when its key is missing.
         */
        @SerializedName("allowEmpty")
        public boolean allowEmpty;

        @SerializedName("itemdescription")
        public String itemdescription;

        @SerializedName("colorcode")
        public String colorcode;

        @SerializedName("multiCnt")
        public int multiCnt;

        @SerializedName("multiOptions")
        public ArrayList<MultiOptions> multiOptions;

        @SerializedName("option_values")
        public ArrayList<ValueOptions> optionses;

        /**
         * size is read as a list of integers, next to the maxlength list.
         */
        @SerializedName("size")
        public ArrayList<Integer> size;
    }

    public class ValueOptions implements Serializable {
        /**
         * id_select is an int here but a String in ItemOptionAbsentlate; a non-numeric value makes
         * Gson throw a JsonSyntaxException.
         */
        @SerializedName("id_select")
        public int id;

        @SerializedName("data_id")
        public String dataId;
    }
}
