/*
 * Shows stored notice emails in a scrolling list with a search box, as the view half of an MVP
 * pair with the injected presenter. setUp injects the presenter, binds the views, attaches itself,
 * collapses the app bar and asks for data. The presenter then calls back into showListEmail,
 * filter and the two visibility toggles. Each edit of the search box goes to the presenter, which
 * keeps the text and returns it through filter. Tapping a row opens the email detail screen,
 * deleting a row clears notifications and removes the email, and the notice header opens the web
 * page activity.
 */
package com.core.ssvapp.ui.main.notice;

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
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import javax.inject.Inject;

public class NoticeFragment extends BaseFragment implements INotiveView, EmailListAdapter.ICallBack {

    /**
     * Assigned by getActivityComponent().inject in setUp and null before that, so nothing may use
     * it earlier.
     */
    @Inject
    INoticePresenter<INotiveView> mPresenter;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppLayout;

    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @BindView(R.id.layout_search)
    LinearLayout mLayoutSearch;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleView;

    @BindView(R.id.edt_search)
    EditText searchView;

    /**
     * Replaced by a new adapter on every showListEmail call and null until the first one.
     */
    EmailListAdapter mAdapter;

    /**
     * Attaches an empty argument Bundle, so the fragment carries no arguments.
     */
    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();
        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Injection and binding must run first, because onAttach and loadData below call back into
        // view methods that use mPresenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        // Collapses the app bar at once, without animation, each time the view is set up.
        collapseToolbar();

        mRecycleView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        initSerchView();
        // Runs last, after the layout manager is in place, so the adapter that showListEmail
        // creates is attached to a ready RecyclerView.
        mPresenter.loadData();
    }

    @OnClick(R.id.layout_notice)
    void gotoNotice() {
        Intent mIntent = new Intent(getBaseActivity(), NoticeWebView.class);
        startActivity(mIntent);
    }

    protected void collapseToolbar() {
        mAppLayout.setExpanded(false, false);
    }

    private void initSerchView() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole current text rather than the Editable slice. A cleared box
                // yields an empty string, which is still sent on as a filter.
                String filterStr = searchView.getText().toString();
                mPresenter.doFilter(filterStr);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Detaching first makes the presenter remove its Realm listener before the fragment's
        // views are torn down, so no reload reaches a destroyed view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onItemEmailCB(EmailMap map, boolean check) {
        // Opens the detail screen for the tapped row. The check flag is ignored, and the group
        // name extra is always an empty string.
        Intent intent = new Intent(getContext(), EmailDetailActivity.class);
        intent.putExtra("EXTRA_EMAIL_ID", map.getId());
        intent.putExtra("EXTRA_NOTIFICATION_TYPE", map.sendType);
        intent.putExtra("EXTRA_GROUP_NAME", "");
        startActivity(intent);
    }

    @Override
    public void onCheckChange(EmailMap map, boolean check) {
    }

    @Override
    public void onMarkFav(EmailMap map) {
    }

    @Override
    public void onDeleteItem(EmailMap map) {
        // Cancels every notification this app has posted, not just one for this email, and then
        // asks the presenter to delete the entry.
        Context context = getBaseActivity().getApplicationContext();
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        nMgr.cancelAll();
        mPresenter.removeEmail(map);
    }

    // --------------------------------- Interface View ------------------------------------
    @Override
    public void showListEmail(List<EmailMap> list) {
        // A fresh adapter replaces any earlier one, so a filter held by the old adapter is lost.
        // loadData reapplies the stored filter right after this call.
        mAdapter = new EmailListAdapter(getBaseActivity(), this, list);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void filter(String s) {
        // mAdapter is set by showListEmail, which loadData calls in both of its branches during
        // setUp. Filtering therefore depends on that call having run first.
        mAdapter.filter(s);
    }

    @Override
    public void showOrHideEmptyView(int visibility) {
        mLayoutEmpty.setVisibility(visibility);
    }

    @Override
    public void showOrHideSearchView(int visibility) {
        mLayoutSearch.setVisibility(visibility);
    }
}
