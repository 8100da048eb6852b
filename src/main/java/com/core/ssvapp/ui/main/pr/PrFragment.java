/*
 * Shows a list of EmailMap entries in a RecyclerView, driven by an injected presenter that is
 * attached in setUp and detached in onDestroyView. Text typed in the search box goes to the
 * presenter, which stores it and calls filter back on the adapter. List data arrives through
 * showListEmail, which replaces the adapter on every call. Tapping an entry opens
 * EmailDetailActivity, deleting one clears notifications and asks the presenter to remove it, and
 * tapping the layout_pr area opens SponsorActivity.
 */
package com.core.ssvapp.ui.main.pr;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.EmailMap;
import com.core.ssvapp.ui.adapter.EmailListAdapter;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.emaildetail.EmailDetailActivity;
import com.core.ssvapp.ui.sponsor.SponsorActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

public class PrFragment extends BaseFragment
        implements IPrView, EmailListAdapter.ICallBack {

    @Inject
    IPrPresenter<IPrView> mPresenter;

    /**
     * Replaced on every showListEmail call. filter uses whichever adapter was installed last; the
     * presenter's loadData in setUp installs one in both its empty and non-empty branches before
     * the search box can trigger filter.
     */
    EmailListAdapter mAdapter;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleView;

    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @BindView(R.id.edt_search)
    EditText searchView;

    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppLayout;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments.
     */
    public static PrFragment newInstance() {
        Bundle args = new Bundle();
        PrFragment fragment = new PrFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promotion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    /**
     * Order matters: injection fills mPresenter and ButterKnife binds the views before onAttach,
     * because the loadData call at the end calls straight back into those bound views. The
     * unbinder is handed to the base class so it can be released later.
     */
    @Override
    protected void setUp(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        collapseToolbar();
        mRecycleView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        initSerchView();
        mPresenter.loadData();
    }

    protected void collapseToolbar() {
        mAppLayout.setExpanded(false, false);
    }

    private void initSerchView() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = searchView.getText().toString();
                mPresenter.doFilter(text);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the superclass tears down the view, so its callbacks
        // stop before the bound views go away.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void showListEmail(List<EmailMap> listEmail) {
        // Because a fresh adapter is built for each list, any active filter text has to be applied
        // again afterwards; loadData does this by calling filter right after showListEmail.
        mAdapter = new EmailListAdapter(getBaseActivity(), this, listEmail);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void gotoSponsor() {
        startActivity(new Intent(getBaseActivity(), SponsorActivity.class));
    }

    @Override
    public void filter(String mFilter) {
        mAdapter.filter(mFilter);
    }

    @Override
    public void showOrHideSearchView(int visible) {
        mLayoutSearch.setVisibility(visible);
    }

    @Override
    public void showOrHideEmptyView(int visible) {
        mLayoutEmpty.setVisibility(visible);
    }

    @OnClick(R.id.layout_pr)
    void clickSponsor() {
        gotoSponsor();
    }

    @Override
    public void onCheckChange(EmailMap emailMap, boolean isChecked) {

    }

    @Override
    public void onItemEmailCB(EmailMap emailMap, boolean isCheckItem) {
        // Passes the entry's id and sendType to the detail screen with an empty group name; the
        // isCheckItem flag is not read.
        Intent noti = new Intent(getContext(), EmailDetailActivity.class);
        noti.putExtra("EXTRA_EMAIL_ID", emailMap.getId());
        noti.putExtra("EXTRA_NOTIFICATION_TYPE", emailMap.sendType);
        noti.putExtra("EXTRA_GROUP_NAME", "");
        startActivity(noti);
    }

    @Override
    public void onMarkFav(EmailMap emailMap) {

    }

    @Override
    public void onDeleteItem(EmailMap emailMap) {
        // cancelAll clears all of this app's posted notifications, not just one for this entry,
        // before the presenter deletes the entry by id.
        NotificationManager manager = (NotificationManager) getBaseActivity().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        mPresenter.removeEmailById(emailMap);
    }
}
