/*
 * Row view for one sub-email. It inflates item_subemail into itself and binds its views through
 * ButterKnife. setData shows the address and adds one GroupTextCustom label per group to the group
 * list. Tapping the change control hands the bound SubEmailItemRes back through
 * OnItemSubEmailChange.
 */
package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.response.GroupItemRes;
import com.core.ssvapp.data.network.response.SubEmailItemRes;

public class SubEmailCustom extends LinearLayout {
    private Context mContext;

    private SubEmailItemRes mData;

    @BindView(R.id.item_subemail_address)
    TextView mSubEmail;

    @BindView(R.id.group_list)
    LinearLayout mGroupList;

    private OnItemSubEmailChange mCallBack;

    public interface OnItemSubEmailChange {
        void onItemChange(SubEmailItemRes data);
    }

    public void setCallBack(OnItemSubEmailChange mCallBack) {
        this.mCallBack = mCallBack;
    }

    public SubEmailCustom(Context context) {
        super(context);
        init(context);
    }

    public SubEmailCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubEmailCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SubEmailCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root and attach set to true places the layout inside this
        // LinearLayout. bind must follow, so the annotated fields and the click handler are wired
        // before setData uses them.
        View view = inflater.inflate(R.layout.item_subemail, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(SubEmailItemRes data) {
        this.mData = data;
        mSubEmail.setText(data.subemail);

        // Labels are appended without clearing mGroupList first, so calling setData twice on the
        // same view shows the groups from both calls.
        for (GroupItemRes groupItemRes : data.mGroups) {
            GroupTextCustom textView = new GroupTextCustom(mContext);
            textView.setGroupName(groupItemRes.name);
            mGroupList.addView(textView);
        }
    }

    @OnClick(R.id.change)
    void change() {
        // Sends whatever setData last stored, which is null if setData was never called. With no
        // callback set, the tap does nothing.
        if (mCallBack != null)
            mCallBack.onItemChange(mData);
    }
}
