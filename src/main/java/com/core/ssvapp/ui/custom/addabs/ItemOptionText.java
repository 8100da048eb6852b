/*
 * Renders a single-line text form item with a title, required marker, optional prefix, suffix and
 * description, and hands the typed text back as a request. init inflates the layout and finds
 * every view by id. setData must be called before the other public methods, since they read mData.
 * A "label" subtype hides the input and its spacers, so the item shows only its title. getData,
 * isValid and isRequired read the edit text and the stored options at call time.
 */
package com.core.ssvapp.ui.custom.addabs;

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
import com.core.ssvapp.data.network.response.ItemOptionAbsentlate;

public class ItemOptionText extends LinearLayout {
    TextView mTitle;
    TextView mRequiredView;
    TextView mPreContent;
    TextView mAppendContent;

    View mSpaceView;
    View mBottomSpaceView;
    TextView mDescriptions;

    private EditText mContentEdt;

    private ItemOptionAbsentlate mData;

    private Context mContext;

    public ItemOptionText(Context context) {
        super(context);
        init(context);
    }

    public ItemOptionText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemOptionText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemOptionText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_text, this, true);
        mTitle = view.findViewById(R.id.item_txt_title);
        mRequiredView = view.findViewById(R.id.item_txt_required);
        mContentEdt = view.findViewById(R.id.item_txt_content);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
        mSpaceView = view.findViewById(R.id.spaceView);
        mBottomSpaceView = view.findViewById(R.id.bottomSpaceView);
    }


    public void setData(ItemOptionAbsentlate data) {
        mData = data;
        // Expects options.value to hold at least one entry. The first entry seeds the field, and a
        // null entry is shown as empty text.
        mContentEdt.setText(data.options.value.get(0) != null ? data.options.value.get(0) : "");
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(data.options.required ? VISIBLE : GONE);
        try {
            // An empty colorcode means white. An unreadable color makes parseColor throw, and the
            // catch keeps the previous background.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The optional views are only made visible here, never hidden, so empty text leaves them
        // in their layout state.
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
        // A "label" item shows only its title, without an input field
        if (mData.options != null && "label".equals(mData.options.subType)) {
            mContentEdt.setVisibility(GONE);
            mSpaceView.setVisibility(GONE);
            mBottomSpaceView.setVisibility(GONE);
        }

    }

    /**
     * Both branches return null for empty text, so required and optional items alike yield null
     * when nothing was typed. Otherwise the text is sent unchanged, spaces included, with
     * profileOptionId left null.
     */
    public ItemRegisterRequest getData() {
        String strValue = mContentEdt.getText().toString();
        if (mData.options.required) {
            if (strValue.isEmpty())
                return null;
        } else {
            if (strValue.isEmpty())
                return null;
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
     * Unlike the multi-part item, this check ignores whether the item is required: any empty field
     * fails, and a field holding only spaces passes.
     */
    public boolean isValid() {
        return !mContentEdt.getText().toString().isEmpty();
    }

    /**
     * The label is inserted into the msg_007 format string and shown as a short toast.
     */
    public void showError() {
        String msg = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
