/*
 * Shows one date field of the update form as separate year, month and day text views and turns
 * them back into a slash-joined request value. setData fills the title and the optional prepend,
 * append and description texts, and copies the identifiers into a request. It then splits the
 * stored value on "/" to pre-fill the fields. The "date_md" subtype uses only month and day and
 * disables the year field; any other subtype uses year, month and day. isRequired, isValid and
 * getData read mData, so setData must be called first.
 */
package com.core.ssvapp.ui.custom.update;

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
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

public class ItemUpdateOptionDate extends LinearLayout {

    private Context mContext;
    private ItemOptionUpdate mData;

    TextView mRequiredView;
    private TextView mTitle;
    private TextView mDD;
    private TextView mMM;
    private TextView mYYYY;
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;
    /**
     * Request built once in setData and reused; each getData call overwrites its value and returns
     * the same instance.
     */
    private ItemUpdateRequest mRequest;

    public ItemUpdateOptionDate(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionDate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Looks up child views by id; the prepend, append and description views are made visible in
     * setData only when their text is present.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

    public void setData(ItemOptionUpdate data) {
        // Identifiers are copied into the request here, so getData only has to set the value.
        mRequest = new ItemUpdateRequest();
        mRequest.formType = data.options.subType;
        mRequest.profileId = data.id;
        mRequest.dataId = data.dataId;
        mData = data;
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(data.options.required ? VISIBLE : GONE);

        // An empty colorcode falls back to white; a code Color.parseColor cannot read is caught
        // and logged, leaving the title background unchanged.
        try {
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception ex){
            ex.printStackTrace();

        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)){
            mPreContent.setVisibility(VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)){
            mAppendContent.setVisibility(VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)){
            mDescriptions.setVisibility(VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }
        // Only the first element of value is used and it must exist; a null first element leaves
        // every field blank.
        String [] dates = null;
        if (data.options.value.get(0) != null) {
            dates = data.options.value.get(0).split("/");
        }

        // Example: date_md with "05/12" sets month 05 and day 12; another subtype with
        // "2020/05/12" sets year 2020, month 05 and day 12. A value with fewer parts than the
        // subtype needs leaves the fields empty.
        if (data.options.subType.equals("date_md")){
            mYYYY.setEnabled(false);
            mYYYY.setBackground(getResources().getDrawable(R.drawable.bg_round_accent_color_border_disable));
            if (dates != null && dates.length > 1){
                mMM.setText(dates[0]);
                mDD.setText(dates[1]);
            }
        } else {
            if (dates != null && dates.length > 2){
                mYYYY.setText(dates[0]);
                mMM.setText(dates[1]);
                mDD.setText(dates[2]);
            }
        }
    }

    /**
     * When every needed field is filled, the value is rebuilt in the order it was parsed: month
     * "05" and day "12" give "05/12", and adding year "2020" gives "2020/05/12". If any needed
     * field is empty, the value becomes "" rather than the request being withheld, so
     * FormUpdateView still sends this item.
     */
    public ItemUpdateRequest getData() {
        if (isValid()){
            if (mData.options.subType.equals("date_md")) {
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                if (_dd.isEmpty() || _mm.isEmpty()) {
                    return null;
                } else {
                    mRequest.value = _mm + "/" + _dd;
                }
            } else {
                String _yy = mYYYY.getText().toString();
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                if (_yy.isEmpty() || _dd.isEmpty() || _mm.isEmpty()) {
                    return null;
                } else {
                    mRequest.value = _yy + "/" + _mm + "/" + _dd;
                }
            }
        } else {
            mRequest.value = "";
        }
        return mRequest;
    }

    public boolean isRequired(){
        return mData.options.required;
    }

    /**
     * Both branches apply the same test: every field the subtype shows must be non-empty. Whether
     * an item is required only matters to the caller, which reports errors for required items
     * alone. The text is not checked to be a real date.
     */
    public boolean isValid(){
        if (isRequired()){
            if (mData.options.subType.equals("date_md")) {
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                return !(_dd.isEmpty() || _mm.isEmpty());
            } else {
                String _yy = mYYYY.getText().toString();
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                return !(_yy.isEmpty() || _dd.isEmpty() || _mm.isEmpty());
            }
        } else {
            if (mData.options.subType.equals("date_md")) {
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                return !(_dd.isEmpty() || _mm.isEmpty());
            } else {
                String _yy = mYYYY.getText().toString();
                String _dd = mDD.getText().toString();
                String _mm = mMM.getText().toString();
                return !(_yy.isEmpty() || _dd.isEmpty() || _mm.isEmpty());
            }
        }
    }

    /**
     * Fills the msg_007 string with the field label and shows it as a short toast.
     */
    public void showError(){
        String format = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,format, Toast.LENGTH_SHORT).show();
    }
}
