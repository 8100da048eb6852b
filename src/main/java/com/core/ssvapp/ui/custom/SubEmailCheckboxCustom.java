/*
 * Checkbox that displays one sub-email address and keeps that address, so the caller can read it
 * back together with the checked state.
 */
package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SubEmailCheckboxCustom extends CheckBox {
    private Context mContext;

    private String mSubEmailAddress;

    public SubEmailCheckboxCustom(Context context) {
        super(context);
        init(context);
    }

    public SubEmailCheckboxCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SubEmailCheckboxCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SubEmailCheckboxCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(String subEmail) {
        // The address is stored apart from the displayed text, so getData returns exactly what was
        // passed here.
        this.mSubEmailAddress = subEmail;
        setText(subEmail);
    }

    public boolean ischecked() {
        return isChecked();
    }

    public String getData() {
        return mSubEmailAddress;
    }
}
