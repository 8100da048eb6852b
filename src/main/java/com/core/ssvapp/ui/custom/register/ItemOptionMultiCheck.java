/*
 * Builds a multi-select checkbox form field from an ItemOptionRegister and returns one
 * ItemRegisterRequest per checked box. setData must come first. It fills the header views, then
 * creates one CheckBox per options.multiOptions entry, pre-checking those whose id appears among
 * the saved options, and stores them in mCheckboxs in the same order. getData, isValid and
 * showError read those boxes and mData, and getData relies on a box's position matching its
 * multiOptions index.
 */
package com.core.ssvapp.ui.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class ItemOptionMultiCheck extends LinearLayout {

    private Context mContext;
    @BindView(R.id.item_multicheckbox_title)
    TextView mTitle;
    @BindView(R.id.item_multicheckbox_container)
    LinearLayout mMuiltView;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    /**
     * Looked up with findViewById; each keeps its layout's default visibility unless setData finds
     * text for it.
     */
    TextView mPreContent, mAppendContent, mDescriptions;

    private ItemOptionRegister mData;

    /**
     * One box per multiOptions entry, in the same order; getData uses the position here to find
     * the option.
     */
    ArrayList<CheckBox> mCheckboxs = new ArrayList<>();

    public ItemOptionMultiCheck(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionMultiCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionMultiCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionMultiCheck(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates and attaches the layout to this view, then binds the annotated fields, so every
     * constructor leaves the views ready for setData.
     */
    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.item_option_multi_check_box, this, true);
        ButterKnife.bind(this, rootView);

        mPreContent = (TextView) rootView.findViewById(R.id.item_txt_pre);
        mAppendContent = (TextView) rootView.findViewById(R.id.item_txt_append);
        mDescriptions = (TextView) rootView.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionRegister data) {
        mData = data;
        mTitle.setText(data.options.label);


        //Set required
        mRequiredView.setVisibility(mData.options.required ? VISIBLE : GONE);


        try {
            // An empty colour code becomes white; an unreadable one makes Color.parseColor throw,
            // and the catch leaves the title's background as it was so setData goes on.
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

        // Each call appends boxes after any existing ones; nothing clears mCheckboxs or the
        // container first.
        for (MultiOptions s : data.options.multiOptions) {
            CheckBox checkBox = new CheckBox(mContext);
            checkBox.setText(s.value);
            checkBox.setGravity(Gravity.TOP);
            checkBox.setPadding(0, ViewUtils.dpToPx(5), 0, 0);

            if (mData.options.optionses != null) {
                for (ValueOptions vs : mData.options.optionses) {
                    // Ids are compared as text: a saved id 7 becomes "7" and checks the box for
                    // option "7". Several saved ids can check several boxes.
                    String id = "" + vs.id;
                    if (s.id.equals(id))
                        checkBox.setChecked(true);
                }
            }
            mCheckboxs.add(checkBox);
            mMuiltView.addView(checkBox);
        }
    }

    /**
     * Returns null only for a required field with nothing checked; an optional field with nothing
     * checked gives an empty list. Otherwise each checked box at position index yields a request
     * with that option's id and value and the field's subType as form type. With boxes A, B, C and
     * A, C checked, the list holds A then C.
     */
    public ArrayList<ItemRegisterRequest> getData() {
        boolean isOk = false;

        // a required group with nothing checked gives no data
        if (mData.options.required) {
            for (CheckBox checkBox : mCheckboxs) {
                if (checkBox.isChecked()) {
                    isOk = true;
                    break;
                }
            }

            if (!isOk)
                return null;
        }
        int index = 0;

        ArrayList<ItemRegisterRequest> requests = new ArrayList<>();
        for (CheckBox checkBox : mCheckboxs) {
            if (checkBox.isChecked()) {
                ItemRegisterRequest request = new ItemRegisterRequest();
                request.profileId = mData.id;
                request.profileOptionId = mData.options.multiOptions.get(index).id;
                request.profileValue = mData.options.multiOptions.get(index).value;
                request.formType = mData.options.subType;
                request.name = mData.name;
                requests.add(request);
            }
            index++;
        }

        return requests;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * True when at least one box is checked, independent of whether the field is required.
     */
    public boolean isValid() {
        boolean hasData = false;
        for (CheckBox radioButton : mCheckboxs) {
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
