/*
 * Radio button bound to one ChildGroup: it shows the magazine title, takes its identity from the
 * group's numeric id, and reports that id through IMagazineRDCB when it becomes checked.
 * setCallBack should come before setData, because setData may check the button and only a callback
 * already set is notified.
 */
package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.core.ssvapp.data.network.response.ChildGroup;

import java.util.ArrayList;

public class MagazineRadioButton extends RadioButton {
    private Context mContext;
    private ChildGroup mData;
    private IMagazineRDCB mCallBack;

    public interface IMagazineRDCB {
        void onRDChange(int id);
    }

    public MagazineRadioButton(Context context) {
        super(context);
        init(context);
    }

    public MagazineRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MagazineRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        // Only transitions to checked are reported. Unchecking, for example when a sibling in the
        // same RadioGroup is picked, stays silent.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCallBack != null && isChecked) {
                mCallBack.onRDChange(getId());
            }
        });
    }

    public void setData(ChildGroup mData, ArrayList<Integer> profiles, String address, boolean isDefault) {
        this.mData = mData;
        setText(mData.magazine_title);

        // A match on blank_address checks this button and notifies the callback once, skipping
        // the profile lookup.
        if (address.equalsIgnoreCase(mData.blank_address)) {
            setId(Integer.parseInt(mData.id));
            // setChecked fires the listener only when the state actually changes. An already
            // checked button would therefore produce no notification, and the explicit call below
            // covers that case.
            boolean wasChecked = isChecked();
            setChecked(true);
            if (mCallBack != null && wasChecked) {
                mCallBack.onRDChange(getId());
            }
        } else {
            int groupId = Integer.parseInt(mData.id);
            setId(groupId);
            // Profiles check the button only when isDefault is set. A non-matching id leaves the
            // current checked state as it was rather than clearing it.
            if (isDefault) {
                for (Integer id : profiles) {
                    if (id.intValue() == groupId) {
                        setChecked(true);
                        break;
                    }
                }
            }
        }
    }

    public void setCallBack(IMagazineRDCB mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public int getId() {
        return mData != null ? Integer.parseInt(mData.id) : 0;
    }

    public ChildGroup getData() {
        return mData;
    }
}
