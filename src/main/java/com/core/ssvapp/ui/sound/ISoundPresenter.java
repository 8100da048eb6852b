package com.core.ssvapp.ui.sound;

import com.core.ssvapp.di.PerActivity;
import com.core.ssvapp.ui.base.IPresenter;

@PerActivity
public interface ISoundPresenter<V extends ISoundView> extends IPresenter<V> {
    /**
     * Stores the sound at this list position locally, then on each group server in turn.
     */
    void saveSound(int position);
}
