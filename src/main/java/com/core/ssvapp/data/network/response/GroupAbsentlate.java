/*
 * Maps one group's absentlate settings: a flag, a confirm-display flag, the confirm button text,
 * and title, body and magazine title strings with their colour strings. Both classes override
 * toString to print every field, and the outer output nests the payload's output.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class GroupAbsentlate extends BaseResponse{
    @SerializedName("payload")
    public AbsentlateGroupDetail payload;

    public class AbsentlateGroupDetail{
        /**
         * This is an int, so an absent key leaves it at 0, and 0 cannot be told apart from a
         * missing key; the same holds for absentlateDispconfflg.
         */
        @SerializedName("absentlate_flg")
        public int absentlateFlg;

        @SerializedName("absentlate_dispconfflg")
        public int absentlateDispconfflg;

        @SerializedName("absentlate_confbtnstring")
        public String absentlateConfbtnstring;

        @SerializedName("absentlate_title")
        public String absentlateTitle;

        /**
         * The colour arrives as a raw string; nothing in this class parses it.
         */
        @SerializedName("absentlate_title_color")
        public String absentlateTitleColor;

        @SerializedName("absentlate_body")
        public String absentlateBody;

        @SerializedName("magazine_title")
        public String magazineTitle;

        @SerializedName("magazine_title_color")
        public String magazineTitleColor;

        @Override
        public String toString() {
            // String fields are printed inside single quotes and ints without them, so a null
            // string shows as 'null'.
            return "AbsentlateGroupDetail{" +
                    "absentlateFlg=" + absentlateFlg +
                    ", absentlateDispconfflg=" + absentlateDispconfflg +
                    ", absentlateConfbtnstring='" + absentlateConfbtnstring + '\'' +
                    ", absentlateTitle='" + absentlateTitle + '\'' +
                    ", absentlateTitleColor='" + absentlateTitleColor + '\'' +
                    ", absentlateBody='" + absentlateBody + '\'' +
                    ", magazineTitle='" + magazineTitle + '\'' +
                    ", magazineTitleColor='" + magazineTitleColor + '\'' +
                    '}';
        }
    }

    /**
     * Payload may be null; a response without a "payload" key prints it as
     * null.
     */
    @Override
    public String toString() {
        // The concatenation calls the payload's own toString, so its fields appear nested after
        // payload=.
        return "GroupAbsentlate{" +
                "payload=" + payload +
                ", responseCode='" + responseCode + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
