/*
 * One tappable sponsor row: a name label inside a root layout, with both views bound by
 * ButterKnife in init. setData(String) only shows text. setData(SponsorItem, String) also stores
 * the item and group id and installs a click listener that reports them through SponsorCallBack.
 * The callback can be set before or after setData, because the listener reads mCallBack only when
 * the row is tapped.
 */
package com.core.ssvapp.ui.custom.sponsor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.model.SponsorItem;

public class ItemSponsor extends LinearLayout {
    @BindView(R.id.item_sponsor_name)
    TextView mSponsorName;
    @BindView(R.id.item_sponsor_root)
    RelativeLayout mRoot;
    private Context mContext;
    private SponsorCallBack mCallBack;
    /**
     * Item shown by the clickable overload of setData. It is read when the row is tapped.
     */
    SponsorItem mData;
    String mGroupId;

    public ItemSponsor(Context context) {
        super(context);
        init(context);
    }

    public ItemSponsor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemSponsor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemSponsor(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_sponsor, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Name-only row: no click listener is installed, so tapping it reports nothing.
     */
    public void setData(String value) {
        mSponsorName.setText(value);
    }

    public void setData(SponsorItem data, String groupId) {
        mGroupId = groupId;
        mData = data;
        mSponsorName.setText(data.getSpnname());
        // mData, mGroupId and mCallBack are read at tap time, so a later setData or setCallBack
        // changes what a tap reports. With no callback set, a tap does nothing.
        mRoot.setOnClickListener((v) -> {
            if (mCallBack != null) {
                mCallBack.callBack(mData.getId(), mGroupId, mData.getSpnname());
            }
        });
    }

    public void setCallBack(SponsorCallBack callBack) {
        mCallBack = callBack;
    }

    public interface SponsorCallBack {
        public void callBack(String sponsorId, String gid, String sponsorName);
    }
}
