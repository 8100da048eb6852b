/*
 * Shows one form item as a labelled list of check boxes and turns every checked box into its own
 * registration request. setData fills the header texts and adds one check box per entry in
 * multiOptions, pre-checking those whose id appears among the saved values. mCheckboxs keeps the
 * boxes in multiOptions order, so getData can map each checked box back to its option by position.
 * isValid and isRequired give the form what it needs to decide whether to call showError.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

import java.util.ArrayList;

public class ItemOptionMultiCheck extends LinearLayout {
    @BindView(R.id.item_multicheckbox_title)
    TextView mTitle;
    @BindView(R.id.item_multicheckbox_container)
    LinearLayout mMuiltView;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    private Context mContext;
    private ItemOptionAbsentlate mData;
    /**
     * Boxes in multiOptions order: box i stands for multiOptions entry i.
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
     * Inflates the check-box layout into this view, binds the annotated fields, and finds the
     * three optional text views by id.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_multi_check_box, this, true);
        ButterKnife.bind(this, view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionAbsentlate obj) {
        this.mData = obj;
        // options must be non-null here, since label is read before the null checks below.
        mTitle.setText(obj.options.label);
        mRequiredView.setVisibility(obj.options.required ? View.VISIBLE : View.GONE);
        try {
            // An empty colour code gives white. An unreadable code throws in Color.parseColor and
            // is caught, leaving the title background unchanged.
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

        for (ItemOptionAbsentlate.MultiOptions mt : obj.options.multiOptions) {
            CheckBox rd = new CheckBox(mContext);
            rd.setText(mt.value);
            // A box starts checked when its option id equals any saved idSelect. When optionses is
            // null, every box starts unchecked.
            if (obj.options.optionses != null) {
                for (ItemOptionAbsentlate.ValueOptions vl : obj.options.optionses) {
                    String val = vl.idSelect;
                    if (mt.id.equals(val)) {
                        rd.setChecked(true);
                    }
                }
            }
            mCheckboxs.add(rd);
            // Boxes go into the container in loop order, which matches their order in mCheckboxs.
            mMuiltView.addView(rd);
        }
    }

    /**
     * For a required item with no box checked, this returns null, while an optional item with none
     * checked gets an empty list. Otherwise each checked box yields one request. Example: boxes 0
     * and 2 checked give two requests built from multiOptions entries 0 and 2.
     */
    public ArrayList<ItemRegisterRequest> getData() {
        if (mData.options.required) {
            boolean val = false;
            for (CheckBox m : mCheckboxs) {
                if (m.isChecked()) {
                    val = true;
                    break;
                }
            }
            if (!val) return null;
        }
        ArrayList<ItemRegisterRequest> items = new ArrayList<>();
        // index counts every box, checked or not, so it stays aligned with multiOptions.
        int index = 0;
        for (CheckBox m : mCheckboxs) {
            if (m.isChecked()) {
                ItemRegisterRequest request =
                        new ItemRegisterRequest();
                request.profileId = mData.id;
                request.profileOptionId = mData.options.multiOptions.get(index).id;
                request.profileValue = mData.options.multiOptions.get(index).value;
                request.formType = mData.options.subType;
                request.name = mData.name;
                items.add(request);
            }
            index++;
        }
        return items;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * True when at least one box is checked.
     */
    public boolean isValid() {
        for (CheckBox rd : mCheckboxs) {
            if (rd.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats msg_007 with this item's label and shows it as a short toast.
     */
    public void showError() {
        String msg = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
