/*
 * Maps one field of the absentlate form: its id, name, type and group, and an Options object.
 * Options holds the label, the required flag, the subtype, length limits, preset values, text
 * placed before and after the input, a colour and the multi-choice entries. MultiOptions pairs an
 * id with a value, and ValueOptions holds one id_select string.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemOptionAbsentlate implements Serializable {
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

        /**
         * maxlength is read as a list of integers, not a single number.
         */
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
         * allowEmpty is a String here, while ItemOptionRegister and ItemOptionUpdate read the same
         * key as a boolean.
         */
        @SerializedName("allowEmpty")
        public String allowEmpty;

        @SerializedName("itemdescription")
        public String itemdescription;

        @SerializedName("colorcode")
        public String colorcode;

        /**
         * multiCnt is 0 when the key is absent.
         */
        @SerializedName("multiCnt")
        public int multiCnt;

        @SerializedName("multiOptions")
        public ArrayList<MultiOptions> multiOptions;

        @SerializedName("option_values")
        public ArrayList<ValueOptions> optionses;
    }

    public class ValueOptions implements Serializable {
        @SerializedName("id_select")
        public String idSelect;
    }
}
