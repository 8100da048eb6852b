/*
 * Request body setting the star flag on one send for a member, with all fields given in the
 * constructor.
 */
package com.core.ssvapp.data.network.request;

import com.google.gson.annotations.SerializedName;

public class MarkFavoriteRequest {
    @SerializedName("member_email")
    public String member_email;
    @SerializedName("send_id")
    public String send_id;
    /**
     * A long, so Gson writes a bare number such as 1.
     */
    @SerializedName("star_flg")
    public long star_flg;

    public MarkFavoriteRequest(String member_email, String send_id, long star_flg) {
        this.member_email = member_email;
        this.send_id = send_id;
        this.star_flg = star_flg;
    }
}
