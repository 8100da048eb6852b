/*
 * Renders a single free-text option as a title with an editable field and turns the entered text
 * into one update request. init looks up every child view by id. setData builds the request with
 * formType fixed to text, fills the header and prefills the field from the first stored value. For
 * a label subType, the field and its spacers are hidden, leaving only the header texts. getData
 * returns null when a required field is empty and otherwise stores the text in the reused request.
 */
package com.core.ssvapp.ui.custom.update;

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
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

public class ItemUpdateOptionText extends LinearLayout {


    TextView mTitle;
    TextView mRequiredView;
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    View mSpaceView;
    View mBottomSpaceView;
    private EditText mContentEdt;

    private Context mContext;

    private ItemOptionUpdate mData;
    private ItemUpdateRequest mRequest;

    public ItemUpdateOptionText(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_option_text,this,true);

        mTitle = view.findViewById(R.id.item_txt_title);
        mRequiredView = view.findViewById(R.id.item_txt_required);
        mContentEdt = view.findViewById(R.id.item_txt_content);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
        mSpaceView = view.findViewById(R.id.spaceView);
        mBottomSpaceView = view.findViewById(R.id.bottomSpaceView);
    }

    public void setData(ItemOptionUpdate itemOptionUpdate){
        // A new request is made on each setData call. profileId and dataId come from the option,
        // and formType is fixed to text whatever subType says.
        mRequest = new ItemUpdateRequest();
        mRequest.profileId = itemOptionUpdate.id;
        mRequest.dataId = itemOptionUpdate.options.dataId;
        mRequest.formType = "text";
        mRequest.name = itemOptionUpdate.name;

        mData = itemOptionUpdate;
        mTitle.setText(itemOptionUpdate.options.label);

        mRequiredView.setVisibility(itemOptionUpdate.options.required? VISIBLE:GONE);
        try {
            // White is used when colorcode is empty. A value parseColor rejects throws
            // IllegalArgumentException, which is caught here so the title keeps its current
            // background.
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(itemOptionUpdate.options.colorcode)? "#FFFFFF" : itemOptionUpdate.options.colorcode));
        }catch (Exception ex){
            ex.printStackTrace();
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)){
            mPreContent.setVisibility(View.VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }

        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)){
            mAppendContent.setVisibility(View.VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)){
            mDescriptions.setVisibility(View.VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }
        // Reads only the first stored value. The value list must be non-null and hold at least one
        // entry, or get throws.
        if (itemOptionUpdate.options.value.get(0) != null){
            mContentEdt.setText(itemOptionUpdate.options.value.get(0));
        }
        // With a label subType, only the title, surrounding texts and description remain. The
        // input and both spacer views are set to GONE, which removes them from the layout.
        if(mData.options != null && "label".equals(mData.options.subType)){
            mContentEdt.setVisibility(GONE);
            mSpaceView.setVisibility(GONE);
            mBottomSpaceView.setVisibility(GONE);
        }
    }

    /**
     * Reads the current text on each call. An empty required field yields null, while an empty
     * optional field yields the request with an empty value.
     */
    public ItemUpdateRequest getData(){
        String value = mContentEdt.getText().toString();
        if (mData.options.required&&value.isEmpty()){
            return null;
        }
        mRequest.value=value;
        return mRequest;
    }

    public boolean isRequired(){
        return mData.options.required;
    }
    /**
     * Returns true only when the field holds text, whether or not the option is required.
     */
    public boolean isValid(){
        String value = mContentEdt.getText().toString();
        return !value.isEmpty();
    }
    /**
     * Formats msg_007 with the option label and shows it briefly as a toast.
     */
    public void  showError(){
        String error = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
    }

}
