/*
 * A form row for editing one text-area option. setData fills a title, a required marker, the
 * editable text and optional prepend, append and description labels from an ItemOptionUpdate. It
 * also builds the ItemUpdateRequest that getData later completes with the typed text. Callers use
 * isRequired and isValid to decide whether to call showError. setData must run before getData,
 * isRequired or showError, because until then mData and mRequest are null.
 */
package com.core.ssvapp.ui.custom.update;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

public class ItemUpdateOptionTextArea extends LinearLayout {

    TextView mTitle;
    TextView mRequiredView;
    private EditText mContentEdt;
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    private Context mContext;
    private ItemOptionUpdate mData;
    private ItemUpdateRequest mRequest;

    public ItemUpdateOptionTextArea(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionTextArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemUpdateOptionTextArea(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context) {
        mContext = context; // 저장
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_text_area, this, true);
        mTitle = view.findViewById(R.id.item_txt_title);
        mRequiredView = view.findViewById(R.id.item_txt_required);
        mContentEdt = view.findViewById(R.id.item_txt_content);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionUpdate data) {

        // The request is created once per setData call and keeps the identifying fields; its value
        // is filled in only by getData.
        mRequest = new ItemUpdateRequest();
        mRequest.profileId = data.id;
        mRequest.dataId = data.options.dataId;
        mRequest.formType = "textarea";
        mRequest.name = data.name;

        mData = data;
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(data.options.required ? VISIBLE : GONE);

        // Color.parseColor throws on strings it cannot parse, so the catch leaves the old
        // background and just logs; an empty colorcode falls back to white.
        try {
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // These three labels are only ever switched to VISIBLE here, and only when their text is
        // non-empty.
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

        // The value list must hold at least one element; a null first entry leaves the editor text
        // unchanged.
        if (data.options.value.get(0) != null) {
            mContentEdt.setText(data.options.value.get(0));
        }
    }

    public ItemUpdateRequest getData() {
        String value = mContentEdt.getText().toString();

        // Returning null tells the caller that a required field is empty; a non-required empty
        // field still returns the request with value "".
        if (isRequired() && !isValid()) {
            return null;
        }

        mRequest.value = value;
        return mRequest;
    }

    public boolean isRequired() {
        return mData.options.required;
    }

    public boolean isValid() {
        // There is no trimming, so input of a single space counts as valid.
        return !mContentEdt.getText().toString().isEmpty();
    }

    public void showError() {
        // The msg_007 resource is used as a format pattern with the field label as its only
        // argument.
        String err = String.format(mContext.getString(R.string.msg_007), mData.options.label);
        Toast.makeText(mContext, err, Toast.LENGTH_SHORT).show();
    }
}
