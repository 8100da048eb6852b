/*
 * Maps the reply to a group sync: getmPayload returns the private payload, and its getGroups gives
 * the GroupSyncModel list; each getter returns null when its key is absent.
 */
package com.core.ssvapp.data.network.response;

import com.core.ssvapp.data.network.model.GroupSyncModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SynGroupResponse extends BaseResponse{
    @SerializedName("payload")
    private Payload mPayload;

    public Payload getmPayload() {
        return mPayload;
    }

    public class Payload implements Serializable {
        @SerializedName("groups")
        private List<GroupSyncModel> groups;

        public List<GroupSyncModel> getGroups() {
            return groups;
        }
    }
}
