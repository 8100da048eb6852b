/*
 * Shows the emails of one group and passes every user action to an injected presenter, which
 * answers through the IEmailListView methods. setUp injects and attaches the presenter, reads the
 * group id and name from the launching intent, calls init with the id, and then asks for data.
 * Search typing, the star filter, the edit-menu buttons and the adapter's item callbacks each go
 * to a presenter method; the presenter then calls back to update the list, the filters and the
 * edit menu, or to navigate. The adapter is built on the first list delivery and reused after
 * that. Edit mode is an int stage from 0 to 3 that the presenter echoes back to updateMenuEdit.
 */
package com.core.ssvapp.ui.emaillist;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.adapter.EmailListAdapter;
import com.core.ssvapp.ui.base.BaseActivity;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.group_detail.GroupDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

public class EmailListAcvity extends BaseActivity implements IEmailListView, EmailListAdapter.ICallBack {

    /**
     * Stays null until getActivityComponent().inject(this) runs in setUp, so nothing may touch it
     * before that.
     */
    @Inject
    IEmailListPresenter<IEmailListView> mPresenter;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleView;

    @BindView(R.id.edt_search)
    EditText searchView;

    @BindView(R.id.img_filter_star)
    ImageView filterStarView;

    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @BindView(R.id.view_title)
    TextView viewTitle;

    @BindView(R.id.layout_search)
    LinearLayout mSearchlayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppLayout;

    @BindView(R.id.tv_right_action)
    TextView tvRightAction;

    @BindView(R.id.toolbar)
    RelativeLayout toolBarView;

    @BindView(R.id.bottom_edit_menu)
    LinearLayout bottomEditMenu;

    @BindView(R.id.top_edit_menu)
    LinearLayout topEditMenu;

    @BindView(R.id.btn_unselect_all)
    Button btnUnSelectAll;

    @BindView(R.id.btn_select_all)
    Button btnSelectAll;

    @BindView(R.id.btn_mark_read)
    Button btnMarkRead;

    @BindView(R.id.btn_delete)
    Button btnDeleteMail;

    @BindView(R.id.group_name)
    TextView groupNameView;

    /**
     * Stays null until the first showListEmail call creates it; several callbacks below skip their
     * work while it is null.
     */
    EmailListAdapter mAdapter;
    /**
     * Read from the intent in setUp; shown in both title views and forwarded to the detail screen
     * as EXTRA_GROUP_NAME.
     */
    String groupName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    /**
     * The order matters. Injection comes first because onAttach needs mPresenter. ButterKnife
     * binding must come before any view field is used. init(id) runs before loadData so the
     * presenter knows which group to load.
     */
    @Override
    protected void setUp() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        collapseToolbar();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // If the intent lacks either extra, getStringExtra returns null, and that null goes to
        // init and to the title views.
        String id = getIntent().getStringExtra("EXTRA_GROUP_ID");
        groupName = getIntent().getStringExtra("EXTRA_GROUP_NAME");
        mPresenter.init(id);

