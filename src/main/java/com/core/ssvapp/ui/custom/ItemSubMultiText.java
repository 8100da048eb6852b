package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * One input of a multi-part text row (e.g. the parts of a phone number), laid out with equal
 * width beside its siblings.
 */
public class ItemSubMultiText extends EditText {

    public ItemSubMultiText(Context context) {
        super(context);
        init();
    }

    public ItemSubMultiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setSingleLine(true);
    }

    /**
     * A maxLength of 0 or less sets no limit.
     */
    public void setData(int maxLength, String value, String subType) {
        if (maxLength > 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        setData(value, subType);
    }

    /**
     * Phone parts take a phone keyboard and zip code parts digits; other sub types take text.
     */
    public void setData(String value, String subType) {
        if ("phone".equals(subType)) {
            setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("zipcode".equals(subType)) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        setText(value);
    }

    public boolean isEmpty() {
        return getValue().isEmpty();
    }

    public String getValue() {
        return getText().toString();
    }
}
