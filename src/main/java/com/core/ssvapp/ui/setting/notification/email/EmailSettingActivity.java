/*
 * Lets the user add a notification email address and choose which groups it receives. The
 * presenter supplies the list of existing addresses and the group checkboxes; this screen shows
 * them, forwards the add button and opens the add and unsubscribe screens. When either of those
 * screens returns RESULT_OK, both lists are reloaded through the presenter. Fetching addresses
 * from several servers runs in turns: the presenter calls getSubEmailOneByOne here, and this
 * screen calls straight back into the presenter.
 */
package com.core.ssvapp.ui.setting.notification.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.model.Group;
import com.core.ssvapp.data.network.response.SubEmailItemRes;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.custom.GroupCheckBox;
import com.core.ssvapp.ui.custom.SubEmailCustom;
import com.core.ssvapp.ui.setting.notification.addsubemail.AddSubEmailActivity;
import com.core.ssvapp.ui.setting.notification.unsettingemail.UnsettingEmailActivity;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmailSettingActivity extends BaseActivity  implements IEmailSettingView,
        SubEmailCustom.OnItemSubEmailChange {

    @Inject
    IEmailSettingPresenter<IEmailSettingView> mPresenter;

    @BindView(R.id.view_title)
    TextView mTitle;

    @BindView(R.id.layout_subemail_container)
    LinearLayout mLayoutSubEmails;

    @BindView(R.id.email_add_edt)
    EditText mSubScribeEmail;

    @BindView(R.id.layout_subemail)
    LinearLayout mLayoutSubEmailRoot;

    @BindView(R.id.group_list)
    LinearLayout mGroupList;

    @BindView(R.id.subemail_list)
    LinearLayout mSubEmailList;

    @BindView(R.id.receive_group_label)
    TextView mReceiveGroupLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The presenter is injected, attached and asked to load data before setUp sets the title.
        inject();
        setUp();
    }

    private void inject() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // onAttach must come first: the presenter reads the account and groups there, and
        // loadSubEmail uses them.
        mPresenter.onAttach(this);
        mPresenter.loadSubEmail();
        // This context is used to build the checkbox views that the presenter hands back through
        // showGroupList.
        mPresenter.loadGroupList(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_subemail;
    }

    @Override
    protected void setUp() {
        mTitle.setText(getString(R.string.title_notification_email));
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack(){
        finish();
    }

    @OnClick(R.id.btn_setting_subemail_add)
    void addSub(){
        // The raw text goes to the presenter, which trims and validates it before any request.
        mPresenter.checkExistUser(mSubScribeEmail.getText().toString());
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showSubEmailList(ArrayList<SubEmailItemRes> subEmailList) {
        // The list is rebuilt from scratch on each call, and each row reports taps back through
        // onItemChange.
        mSubEmailList.removeAllViews();
        for (SubEmailItemRes item : subEmailList){
            SubEmailCustom subEmailCustom = new SubEmailCustom(this);
            subEmailCustom.setData(item);
            subEmailCustom.setCallBack(this);
            mSubEmailList.addView(subEmailCustom);
        }
    }

    @Override
    public void removeAllSubEmail() {
        mLayoutSubEmails.removeAllViews();
    }

    @Override
    public void gotoSubscribeEmail(String subEmail, ArrayList<Group> groupList) {
        Intent intent  = new Intent(this, AddSubEmailActivity.class);
        intent.putExtra("EXTRA_SUBEMAIL",subEmail);
        intent.putExtra("EXTRA_GROUP_LIST", groupList);
        // Request code 8 marks the add screen. When it returns RESULT_OK, onActivityResult reloads
        // both lists and clears the input.
        startActivityForResult(intent,8);
    }

    @Override
    public void gotoUnsubscribeEmail() {
        Intent intent = new Intent(this,UnsettingEmailActivity.class);
        // Request code 7 is shared with onItemChange, so both unsubscribe paths are handled by the
        // same branch of onActivityResult.
        startActivityForResult(intent,7);
    }

    @Override
    public void showOrHideSubEmailList(int visible) {
        mLayoutSubEmailRoot.setVisibility(visible);
    }

    @Override
    public void showGroupList(List<GroupCheckBox> checkGroups) {
        mGroupList.removeAllViews();
        for (int i = 0; i < checkGroups.size(); i++){
            mGroupList.addView(checkGroups.get(i));
        }
    }

    @Override
    public void getSubEmailOneByOne() {
        // The presenter calls this after each server reply. Passing it straight back lets the
        // presenter request the next domain or, after the last one, show the merged list.
        mPresenter.getSubEmailOneByOne();
    }

    @Override
    public void showDialogNetwork() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // The dialog cannot be dismissed by tapping outside it or pressing back: OK retries
        // loadSubEmail and Cancel closes the screen.
        builder.setTitle(R.string.no_network)
                .setMessage(R.string.no_net_work_try_again)
                .setPositiveButton(R.string.menu_dig_logout_ok,
                        (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.loadSubEmail();
                        })
                .setNegativeButton(R.string.menu_dig_logout_cancel,
                        (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                .setCancelable(false)
                .show();
    }

    @Override
    public void showOrHideGroupLable(int visibility) {
        mReceiveGroupLabel.setVisibility(visibility);
    }

    @Override
    public void gotoSelectActivity() {
        ViewUtils.gotoSelectActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 8 and 7 with any result other than RESULT_OK are ignored; any other request code
        // goes to the superclass.
        if (requestCode == 8){
            if (resultCode == Activity.RESULT_OK){
                mPresenter.loadSubEmail();
                mPresenter.loadGroupList(this);
                mSubScribeEmail.setText("");
            }
        }else if (requestCode == 7){
            if (resultCode == Activity.RESULT_OK){
                mPresenter.loadSubEmail();
                mPresenter.loadGroupList(this);
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemChange(SubEmailItemRes sube) {
        // The tapped entry, including its merged group list, is passed as an extra to the
        // unsubscribe screen.
        Intent intent = new Intent(this, UnsettingEmailActivity.class);
        intent.putExtra("EXTRA_SUBEMAIL",sube);
        startActivityForResult(intent,7);
    }
}
