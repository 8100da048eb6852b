/*
 * Maps one field of the update form. It matches ItemOptionRegister, except that the field and its
 * Options each carry a data_id, Options has a description string in place of name, and the
 * multi-choice list is named multiOptionses. ValueOptions matches the register form, with an int
 * id_select and a data_id.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemOptionUpdate implements Serializable {
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    /**
     * This data_id and the one inside Options are separate fields, and Gson fills each only from
     * its own level of the JSON.
     */
    @SerializedName("data_id")
    public String dataId;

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

        @SerializedName("data_id")
        public String dataId;

        @SerializedName("allowEmpty")
        public boolean allowEmpty;

        @SerializedName("itemdescription")
        public String itemdescription;

        @SerializedName("colorcode")
        public String colorcode;

        /**
         * multiCnt stays 0 when the key is absent.
         */
        @SerializedName("multiCnt")
        public int multiCnt;

        @SerializedName("multiOptions")
        public ArrayList<MultiOptions> multiOptionses;

        @SerializedName("option_values")
        public ArrayList<ValueOptions> optionses;

        /**
         * The field descriptions reads the JSON key description.
         */
        @SerializedName("description")
        public String descriptions;
    }

    public class ValueOptions implements Serializable {
        /**
         * id_select is parsed as an int, so a non-numeric value makes Gson throw a
         * JsonSyntaxException.
         */
        @SerializedName("id_select")
        public int id;

        @SerializedName("data_id")
        public String dataId;
    }
}
