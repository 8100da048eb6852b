/*
 * Shows one sponsor group as a heading above a vertical list of ItemSponsor rows, and passes a
 * tapped row on to an outer GroupSponsorCallBack. init binds the heading and the list container
 * through ButterKnife, and it must run before either setData overload uses them. The
 * SponsorPayload overload stores the payload, adds the number of places still open out of four to
 * the heading, and registers this object as each row's callback. callBack then forwards the
 * sponsor id and name, using the payload's blank address in place of the row's group id. The
 * Sponsor overload only lists names, and those rows never report taps.
 */
package com.core.ssvapp.ui.custom.sponsor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.SponsorItem;
import com.core.ssvapp.data.network.model.Sponsor;
import com.core.ssvapp.data.network.response.SponsorListResponse;

public class GroupSponsor extends LinearLayout implements ItemSponsor.SponsorCallBack {

    @BindView(R.id.item_sponsor_layout)
    LinearLayout mLayoutSponsor;
    @BindView(R.id.item_group_name)
    TextView mGroupName;
    private Context mContext;
    private GroupSponsorCallBack mCallBack;
    /**
     * Set only by the payload overload of setData. callBack reads it.
     */
    SponsorListResponse.SponsorPayload mData;

    public GroupSponsor(Context context) {
        super(context);
        init(context);
    }

    public GroupSponsor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GroupSponsor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GroupSponsor(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_group_sponsor, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(Sponsor sponsor) {
        mGroupName.setText(sponsor.getGroupName());
        // Rows are added with addView and nothing is cleared first, so calling setData again adds
        // to the rows already shown.
        for (String value : sponsor.getSponsorList()) {
            ItemSponsor itemSponsor = new ItemSponsor(mContext);
            itemSponsor.setData(value);
            itemSponsor.setCallBack(this);
            mLayoutSponsor.addView(itemSponsor);
        }
    }

    public void setData(SponsorListResponse.SponsorPayload sponsor) {
        mData = sponsor;
        int count = sponsor.getCount();
        // A count below 4 adds the shortfall to the label. For example, a count of 1 gives
        // requiredValue 3. A count of 4 or more shows the bare label.
        if (count < 4) {
            int requiredValue = 4 - count;
            mGroupName.setText(sponsor.getGroupLabel() + "：残り" + requiredValue + "社募集中");
        } else {
            mGroupName.setText(sponsor.getGroupLabel());
        }
        for (SponsorItem value : sponsor.getSponsorlist()) {
            ItemSponsor itemSponsor = new ItemSponsor(mContext);
            itemSponsor.setData(value, sponsor.getGroupId());
            itemSponsor.setCallBack(this);
            mLayoutSponsor.addView(itemSponsor);
        }
    }

    public void setCallback(GroupSponsorCallBack sponsorCallBack) {
        mCallBack = sponsorCallBack;
    }

    /**
     * The gid sent by the row is ignored, and mData.getBlankAddress() is passed on instead. This
     * needs the payload overload of setData to have run, and only that overload's rows install
     * click listeners.
     */
    @Override
    public void callBack(String sponsorId, String gid, String sponsorName) {
        if (mCallBack != null) {
            mCallBack.callBack(sponsorId, mData.getBlankAddress(), sponsorName);
        }
    }

    public interface GroupSponsorCallBack {
        public void callBack(String sponsorId, String gid, String sponsorName);
    }
}
