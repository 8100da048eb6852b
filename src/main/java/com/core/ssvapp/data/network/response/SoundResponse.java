/*
 * Maps a reply whose private payload holds one sound_type string, read through getSound, which
 * returns null when the payload key is absent.
 */
package com.core.ssvapp.data.network.response;

import com.google.gson.annotations.SerializedName;

public class SoundResponse extends BaseResponse {
    @SerializedName("payload")
    private SoundItem sound;

    public SoundItem getSound() {
        return sound;
    }

    public class SoundItem {
        @SerializedName("sound_type")
        public String sound_type;

    }
}
