/*
 * Provides a single-choice field backed by a Spinner whose first entry is a fixed placeholder
 * string, followed by the option values from the form data. setData builds the entries and
 * preselects the option whose id matches the first stored option id. The listener then keeps
 * mSpinnerSelect in step with the user's choice. isValid and getData treat position 0 as no
 * selection and map any other position back to the option list by subtracting one.
 */
package com.core.ssvapp.ui.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionRegister;

import java.util.ArrayList;
import java.util.List;

public class ItemOptionDropList extends LinearLayout {
    private Context mContext;
    /**
     * Title, required marker and spinner are bound through ButterKnife in init; the three text
     * views below are looked up by hand.
     */
    @BindView(R.id.item_txt_title)
    TextView mTitle;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    TextView mAppendContent;
    TextView mPreContent;
    TextView mDescriptions;

    private ItemOptionRegister mData;
    /**
     * Spinner position, where 0 is the placeholder; it is -1 only until setData finishes.
     */
    private int mSpinnerSelect = -1;

    public ItemOptionDropList(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionDropList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionDropList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionDropList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_droplist, this, true);
        ButterKnife.bind(this, view);
        mPreContent = (TextView) view.findViewById(R.id.item_txt_pre);
        mAppendContent = (TextView) view.findViewById(R.id.item_txt_append);
        mDescriptions = (TextView) view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionRegister item) {
        mData = item;
        mTitle.setText(item.options.label);
        mRequiredView.setVisibility(item.options.required ? VISIBLE : GONE);
        try {
            String colorCode = "#FFFFFF";
            colorCode = TextUtils.isEmpty(item.options.colorcode)?colorCode:item.options.colorcode;
            mTitle.setBackgroundColor(Color.parseColor(colorCode));
        } catch (Exception e) {
            e.printStackTrace();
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

        String optionId = null;
        // Preselection uses the id of the first stored option, turned into text so it can be
        // compared with the option ids.
        if (item.options.optionses != null && !item.options.optionses.isEmpty()) {
            optionId = item.options.optionses.get(0).id + "";
        }
        List<String> items = new ArrayList<>();
        items.add("未選択");
        int pos = 0;
        // pos counts options without the placeholder. Example: option ids "3" and "7" with a
        // stored id of 7 give pos 1, which the shift below turns into spinner position 2.
        for (ItemOptionRegister.MultiOptions multi : item.options.multiOptions) {
            items.add(multi.value);
            if (optionId != null && optionId.equals(multi.id)) {
                mSpinnerSelect = pos;
            }
            pos = pos + 1;
        }
        // Position 0 of the spinner is the "not selected" placeholder
        if(mSpinnerSelect >= 0) {
            mSpinnerSelect = mSpinnerSelect + 1;
        } else {
            mSpinnerSelect = 0;
        }
        // Uses the platform's simple spinner layouts for the closed item and the drop-down rows.
        ArrayAdapter adapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);
        // The prompt shows the preselected option's text, or the placeholder when no option
        // matched.
        mSpinner.setPrompt(mSpinnerSelect > 0 ? items.get(mSpinnerSelect) : "未選択");
        mSpinner.setSelection(mSpinnerSelect);
        // User choices overwrite the preselected position; onNothingSelected keeps the last
        // position.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSpinnerSelect = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void showError() {
        String str = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * Valid only when a real option is chosen, so a required list left on the placeholder fails.
     */
    public boolean isValid() {
        if (mSpinnerSelect > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the last result of getData; each call resets it, so a placeholder selection yields
     * null even after an earlier choice.
     */
    ItemRegisterRequest request = null;
    public ItemRegisterRequest getData() {
        request = null;
        if(mSpinnerSelect > 0) {
            int index = mSpinnerSelect - 1;
            request = new ItemRegisterRequest();
            request.isRequired = mData.options.required;
            request.profileId = mData.id;
            request.formType = mData.options.subType;
            request.name = mData.name;
            // For the "pref" sub-type the option id is sent as the value; other sub-types send the
            // option's text as the value and its id as profileOptionId.
            if(mData.options.subType.equals("pref")) {
                request.profileValue =  mData.options.multiOptions.get(index).id;
            } else {
                request.profileValue =  mData.options.multiOptions.get(index).value;
                request.profileOptionId = mData.options.multiOptions.get(index).id;
            }
        }
        return request;
    }
}
