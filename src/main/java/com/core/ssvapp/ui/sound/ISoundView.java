package com.core.ssvapp.ui.sound;

import com.core.ssvapp.ui.base.IView;

public interface ISoundView extends IView {
    /**
     * Checks the row at this list position (0 = default sound, 5 = sound_99).
     */
    void initView(int position);

    void onSoundSaved();
}
