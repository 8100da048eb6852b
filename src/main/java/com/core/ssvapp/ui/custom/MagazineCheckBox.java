package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.core.ssvapp.data.network.response.ChildGroup;

import java.util.ArrayList;

/**
 * Check box bound to one ChildGroup; its id comes from the group's id rather than from the layout.
 */
public class MagazineCheckBox extends CheckBox {
    private ChildGroup mData;

    public MagazineCheckBox(Context context) {
        super(context);
    }

    public MagazineCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagazineCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Checks the box when its blank address is the one being handled, or when its id is among the
     * groups the member already has (profiles may be null).
     */
    public void setData(ChildGroup mData, ArrayList<Integer> profiles, String address) {
        this.mData = mData;
        setText(mData.magazine_title);
        if (address.equalsIgnoreCase(mData.blank_address)
                || (profiles != null && profiles.contains(Integer.parseInt(mData.id)))) {
            setChecked(true);
        }
    }

    /**
     * Returns the parsed group id, or 0 before setData.
     */
    @Override
    public int getId() {
        return mData != null ? Integer.parseInt(mData.id) : 0;
    }

    public ChildGroup getData() {
        return mData;
    }
}
