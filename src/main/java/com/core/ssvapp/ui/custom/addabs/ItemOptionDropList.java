/*
 * Shows one form item as a labelled drop-down and turns the user's pick into a registration
 * request. setData must run first: it fills the title, the required marker, the optional texts and
 * the spinner from the item data, and it keeps that data for later calls. The spinner's position
 * is mirrored in mSpinnerSelect, which setData seeds from the saved selection and the selection
 * listener then overwrites. isValid and getData both read that field. Position 0 is a placeholder,
 * so each real option sits one place later in the spinner than in multiOptions.
 */
package com.core.ssvapp.ui.custom.addabs;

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
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

import java.util.ArrayList;
import java.util.List;

public class ItemOptionDropList extends LinearLayout {
    @BindView(R.id.item_txt_title)
    TextView mTitle;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;


    private Context mContext;
    private ItemOptionAbsentlate mData;
    /**
     * Spinner position: -1 until setData runs, 0 for the placeholder, and n above 0 for
     * multiOptions entry n-1.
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

    /**
     * Inflates the row layout with this view as its parent, then binds the annotated fields
     * through ButterKnife. The three optional text views have no annotation, so they are looked up
     * by id here.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_droplist, this, true);
        ButterKnife.bind(this, view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);

    }

    public void setData(ItemOptionAbsentlate obj) {
        this.mData = obj;
        // options must be non-null at this point, since label is read before the null checks
        // further down.
        mTitle.setText(obj.options.label);
        mRequiredView.setVisibility(obj.options.required ? View.VISIBLE : View.GONE);
        try {
            // An empty colour code gives white. A code that Color.parseColor can't read throws,
            // and the catch lets the title keep its earlier background.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(obj.options.colorcode) ? "#FFFFFF" : obj.options.colorcode));
        } catch (Exception e) {
            e.printStackTrace();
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
        // Only the first saved value counts as the preselection. With no saved values, selectId
        // stays null and no option matches.
        String selectId = null;
        if (obj.options.optionses != null && !obj.options.optionses.isEmpty()) {
            selectId = obj.options.optionses.get(0).idSelect;
        }
        List<String> values = new ArrayList<>();
        values.add("未選択");
        int index = 0;
        // Builds the spinner list as the placeholder followed by each option value in order, and
        // records the index of the option whose id equals selectId. Example: options with ids "5",
        // "7", "9" and selectId "7" set mSpinnerSelect to 1.
        for (ItemOptionAbsentlate.MultiOptions mt : obj.options.multiOptions) {
            values.add(mt.value);
            if (selectId != null && selectId.equals(mt.id)) {
                mSpinnerSelect = index;
            }
            index++;
        }
        // shift by one for the leading placeholder entry
        if (mSpinnerSelect >= 0) {
            // In the example, 1 becomes 2, which is the option with id "7" in the spinner list.
            // With no match, the placeholder at position 0 is shown.
            mSpinnerSelect = mSpinnerSelect + 1;
        } else {
            mSpinnerSelect = 0;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);
        // The prompt shows the preselected value, or the placeholder text when nothing was
        // preselected.
        mSpinner.setPrompt(mSpinnerSelect > 0 ? values.get(mSpinnerSelect) : "未選択");
        mSpinner.setSelection(mSpinnerSelect);

        // Each user pick replaces mSpinnerSelect, including a return to the placeholder, so later
        // getData and isValid calls see the current choice.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                mSpinnerSelect = arg2;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

    }


    /**
     * Formats the msg_007 string with this item's label and shows it as a short toast. setData
     * must have run first.
     */
    public void showError() {
        String msg = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * True only when a real option is selected, not the placeholder.
     */
    public boolean isValid() {
        return mSpinnerSelect > 0;
    }

    /**
     * Holds the result of the latest getData call; each call resets it to null first.
     */
    ItemRegisterRequest request = null;

    /**
     * Spinner position 3 reads multiOptions entry 2. At position 0 nothing is chosen and null is
     * returned.
     */
    public ItemRegisterRequest getData() {
        request = null;
        if (mSpinnerSelect > 0) {
            int index = mSpinnerSelect - 1;
            request = new ItemRegisterRequest();
            request.isRequired = mData.options.required;
            request.profileId = mData.id;
            request.formType = mData.options.subType;
            request.name = mData.name;
            // The pref subtype sends the option id as the value. Any other subtype sends the
            // option's value text, plus its id as profileOptionId. subType must be non-null here.
            if (mData.options.subType.equals("pref")) {
                request.profileValue = mData.options.multiOptions.get(index).id;
            } else {
                request.profileValue = mData.options.multiOptions.get(index).value;
                request.profileOptionId = mData.options.multiOptions.get(index).id;
            }

        }
        return request;
    }
}
