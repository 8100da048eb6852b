/*
 * Lets the user choose whether to receive notifications with two radio buttons and saves the
 * choice through the injected presenter. onCreate injects, binds views, then attaches the
 * presenter, whose attach step reads the stored setting and calls initView, so binding must come
 * first or the radio buttons would still be null. Save sends only the receive button's checked
 * state and closes the screen; the back arrow closes without saving.
 */
package com.core.ssvapp.ui.setting.notification;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;

import javax.inject.Inject;

public class NotificationAcitvity extends BaseActivity implements INotificationView {

    @Inject
    INotificationPresenter<INotificationView> mPresenter;

    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.setting_notifi_rb_receive)
    RadioButton receiveButton;

    @BindView(R.id.setting_notifi_rb_not_receive)
    RadioButton notReceiveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.setting_notifi_title));
    }

    @OnClick(R.id.arrow_back_action)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_setting_notifi_save)
    void save() {
        mPresenter.onNotificationChange(receiveButton.isChecked());
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void initView(boolean isReceiverNotification) {
        // Both branches set the receive button to the flag and the other button to its negation;
        // for example, false checks only notReceiveButton.
        if (isReceiverNotification) {
            receiveButton.setChecked(isReceiverNotification);
            notReceiveButton.setChecked(!isReceiverNotification);
        } else {
            receiveButton.setChecked(isReceiverNotification);
            notReceiveButton.setChecked(!isReceiverNotification);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_notification;
    }
}
