/*
 * Gson model of a response whose payload key holds a list of notices, each with an id, a title and
 * a content string.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeDefaultResponse extends BaseResponse {
    @SerializedName("payload")
    private List<NoticeDefaultDetail> mPayload;

    /**
     * Null when the JSON has no payload key.
     */
    public List<NoticeDefaultDetail> getmPayload() {
        return mPayload;
    }

    /**
     * Each of the three fields stays null when its key is absent from the notice object.
     */
    public class NoticeDefaultDetail {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("content")
        private String content;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
