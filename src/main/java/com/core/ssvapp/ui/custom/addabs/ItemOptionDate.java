/*
 * Date input for one form item, built from three text fields for year, month and day. setData
 * shows the label, required marker, background colour and optional prefix, suffix and description,
 * then pre-fills the fields from the first stored value split on "/". isValid and getData read the
 * fields back. Subtype "date_md" uses month and day only and disables the year field; any other
 * subtype needs all three fields. getData joins the parts with "/" in the same order the prefill
 * reads them.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

public class ItemOptionDate extends LinearLayout {
    private Context mContext;
    private ItemOptionAbsentlate mData;

    private TextView mTitle, mYYYY, mMM, mDD;
    TextView mRequiredView;
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    public ItemOptionDate(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionDate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_date, this, true);

        mTitle = view.findViewById(R.id.item_date_title);
        mRequiredView = view.findViewById(R.id.item_txt_required);
        mDD = view.findViewById(R.id.item_date_dd);
        mYYYY = view.findViewById(R.id.item_date_yyyy);
        mMM = view.findViewById(R.id.item_date_mm);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionAbsentlate itemOptionAbsentlate) {
        this.mData = itemOptionAbsentlate;
        mTitle.setText(mData.options.label);
        // The marker follows options.required, the same flag that isRequired and getData report.
        mRequiredView.setVisibility(itemOptionAbsentlate.options.required ? VISIBLE : GONE);
        // set bg
        try {
            // An empty colour code falls back to white. A code that Color.parseColor cannot read
            // throws IllegalArgumentException, which is caught here and leaves the title
            // background as it was.
            if (TextUtils.isEmpty(itemOptionAbsentlate.options.colorcode)) {
                mTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                mTitle.setBackgroundColor(Color.parseColor(itemOptionAbsentlate.options.colorcode));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (itemOptionAbsentlate.options.subType.equals("date_md")) {
            mYYYY.setEnabled(false);
            mYYYY.setBackground(getResources().getDrawable(R.drawable.bg_round_accent_color_border_disable));
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)) {
            mPreContent.setVisibility(View.VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)) {
            mAppendContent.setVisibility(View.VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)) {
            mDescriptions.setVisibility(View.VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }

        // The prefill assumes options.value holds at least one element, and a first value without
        // "/" leaves every field empty. For example, "A/B/C" splits into three parts that go to
        // year, month and day, while "A/B" under date_md goes to month and day.
        String[] date = null;
        if (itemOptionAbsentlate.options.value.get(0) != null) {
            if (itemOptionAbsentlate.options.value.get(0).contains("/")) {
                date = itemOptionAbsentlate.options.value.get(0).split("/");
            }
        }

        if (itemOptionAbsentlate.options.subType.equals("date_md")) {
            mYYYY.setEnabled(false);
            mYYYY.setBackground(getResources().getDrawable(R.drawable.bg_round_accent_color_border_disable));
            // The length check means a value with too few parts is ignored rather than partly
            // filled. Parts beyond those used are dropped.
            if (date != null && date.length > 1) {
                try {
                    mMM.setText(date[0]);
                    mDD.setText(date[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (date != null && date.length > 2) {
                try {
                    mYYYY.setText(date[0]);
                    mMM.setText(date[1]);
                    mDD.setText(date[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the input is invalid and also when the fields it needs are empty. A blank
     * optional date therefore yields no request, and FormRegisterView skips it.
     */
    public ItemRegisterRequest getData() {
        ItemRegisterRequest requests = new ItemRegisterRequest();
        if (isValid()) {
            requests.isRequired = mData.options.required;
            requests.profileId = mData.id;
            requests.formType = mData.options.subType;
            requests.name = mData.name;

            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();

                if (dd.isEmpty() || mm.isEmpty()) return null;
                else {
                    // The value is stored as month/day, so month "M" and day "D" become "M/D". The
                    // full form below is year/month/day, which matches the split order used by
                    // setData.
                    requests.profileValue = mm + "/" + dd;
                }
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (yyyy.isEmpty() || dd.isEmpty() || mm.isEmpty()) return null;
                else {
                    requests.profileValue = yyyy + "/" + mm + "/" + dd;
                }
            }
            return requests;
        } else {
            return null;
        }
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * Only emptiness is checked, never whether the parts are numbers or form a real calendar date.
     * Required items need every field their subtype uses. Optional items must be either entirely
     * empty or entirely filled.
     */
    public boolean isValid() {
        boolean isValid = true;
        if (isRequired()) {
            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();

                if (dd.isEmpty() || mm.isEmpty()) isValid = false;
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (yyyy.isEmpty() || dd.isEmpty() || mm.isEmpty()) isValid = false;
            }
        } else {
            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();

                // For example, an optional date_md with only the month typed is invalid, while
                // both empty or both filled is valid. The disabled year field is never consulted.
                if (!dd.isEmpty() || !mm.isEmpty()) {
                    if (dd.isEmpty() || mm.isEmpty()) isValid = false;
                }
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();

                // With all three fields empty, an optional full date counts as valid. With the
                // year filled but the month empty, for instance, it is invalid.
                if (yyyy.isEmpty() && dd.isEmpty() && mm.isEmpty()) {
                    isValid = true;
                } else {
                    if (yyyy.isEmpty() || dd.isEmpty() || mm.isEmpty()) isValid = false;
                }
            }
        }
        return isValid;
    }

    public void showError() {
        // msg_007 is formatted with the item's label as its argument and shown as a short toast.
        // No field is highlighted.
        String message = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
