/*
 * Maps a reply describing a magazine group: its payload gives a required flag, a title, the base
 * group id, the ids already selected, the ChildGroup list and a button-control flag.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MagazineResponse extends BaseResponse implements Serializable {
    @SerializedName("payload")
    public Payload payload;

    public class Payload implements Serializable{
        @SerializedName("required")
        public int required;

        @SerializedName("title_magazine")
        public String title_magazine;

        @SerializedName("base_group_id")
        public String base_group_id;

        /**
         * The selected ids are integers while ChildGroup.id is a string, so matching them needs a
         * conversion.
         */
        @SerializedName("list_group_selected")
        public ArrayList<Integer> selectedId;

        @SerializedName("list_child_group")
        public ArrayList<ChildGroup> childGroups;

        @SerializedName("child_group_btncontrolflg")
        public int child_group_btncontrolflg;
    }
}
