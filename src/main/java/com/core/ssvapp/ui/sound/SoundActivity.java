/*
 * Lets the member preview and choose a notification sound: tapping a row plays it through one
 * MediaPlayer, and the save button passes the checked row's position to the presenter, whose
 * onSoundSaved call closes the screen.
 */
package com.core.ssvapp.ui.sound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.utils.CommonUtils;

import javax.inject.Inject;

/**
 * One radio row per sound, in CommonUtils.getSoundUriByIndex order; tapping a row plays it.
 */
public class SoundActivity extends BaseActivity implements ISoundView {

    @Inject
    ISoundPresenter<ISoundView> mPresenter;

    RadioGroup mSoundGroup;

    MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // setUp must run before onAttach, because onAttach calls initView, which reads
        // mSoundGroup.
        setUp();
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {
        mMediaPlayer = new MediaPlayer();
        mSoundGroup = findViewById(R.id.sound_group);
        for (int i = 0; i < mSoundGroup.getChildCount(); i++) {
            // A per-iteration copy, since the lambda can capture only an effectively final
            // variable.
            int position = i;
            mSoundGroup.getChildAt(i).setOnClickListener(v -> playSound(position));
        }
        findViewById(R.id.arrow_back_action).setOnClickListener(v -> finish());
        // Position of the checked row among the group's children; onAttach has already checked one
        // through initView.
        findViewById(R.id.btn_sound_save).setOnClickListener(v -> mPresenter.saveSound(
                mSoundGroup.indexOfChild(findViewById(mSoundGroup.getCheckedRadioButtonId()))));
    }

    void playSound(int position) {
        try {
            // reset returns the shared player to its idle state, the only state in which
            // setDataSource is allowed, so a later tap can load another sound.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(this, CommonUtils.getSoundUriByIndex(this, position));
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void initView(int position) {
        ((RadioButton) mSoundGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onSoundSaved() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        // Frees the player's native resources as the screen goes.
        mMediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sound;
    }
}
