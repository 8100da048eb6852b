/*
 * Shows one form item as a labelled radio group and turns the checked button into a registration
 * request. setData fills the header texts, adds one radio button per entry in multiOptions, and
 * checks the one that matches a saved value. mRadios keeps the buttons in the same order as
 * multiOptions, which lets getReData map the checked button back to its option by position.
 * isValid, isRequired and showError read the same stored data for form checks.
 */
package com.core.ssvapp.ui.custom.addabs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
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
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

import java.util.ArrayList;

public class ItemOptionGroupRadio extends LinearLayout {
    @BindView(R.id.item_radio_title)
    TextView mTitle;
    @BindView(R.id.item_radio_container)
    RadioGroup mGroupRadio;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;
    /**
     * Buttons in multiOptions order: position i here pairs with multiOptions entry i.
     */
    ArrayList<RadioButton> mRadios = new ArrayList<>();

    private Context mContext;
    private ItemOptionAbsentlate mData;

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
     * Inflates the radio-group layout into this view, binds the annotated fields, and looks up the
     * three optional text views by id.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_radiogroup, this, true);
        ButterKnife.bind(this, view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionAbsentlate obj) {
        this.mData = obj;
        // options must be non-null here, because label is read before the later null checks.
        mTitle.setText(obj.options.label);
        mRequiredView.setVisibility(obj.options.required ? View.VISIBLE : View.GONE);
        try {
            // An empty colour code falls back to white. An unreadable code throws inside
            // Color.parseColor and is caught, so the title background stays as it was.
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

        // Index of the option to preselect, or -1 when no saved value matches.
        int index = 0;
        int checkedIndex = -1;
        for (ItemOptionAbsentlate.MultiOptions mt : obj.options.multiOptions) {
            RadioButton rd = new RadioButton(mContext);
            rd.setText(mt.value);
            // Every saved value is compared with each option id, and if several options match, the
            // last one wins. Example: ids "a", "b", "c" with saved values "b" and "c" leave
            // checkedIndex at 2.
            if (obj.options.optionses != null) {
                for (ItemOptionAbsentlate.ValueOptions vl : obj.options.optionses) {
                    String val = vl.idSelect;
                    if (mt.id.equals(val)) {
                        checkedIndex = index;
                    }
                }
            }
            mRadios.add(rd);
            // Buttons are appended in loop order, so the child position used below matches the
            // option's index.
            mGroupRadio.addView(rd);
            index++;
        }
        // Looks up the preselected button by its child position, then checks it through the group
        // using that view's id.
        if (checkedIndex != -1) {
            View b = mGroupRadio.getChildAt(checkedIndex);
            int id = b.getId();
            mGroupRadio.check(id);
        }
    }

    /**
     * Finds the first checked button and returns null if none is checked. Its position in mRadios
     * picks the multiOptions entry whose value and id are sent, so the third button gives entry 2.
     * formType is set to the fixed text "radio".
     */
    public ItemRegisterRequest getReData() {
        boolean check = false;
        int index = 0;
        for (RadioButton rd : mRadios) {
            if (rd.isChecked()) {
                check = true;
                break;
            }
            index++;
        }
        if (!check) {
            return null;
        }
        ItemRegisterRequest request = new ItemRegisterRequest();
        request.profileId = mData.id;
        request.profileValue = mData.options.multiOptions.get(index).value;
        request.profileOptionId = mData.options.multiOptions.get(index).id;
        request.formType = "radio";
        request.name = mData.name;
        return request;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * True when any button in mRadios is checked.
     */
    public boolean isValid() {
        for (RadioButton rd : mRadios) {
            if (rd.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows msg_007, formatted with this item's label, as a short toast. It depends on setData
     * having stored the data.
     */
    public void showError() {
        String msg = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
