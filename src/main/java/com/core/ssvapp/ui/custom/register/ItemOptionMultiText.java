/*
 * Builds a form field made of several text inputs, each an ItemSubMultiText, and joins their
 * contents into one ItemRegisterRequest value. setData must run first. Besides filling the header
 * views, it creates options.multiCnt inputs, prefilled from options.value and limited by
 * options.maxLength when given, and keeps them in itemSubMultiTexts. isValid checks those inputs
 * for emptiness on required fields, and getData asks getValue to join them with a separator picked
 * from options.subType.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionRegister;
import com.core.ssvapp.ui.custom.ItemSubMultiText;

import java.util.ArrayList;

public class ItemOptionMultiText extends LinearLayout {

    private Context mContext;
    @BindView(R.id.item_txt_title)
    TextView mTitle;
    @BindView(R.id.it_op_mul_root)
    LinearLayout mRoot;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    /**
     * Found by findViewById; setData shows each one only if the matching text is non-empty.
     */
    TextView mPreContent, mAppendContent, mDescriptions;


    /**
     * Inputs in creation order, which is the order getValue joins them in.
     */
    private ArrayList<ItemSubMultiText> itemSubMultiTexts = new ArrayList<>();
    private ItemOptionRegister mData;

    public ItemOptionMultiText(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates and attaches the layout, then binds the annotated fields; every constructor calls
     * it so setData finds the views.
     */
    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.item_option_multitext, this, true);
        ButterKnife.bind(this, rootView);


        mPreContent = (TextView) rootView.findViewById(R.id.item_txt_pre);
        mAppendContent = (TextView) rootView.findViewById(R.id.item_txt_append);
        mDescriptions = (TextView) rootView.findViewById(R.id.item_txt_descriptions);
    }


    public void setData(ItemOptionRegister data) {
        mData = data;
        mTitle.setText(data.options.label);

        mRequiredView.setVisibility(mData.options.required ? VISIBLE : GONE);

        try {
            // White is used for an empty colour code; an unreadable one throws from
            // Color.parseColor, and the catch lets the rest of setData still run.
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

        // Creates one input for each count up to multiCnt. A missing or short value list, or a
        // null entry in it, leaves that input empty: with multiCnt 3 and values ["03"], the inputs
        // start as "03", "", "". When maxLength is present it is read at each index, so it must
        // hold at least multiCnt entries.
        for (int i = 0; i < mData.options.multiCnt; i++) {
            String vale = null;
            if (mData.options.value != null && i < mData.options.value.size() && mData.options.value.get(i) != null)
                vale = mData.options.value.get(i);

            ItemSubMultiText itemSubMultiText = new ItemSubMultiText(mContext);
            if (mData.options.maxLength != null)
                itemSubMultiText.setData(mData.options.maxLength.get(i), vale==null?"":vale, mData.options.subType);
            else itemSubMultiText.setData(vale==null?"":vale, mData.options.subType);
            itemSubMultiTexts.add(itemSubMultiText);
            mRoot.addView(itemSubMultiText);
        }


    }

    public void showError() {
        String messgage = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, messgage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Optional fields always pass; a required field fails if any single input is empty, not only
     * when all are.
     */
    public boolean isValid() {
        if (!isRequired()) return true;
        boolean isEmty = false;
        for (ItemSubMultiText i : itemSubMultiTexts) {
            if (i.isEmpty()) {
                isEmty = true;
                break;
            }
        }
        return !isEmty;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * Always builds the request but returns null when the joined value is empty, so a field with
     * all inputs blank gives no request.
     */
    public ItemRegisterRequest getData() {


        ItemRegisterRequest request = new ItemRegisterRequest();

        request.isRequired = mData.options.required;
        request.profileId = mData.id;
        request.profileOptionId = null;
        request.profileValue = getValue();
        request.formType = mData.options.subType;
        request.name = mData.name;

        if (!request.profileValue.isEmpty() && request.profileValue != null)
            return request;
        return null;
    }

    /**
     * Spaces are stripped from each part before joining.
     */
    private String getValue() {
        StringBuilder stringBuilder = new StringBuilder();


        //Separator between the parts: "-" for phone and zipcode, " " otherwise
        String valueReplace = "";
        switch (mData.options.subType) {
            case "phone":
                valueReplace = "-";
                break;
            case "zipcode":
                valueReplace = "-";
                break;
            default:
                valueReplace = " ";
        }

        //Append data
        int index = 0;

        // A separator follows a part only if that part is non-empty and not the last. Phone parts
        // "03", "", "1234" give "03-1234", while "03", "1234", "" give "03-1234-", because the
        // separator after "1234" is written before the empty last part is seen.
        if (valueReplace.equals(" ")) {
            for (ItemSubMultiText s : itemSubMultiTexts) {
                String value = s.getValue().replaceAll(" ", "");
                index++;
                stringBuilder.append(value);
                if (index < itemSubMultiTexts.size() && !value.isEmpty()) {
                    stringBuilder.append(" ");
                }

            }
        } else if (valueReplace.equals("-")) {
            // Same joining as the space case, with "-" as the separator.
            for (ItemSubMultiText s : itemSubMultiTexts) {
                String value = s.getValue().replaceAll(" ", "");
                index++;
                stringBuilder.append(value);
                if (index < itemSubMultiTexts.size() && !value.isEmpty()) {
                    stringBuilder.append("-");
                }

            }
        }
        return stringBuilder.toString();
    }
}
