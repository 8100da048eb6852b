/*
 * Maps a reply carrying one mail's content and footer with the attachment name, size and
 * file_path, all as strings.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class MailResponse extends BaseResponse {

    @SerializedName("payload")
    public MailBody mPayload;

    public class MailBody {

        /**
         * mailContent reads content_email, and mailFooter reads footer_email.
         */
        @SerializedName("content_email")
        public String mailContent;

        @SerializedName("footer_email")
        public String mailFooter;

        @SerializedName("attachment")
        public String attachment;

        @SerializedName("attachment_size")
        public String attachment_size;

        @SerializedName("file_path")
        public String file_path;
    }
}
