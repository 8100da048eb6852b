/*
 * Multi-line counterpart of the text option row: it inflates item_option_text_area, binds the same
 * child ids in init, and fills them from an ItemOptionRegister in setData. Unlike the single-line
 * row, it has no spacer views and no handling for the "label" subtype, so the input always stays
 * visible. getData, isRequired, isValid and showError all read mData, so setData has to run first.
 * The entered text becomes an ItemRegisterRequest, or null when the field is empty.
 */
package com.core.ssvapp.ui.custom.register;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemRegisterRequest;
import com.core.ssvapp.data.network.response.ItemOptionRegister;

public class ItemOptionTextArea extends LinearLayout {

    /**
     * Context used later to build the error toast.
     */
    private Context mContext;
    /**
     * Option supplied by setData. It stays null before that call.
     */
    private ItemOptionRegister mData;
    TextView mTitle;
    TextView mRequiredView;
    private EditText mContentEdt;
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    public ItemOptionTextArea(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionTextArea(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true makes this LinearLayout the parent of the inflated views, so the
        // lookups below search this row's own subtree.
        View view = inflater.inflate(R.layout.item_option_text_area, this, true);
        mTitle = view.findViewById(R.id.item_txt_title);
        mRequiredView = view.findViewById(R.id.item_txt_required);
        mContentEdt = view.findViewById(R.id.item_txt_content);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionRegister data) {
        mData = data;
        // Only the first stored value pre-fills the area, and a null first entry gives an empty
        // field.
        String content = (data.options.value.get(0) != null) ? data.options.value.get(0) : "";
        mContentEdt.setText(content);
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(data.options.required ? VISIBLE : GONE);
        try {
            // Uses white when colorcode is empty. Color.parseColor throws on text it cannot parse,
            // and catching that keeps the remaining setup running with the title background
            // untouched.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each extra label is shown only for non-empty text and is never hidden again here, so
        // hiding it depends on the layout's initial visibility.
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

    }

    /**
     * Any empty entry yields null, required or not. Otherwise the current text, option id, subtype
     * and name are copied into a new request, with profileOptionId left null.
     */
    public ItemRegisterRequest getData() {
        String value = mContentEdt.getText().toString();
        if (mData.options.required){
            if(value.isEmpty()){
                return null;
            }
        }else{
            if(value.isEmpty()){
                return null;
            }
        }
        ItemRegisterRequest request = new ItemRegisterRequest();
        request.isRequired = mData.options.required;
        request.profileId = mData.id;
        request.profileOptionId = null;
        request.profileValue = mContentEdt.getText().toString();
        request.formType = mData.options.subType;
        request.name = mData.name;
        return request;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    /**
     * Only checks for a non-empty string. Whitespace counts as content because nothing is trimmed.
     */
    public boolean isValid() {
        return !mContentEdt.getText().toString().isEmpty();
    }

    /**
     * The option label is passed as the format argument to msg_007, and the message is shown as a
     * short toast.
     */
    public void showError() {
        String message = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