        viewTitle.setText(groupName);
        groupNameView.setText(groupName);
        // The search watcher is installed before loadData, so a list delivered afterwards can
        // already be filtered.
        initSerchView();
        mPresenter.loadData();
    }

    protected void collapseToolbar() {
        // Collapses the app bar with the animate flag false, so the screen opens already
        // collapsed.
        mAppLayout.setExpanded(false, false);
    }

    private void initSerchView() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-reads the whole field on every edit, so clearing the text sends an empty
                // string to doFilter.
                String keySearch = searchView.getText().toString();
                mPresenter.doFilter(keySearch);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into a screen that
        // is going away.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.img_filter_star)
    void onFavFilterChange() {
        mPresenter.onFavFilterChange();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_list;
    }

    @OnClick(R.id.arrow_back_action)
    void clickBack() {
        finish();
    }

    @Override
    public void showListEmail(List<EmailMap> emailMapList) {
        // The first delivery builds the adapter with this activity as both context and callback.
        // Later deliveries only swap the data.
        if (mAdapter == null) {
            mAdapter = new EmailListAdapter(this, this, emailMapList);
            mRecycleView.setAdapter(mAdapter);
        } else {
            // runOnUiThread runs the update at once on the main thread and posts it from any other
            // thread.
            runOnUiThread(() -> {
                mAdapter.updateList(emailMapList);
            });
        }
    }

    @Override
    public void showOrHideSearchView(int visible) {
        mSearchlayout.setVisibility(visible);
    }

    @Override
    public void showOrHideEmptyView(int visible) {
        mLayoutEmpty.setVisibility(visible);
    }

    @Override
    public void gotoGroupDetail(String groupId) {
        Intent intent = new Intent(EmailListAcvity.this, GroupDetailActivity.class);
        intent.putExtra("EXTRA_GROUP_ID", groupId);
        // Request code 4 is matched in onActivityResult, where RESULT_OK closes this list as well.
        startActivityForResult(intent, 4);
    }

    @Override
    public void gotoDetailEmail(EmailMap emailMap, String groupId) {
        // Takes timeReceive modulo 9999 before the int cast, so the code is at most 9998 in size.
        // For example, timeReceive 20000 gives 20000 % 9999 = 2, and a negative time gives a
        // negative remainder.
        int notifyCode = (int) (emailMap.timeReceive % 9999);
        Intent intent = new Intent(EmailListAcvity.this, EmailDetailActivity.class);
        intent.putExtra("EXTRA_GROUP_NAME", groupName);
        intent.putExtra("EXTRA_EMAIL_ID", emailMap.getId());
        intent.putExtra("EXTRA_NOTIFICATION_TYPE", emailMap.sendType);
        intent.putExtra("EXTRA_NOTIFICATION_ID", notifyCode);
        intent.putExtra("EXTRA_GROUP_ID", groupId);
        startActivity(intent);
    }

    @Override
    public void filter(String keySearch, boolean isEnable, boolean fav) {
        // Filtering before the first list arrives does nothing; the call is not stored for later.
        if (mAdapter != null) {
            mAdapter.filterWithFav(keySearch, isEnable, fav);
        }
    }

    @Override
    public void onShowCheckedFilter(boolean isShown, boolean isFav) {
        if (mAdapter != null) {
            // Clears the search key, passes isFav as the adapter's isEnable argument and isShown
            // as its fav argument.
            mAdapter.filterWithFav("", isFav, isShown);
        }
    }

    @Override
    public void updateFavFilterStatus(boolean isEnable) {
        // Picks the star-on or star-off drawable from the flag, resolved against the current
        // theme.
        filterStarView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), isEnable ? R.drawable.ic_star_on : R.drawable.ic_star_off, getTheme()));
    }

    @OnClick(R.id.tv_right_action)
    void onOpenEdit() {
        // Asks for stage 1, edit mode. The view changes only when the presenter calls
        // updateMenuEdit back.
        mPresenter.onEditMenuChange(1);
    }

    @Override
    public void updateMenuEdit(int stage) {
        // Stage 0 is normal, 1 is edit mode, 2 means all chosen and 3 means none chosen; any other
        // value changes nothing. Only stages 0 and 1 switch the adapter's selection display; 2 and
        // 3 only swap the select and unselect buttons and set the delete and mark-read buttons'
        // enabled state.
        switch (stage) {
            case 0://Normal
                toolBarView.setVisibility(View.VISIBLE);
                topEditMenu.setVisibility(View.GONE);
                bottomEditMenu.setVisibility(View.GONE);
                mAdapter.onShowChange(false);
                break;
            case 1://Edit mode
                toolBarView.setVisibility(View.GONE);
                topEditMenu.setVisibility(View.VISIBLE);
                bottomEditMenu.setVisibility(View.VISIBLE);
                btnUnSelectAll.setVisibility(View.GONE);
                btnSelectAll.setVisibility(View.VISIBLE);

                // Entering edit mode starts with nothing selected, so the actions that need a
                // selection start disabled.
                btnDeleteMail.setEnabled(false);
                btnMarkRead.setEnabled(false);
                mAdapter.onShowChange(true);
                break;
            case 2://All is chosen
                toolBarView.setVisibility(View.GONE);
                topEditMenu.setVisibility(View.VISIBLE);
                bottomEditMenu.setVisibility(View.VISIBLE);
                btnSelectAll.setVisibility(View.GONE);
                btnUnSelectAll.setVisibility(View.VISIBLE);

                btnDeleteMail.setEnabled(true);
                btnMarkRead.setEnabled(true);
                break;
            case 3://No one is chosen
                toolBarView.setVisibility(View.GONE);
                topEditMenu.setVisibility(View.VISIBLE);
                bottomEditMenu.setVisibility(View.VISIBLE);
                btnSelectAll.setVisibility(View.VISIBLE);
                btnUnSelectAll.setVisibility(View.GONE);

                btnDeleteMail.setEnabled(false);
                btnMarkRead.setEnabled(false);
                break;
        }
    }

    @Override
    public void showOrHideEditBtn(boolean isShow) {
        tvRightAction.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_unselect_all)
    void onUnSelectAllMail() {
        // Stage 3 (none chosen) and stage 2 (all chosen) below are requests; the presenter decides
        // which stage to show.
        mPresenter.onEditMenuChange(3);
    }

    @OnClick(R.id.btn_select_all)
    void onSelectAllMail() {
        mPresenter.onEditMenuChange(2);
    }

    @OnClick(R.id.btn_cancel_edit)
    void onCancelEdit() {
        mPresenter.onEditMenuChange(0);
    }

    @OnClick(R.id.btn_mark_read)
    void onMarkEmailListRead() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // The negative button runs the mark-read action; the positive button only dismisses.
        // setCancelable(false) forces the user to pick one of them.
        builder.setMessage(getString(R.string.el_alert_mark_read))
                .setNegativeButton(R.string.el_hai, (dialog, which) -> {
                    mPresenter.onMarkEmailListRead();
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.el_iie, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false).show();

    }

    @OnClick(R.id.btn_delete)
    void onDeleteEmailList() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // Same dialog layout as mark-read: only the negative button deletes the selection.
        builder.setMessage(getString(R.string.el_alert_delete_mail))
                .setNegativeButton(R.string.el_hai, (dialog, which) -> {
                    mPresenter.onDeleteEmailList();
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.el_iie, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false).show();
    }

    @OnClick(R.id.it_expand_icon)
    void gotoGroupDetail() {
        // The expand icon and the group layout both lead to this same presenter call.
        mPresenter.gotoGroupDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the group detail (4) and mail detail (1) screens are handled here only
        if (requestCode != 4 && requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            // Reached only for request codes 4 or 1 with RESULT_OK. Any other result for those
            // codes is dropped without calling super.
            finish();
        }
    }

    @Override
    public void onItemEmailCB(EmailMap mailMap, boolean isMarkRead) {
        // The adapter reports whether the item should be marked read, and the presenter decides
        // what opening it does.
        mPresenter.gotoEmailDetail(mailMap, isMarkRead);
    }

    @Override
    public void onDeleteItem(EmailMap mailMap) {
        // cancelAll removes every notification this app has posted, not just the one for the
        // deleted email, before the presenter deletes it.
        NotificationManager mNoti = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNoti.cancelAll();
        mPresenter.deleteEmail(mailMap);
    }

    @Override
    public void onMarkFav(EmailMap emailMap) {
        mPresenter.markFavorite(emailMap);
    }

    @Override
    public void onCheckChange(EmailMap emailMapId, boolean isChecked) {
        // The presenter tracks the selection and answers through updateMarkAndDelete and
        // updateItemChangeForList.
        mPresenter.onEmailCheckChange(emailMapId, isChecked);
    }

    @Override
    public void updateMarkAndDelete(boolean isEnable) {
        // Mark-read and delete are always enabled or disabled together.
        btnMarkRead.setEnabled(isEnable);
        btnDeleteMail.setEnabled(isEnable);
    }

    @Override
    public void updateItemChangeForList(EmailMap emailMapId) {
        // Posting to the RecyclerView runs the update on the main thread after pending work. The
        // null check sits inside the runnable because it is evaluated when the runnable runs.
        mRecycleView.post(() -> {
            if (mAdapter != null) {
                mAdapter.updateItemCheckChange(emailMapId);
            }
        });
    }

    @OnClick(R.id.layout_group)
    void clickGroup() {
        mPresenter.gotoGroupDetail();
    }

}
