/*
 * Builds one radio-button form field from an ItemOptionRegister and turns the user's choice back
 * into an ItemRegisterRequest. setData must run before the other public methods, since they all
 * read mData. It fills the header views, then creates one RadioButton per options.multiOptions
 * entry and keeps them in mRadios in the same order, so a button's position doubles as its index
 * into multiOptions. getReData, isValid and showError read the buttons' checked state and the
 * stored data to report, check or complain about the selection.
 */
package com.core.ssvapp.ui.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionRegister;
import com.core.ssvapp.data.network.response.ItemOptionRegister.MultiOptions;
import com.core.ssvapp.data.network.response.ItemOptionRegister.ValueOptions;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

public class ItemOptionGroupRadio extends LinearLayout {

    private Context mContext;
    @BindView(R.id.item_radio_title)
    TextView mTitle;
    @BindView(R.id.item_radio_container)
    RadioGroup mGroupRadio;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    /**
     * Found with plain findViewById; setData makes each one visible only when its matching text is
     * non-empty.
     */
    TextView mPreContent,mAppendContent,mDescriptions;


    private ItemOptionRegister mData;

    /**
     * Position i here is position i in options.multiOptions, which getReData relies on to map a
     * checked button back to its option.
     */
    ArrayList<RadioButton> mRadios = new ArrayList<>();

    public ItemOptionGroupRadio(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionGroupRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionGroupRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionGroupRadio(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the layout with this view as parent and attaches it, then binds the annotated
     * fields; every constructor calls it, so the views exist before setData.
     */
    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.item_option_radiogroup, this, true);
        ButterKnife.bind(this, rootView);



        mPreContent = (TextView) rootView.findViewById(R.id.item_txt_pre);
        mAppendContent = (TextView) rootView.findViewById(R.id.item_txt_append);
        mDescriptions =  (TextView) rootView.findViewById(R.id.item_txt_descriptions);

    }

    public void setData(ItemOptionRegister data) {
        mData = data;

        mTitle.setText(data.options.label);


        mRequiredView.setVisibility(mData.options.required ? VISIBLE : GONE);


        try {
            // An empty colour code falls back to white; a string Color.parseColor cannot read
            // throws, and the catch lets the title keep its default background while setData
            // carries on.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(mData.options.colorcode) ? "#FFFFFF" : mData.options.colorcode));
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
        int index = 0;
        int checkedPosition = -1;
        // Each call appends new buttons after any already present; nothing here clears mRadios or
        // the group first.
        for (MultiOptions s : data.options.multiOptions) {
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setText(s.value);
            radioButton.setGravity(Gravity.TOP);
            radioButton.setPadding(0, ViewUtils.dpToPx(5), 0, 0);

            // the last option matching a saved value becomes the checked one
            if (mData.options.optionses != null) {
                for (ValueOptions vs : mData.options.optionses) {
                    // Ids are compared as text, so a saved id 7 becomes "7" and matches an option
                    // whose id is "7".
                    String id = "" + vs.id;
                    if (s.id.equals(id))
                        checkedPosition = index;
                }
            }
            mRadios.add(radioButton);
            mGroupRadio.addView(radioButton);
            index++;
        }
        // The group starts with nothing selected unless a saved value matched. check needs a view
        // id, so the button's id is read from the group child at the matched position, which
        // counts the buttons added above.
        if (checkedPosition != -1) {
            int id = mGroupRadio.getChildAt(checkedPosition).getId();
            mGroupRadio.check(id);
        }

    }

    /**
     * Returns null when no button is checked. Otherwise the position of the first checked button
     * picks the multiOptions entry for the value and option id: with options A, B, C and B
     * checked, idx stops at 1 and the request carries B's value and id.
     */
    public ItemRegisterRequest getReData() {

        int id = -1;

        int idx = 0;
        boolean isRequired = false;
        for (RadioButton radioButton : mRadios) {
            if (radioButton.isChecked()) {
                isRequired = true;
                break;
            }
            idx++;
        }
        if (!isRequired) {
            return null;
        } else id = idx;

        ItemRegisterRequest request = new ItemRegisterRequest();
        request.profileId = mData.id;
        request.profileValue = mData.options.multiOptions.get(id).value;
        request.profileOptionId = mData.options.multiOptions.get(id).id;
        request.formType = "radio";
        request.name = mData.name;
        return request;
    }


    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * True as soon as any button is checked, whether or not the field is required.
     */
    public boolean isValid() {
        boolean hasData = false;
        for (RadioButton radioButton : mRadios) {
            if (radioButton.isChecked()) {
                hasData = true;
                break;
            }
        }
        return hasData;
    }

    /**
     * Fills the field label into the msg_007 format and shows it as a short toast.
     */
    public void showError() {
        String messgage = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, messgage, Toast.LENGTH_SHORT).show();
    }
}
