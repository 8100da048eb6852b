/*
 * Shows the user's school groups in a draggable list, their short member ID, and a sponsor panel,
 * and passes user actions to the injected presenter. setUp works in a fixed order: inject the
 * presenter, bind the views, attach this view to the presenter, build the list and its drag
 * helper, then ask for data. The presenter answers through the ISchoolView methods here. Sponsor
 * loading runs as a loop: each finished request comes back as countSuccess, which asks the
 * presenter for the next one.
 */
package com.core.ssvapp.ui.main.school;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.db.GroupRealm;
import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.response.SponsorListResponse;
import com.core.ssvapp.ui.adapter.SchoolGroupAdapter;
import com.core.ssvapp.ui.addgroup.AddGroupAcivity;
import com.core.ssvapp.ui.base.BaseFragment;
import com.core.ssvapp.ui.emaillist.EmailListAcvity;
import com.core.ssvapp.ui.helper.OnStartDragListener;
import com.core.ssvapp.ui.helper.SimpleItemTouchHelperCallback;
import com.core.ssvapp.ui.sponsor.SponsorActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SchoolFragment extends BaseFragment implements ISchoolView,
        SchoolGroupAdapter.ICallBack,
        OnStartDragListener {


    /**
     * Set by the activity component's inject call in setUp, and null until then.
     */
    @Inject
    ISchooPresenter<ISchoolView> mPresenter;

    @BindView(R.id.recycle_list)
    RecyclerView mRecycleView;

    @BindView(R.id.member_email)
    TextView mMemberEmail;

    @BindView(R.id.empty_group)
    LinearLayout mEmptyGroup;

    @BindView(R.id.layout_pr)
    RelativeLayout mLayoutPr;

    /**
     * Starts with an empty list; group data arrives later through addGroups.
     */
    SchoolGroupAdapter mAdapter;

    private ItemTouchHelper mItemTouchHelper;

    public static SchoolFragment newInstance() {
        Bundle args = new Bundle();
        SchoolFragment fragment = new SchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits until the view exists, because ButterKnife binds against it.
        setUp(view);
    }

    @Override
    protected void setUp(View view) {
        // Injection comes first so that mPresenter is set before onAttach and loadData use it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // Attaching must come before loadData: the presenter's onAttach reads the account and
        // shows the member email, and loadData calls back into this view.
        mPresenter.onAttach(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Tells RecyclerView that changes to the items do not change its own size, so it can skip
        // measuring itself again.
        mRecycleView.setHasFixedSize(true);
        mAdapter = new SchoolGroupAdapter(this, getContext(), new ArrayList<GroupRealm>());
        mRecycleView.setAdapter(mAdapter);
        // The helper is kept in a field because onStartDrag starts drags through it.
        mItemTouchHelper = new ItemTouchHelper(new SimpleItemTouchHelperCallback(mAdapter));
        mItemTouchHelper.attachToRecyclerView(mRecycleView);
        mPresenter.loadData();
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter remove the Realm change listener that it added in onAttach during
        // setUp.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(GroupRealm realm) {
        mPresenter.handleClickItem(realm);
    }

    @Override
    public void showGroupList(List<GroupRealm> groupRealmList) {
        // showGroupList and refresh both hand the list to the same adapter method.
        mAdapter.addGroups(groupRealmList);
    }

    @Override
    public void gotoEmailList(GroupRealm realm) {
        Log.d("GROUP Screen", "Sent Blank Email to SC_008 = " + realm.getBlankEmail());
        Intent intent = new Intent(getBaseActivity(), EmailListAcvity.class);
        // The group's blank email goes under EXTRA_GROUP_ID, so the email list screen identifies
        // the group by that address.
        intent.putExtra("EXTRA_GROUP_ID", realm.getBlankEmail());
        intent.putExtra("EXTRA_GROUP_NAME", realm.getGroupName());
        startActivity(intent);
    }

    @Override
    public void showMemberEmail(String email) {
        // The presenter passes only the part of the email before "@"; here it gets the my_id
        // string and a space in front.
        mMemberEmail.setText(getString(R.string.my_id) + " " + email);
    }

    @Override
    public void refresh(List<GroupRealm> groupRealms) {
        mAdapter.addGroups(groupRealms);
    }

    @Override
    public void showOrHideEmptyGroup(int visible) {
        // visible is a View visibility constant; the presenter passes View.GONE when groups exist
        // and View.VISIBLE when none do.
        mEmptyGroup.setVisibility(visible);
    }

    @Override
    public void showOrHidePrLayout(int gone) {
        mLayoutPr.setVisibility(gone);
    }

    @Override
    public void countSuccess() {
        // Every finished sponsor request, whether it succeeded or failed, lands here and moves the
        // presenter on to the next domain.
        mPresenter.handleNextSponsorRequest();
    }

    @Override
    public void gotoSponsorPage(ArrayList<SponsorListResponse.SponsorPayload> sponsorPayloadList,
            SponsorItem defaultSponsor) {
        Intent intent = new Intent(getBaseActivity(), SponsorActivity.class);
        // Passes the sponsor entries the presenter has collected so far, along with the first
        // default sponsor it found.
        intent.putExtra("EXTRA_SPONSOSR_LIST", sponsorPayloadList);
        intent.putExtra("EXTRA_SPONSOR_DEFAULT", defaultSponsor);
        startActivity(intent);
    }

    @OnClick(R.id.layout_pr)
    void gotoSponsorList() {
        mPresenter.gotoSponsorPage();
    }

    @OnClick(R.id.add_group_cmd)
    void showAddGroup() {
        Intent intent = new Intent(getBaseActivity(), AddGroupAcivity.class);
        startActivityForResult(intent, 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 reloads the groups; any other result is ignored.
        if (requestCode == 3) {
            mPresenter.loadData();
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Lets list items start a drag through the touch helper built in setUp.
        mItemTouchHelper.startDrag(holder);
    }
}
