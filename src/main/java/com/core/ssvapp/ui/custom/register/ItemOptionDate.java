/*
 * Holds one date field of the form, entered as separate year, month and day text views, with a
 * month-and-day-only mode when the sub-type is "date_md". setData fills the label and extra texts
 * and splits a stored "/"-separated value into the parts. isValid and getData read the parts back
 * and join them with "/". FormRegisterView uses isRequired and isValid to decide between showError
 * and getData, and setData must run first because every other method reads mData.
 */
package com.core.ssvapp.ui.custom.register;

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
import com.core.ssvapp.data.network.response.ItemOptionRegister;

public class ItemOptionDate extends LinearLayout {
    private Context mContext;
    /**
     * Day, year and month parts; their text is what isValid and getData read.
     */
    private TextView mDD;
    private TextView mYYYY;
    private TextView mMM;
    private TextView mTitle;
    TextView mRequiredView;
    TextView mAppendContent;
    TextView mPreContent;
    TextView mDescriptions;
    private ItemOptionRegister mData;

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

    /**
     * Finds every child by id; the pre, append and description views are made visible by setData
     * only when it has text for them.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_date, this, true);
        mTitle = (TextView) view.findViewById(R.id.item_date_title);
        mRequiredView = (TextView) view.findViewById(R.id.item_txt_required);
        mDD = (TextView) view.findViewById(R.id.item_date_dd);
        mYYYY = (TextView) view.findViewById(R.id.item_date_yyyy);
        mMM = (TextView) view.findViewById(R.id.item_date_mm);
        mPreContent = (TextView) view.findViewById(R.id.item_txt_pre);
        mAppendContent = (TextView) view.findViewById(R.id.item_txt_append);
        mDescriptions = (TextView) view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionRegister item) {
        mData = item;
        mTitle.setText(item.options.label);
        mRequiredView.setVisibility(item.options.required ? VISIBLE : GONE);
        // An empty colour code falls back to white; a string that Color.parseColor rejects throws,
        // which is caught, so the title keeps its existing background.
        try {
            String colorCode = "#FFFFFF";
            colorCode = TextUtils.isEmpty(item.options.colorcode)?colorCode:item.options.colorcode;
            mTitle.setBackgroundColor(Color.parseColor(colorCode));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In month-day mode the year box is disabled and drawn with the disabled border, since the
        // year is neither checked nor sent.
        if (item.options.subType.equals("date_md")) {
            mYYYY.setEnabled(false);
            mYYYY.setBackground(getResources().getDrawable(R.drawable.bg_round_accent_color_border_disable));
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)) {
            mPreContent.setVisibility(VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)) {
            mAppendContent.setVisibility(VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)) {
            mDescriptions.setVisibility(VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }
        String str_array[] = null;
        // Only the first stored value is used, and it is split only if it contains "/"; the value
        // list must hold at least one element.
        if (item.options.value.get(0) != null && item.options.value.get(0).contains("/")) {
            str_array = item.options.value.get(0).split("/");
        }
        // Parts are placed by position: "05/17" in date_md mode gives month 05 and day 17, and
        // "2020/05/17" otherwise gives year 2020, month 05 and day 17. A value with too few parts
        // leaves the fields as they were.
        if (item.options.subType.equals("date_md")) {
            mYYYY.setEnabled(false);
            mYYYY.setBackground(getResources().getDrawable(R.drawable.bg_round_accent_color_border_disable));
            if (str_array != null && str_array.length > 1) {
                try {
                    mMM.setText(str_array[0]);
                    mDD.setText(str_array[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (str_array != null && str_array.length > 2) {
                try {
                    mYYYY.setText(str_array[0]);
                    mMM.setText(str_array[1]);
                    mDD.setText(str_array[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the field is invalid or any needed part is empty, so an optional date left
     * fully blank is valid but sends nothing. Otherwise the value is rebuilt in the order setData
     * reads it, e.g. month 05 and day 17 give "05/17".
     */
    public ItemRegisterRequest getData() {
        ItemRegisterRequest temp = new ItemRegisterRequest();
        if (isValid()) {
            temp.isRequired = mData.options.required;
            temp.profileId = mData.id;
            temp.formType = mData.options.subType;
            temp.name = mData.name;
            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (dd.isEmpty() || mm.isEmpty()) {
                    return null;
                } else {
                    temp.profileValue = mm + "/" + dd;
                }
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (yyyy.isEmpty() || dd.isEmpty() || mm.isEmpty()) {
                    return null;
                } else {
                    temp.profileValue = yyyy + "/" + mm + "/" + dd;
                }
            }
            return temp;
        }

        return null;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * A required date needs every part filled; an optional date is valid only when its parts are
     * all empty or all filled. For example, an optional full date with only the month set is
     * invalid, and FormRegisterView then drops it without an error.
     */
    public boolean isValid() {
        if (isRequired()) {
            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (dd.isEmpty() || mm.isEmpty()) {
                    return false;
                }
                return true;
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if (yyyy.isEmpty() || dd.isEmpty() || mm.isEmpty()) {
                    return false;
                }
                return true;
            }
        } else {
            if (mData.options.subType.equals("date_md")) {
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if ((dd.isEmpty() && mm.isEmpty()) || (!dd.isEmpty() && !mm.isEmpty())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                String yyyy = mYYYY.getText().toString();
                String dd = mDD.getText().toString();
                String mm = mMM.getText().toString();
                if ((yyyy.isEmpty() && dd.isEmpty() && mm.isEmpty()) || (!yyyy.isEmpty() && !dd.isEmpty() && !mm.isEmpty())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Formats msg_007 with the field label and shows it as a short toast.
     */
    public void showError() {
        String str = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }
}
