/*
 * Renders an option whose value is split across several text fields and joins them back into one
 * request value. setData builds a single ItemUpdateRequest from the option's subType, name, id and
 * dataId, then adds multiCnt ItemSubMultiText fields prefilled from the option's value list.
 * getValue joins the fields with a separator chosen by subType. getData combines that result with
 * isValid to return null, a request with an empty value, or a request with the joined text.
 * setData must run before the other public methods.
 */
package com.core.ssvapp.ui.custom.update;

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
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;
import com.core.ssvapp.ui.custom.ItemSubMultiText;

import java.util.ArrayList;

public class ItemUpdateOptionMultiText extends LinearLayout {
    @BindView(R.id.item_txt_title)
    TextView mTitle;

    @BindView(R.id.it_op_mul_root)
    LinearLayout mRoot;

    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    private Context mContext;
    private ItemOptionUpdate mData;
    /**
     * Created once per setData call and reused afterwards. getData writes only its value, so every
     * call returns this same object.
     */
    private ItemUpdateRequest mRequest;

    /**
     * Holds one field per multiCnt slot, in order, which is the order getValue joins them in.
     */
    private ArrayList<ItemSubMultiText> itemSubMultiTexts= new ArrayList<>();

    public ItemUpdateOptionMultiText(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionMultiText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionMultiText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.item_option_multitext,this,true);
        ButterKnife.bind(this,view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionUpdate itemOptionUpdate){
        mData = itemOptionUpdate;
        mRequest = new ItemUpdateRequest();
        // formType carries subType, the same value getValue switches on to pick the separator.
        mRequest.formType = mData.options.subType;
        mRequest.name = mData.name;
        mRequest.profileId = mData.id;
        mRequest.dataId = mData.options.dataId;

        mTitle.setText(itemOptionUpdate.options.label);
        mRequiredView.setVisibility(itemOptionUpdate.options.required? VISIBLE:GONE);
        try {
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

        // multiCnt alone decides how many fields appear, whatever the size of the value list. With
        // multiCnt 3 and two stored values, the third field starts empty.
        for (int i=0;i< itemOptionUpdate.options.multiCnt;i++){
            String value = null;
            // A missing list, a shorter list or a null entry each leave value null, which is then
            // passed on as an empty string.
            if (itemOptionUpdate.options.value!= null && i< itemOptionUpdate.options.value.size() && itemOptionUpdate.options.value.get(i)!= null){
                value = itemOptionUpdate.options.value.get(i);
            }
            ItemSubMultiText itemSubMultiText = new ItemSubMultiText(mContext);
            // When maxLength is present it is read at index i, so it must hold at least multiCnt
            // entries or get throws. Without it, the setData overload that takes no length is
            // used.
            if(itemOptionUpdate.options.maxLength!= null){
                itemSubMultiText.setData(itemOptionUpdate.options.maxLength.get(i),value==null? "":value,itemOptionUpdate.options.subType);
            }else{
                itemSubMultiText.setData(value==null? "":value,itemOptionUpdate.options.subType);
            }

            itemSubMultiTexts.add(itemSubMultiText);
            mRoot.addView(itemSubMultiText);
        }
    }


    /**
     * Formats msg_007 with the option label and shows the result as a short toast.
     */
    public void  showError(){
        String error = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
    }
    /**
     * An optional option is always valid. A required one becomes invalid as soon as any field
     * reports isEmpty, so every field must be filled.
     */
    public boolean isValid(){
        if (isRequired()) {
            for (ItemSubMultiText itemSubMultiText : itemSubMultiTexts) {
                if (itemSubMultiText.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
    public boolean isRequired(){
        return mData.options.required;
    }

    /**
     * Appends each field's text, adding a separator after every field except the last, but only
     * when that field's text is non-empty. The separator is a hyphen for zipcode and phone and a
     * space otherwise. Fields 123, empty, 4567 give 123-4567. Fields empty, 45 give 45. Fields 12,
     * 34 with another subType give 12 34.
     */
    private String getValue(){
        StringBuilder value = new StringBuilder();
        switch (mData.options.subType){
            case "zipcode":
                int i =0;
                for (ItemSubMultiText itemSubMultiText : itemSubMultiTexts) {
                    i++;
                    value.append(itemSubMultiText.getValue());
                    if (i < itemSubMultiTexts.size() && !itemSubMultiText.getValue().isEmpty()) {
                        value.append("-");
                    }
                }
                break;
            case "phone":
                int j = 0;
                for (ItemSubMultiText itemSubMultiText : itemSubMultiTexts) {
                    j++;
                    value.append(itemSubMultiText.getValue());
                    if (j < itemSubMultiTexts.size() && !itemSubMultiText.getValue().isEmpty()) {
                        value.append("-");
                    }
                }
                break;
            default:
                int p =0;
                for (ItemSubMultiText itemSubMultiText : itemSubMultiTexts) {
                    p++;
                    value.append(itemSubMultiText.getValue());
                    if (p < itemSubMultiTexts.size() && !itemSubMultiText.getValue().isEmpty()) {
                        value.append(" ");
                    }
                }
        }
        return value.toString();
    }

    /**
     * Returns null when the fields pass isValid but join to an empty string, as when an optional
     * option is left blank. Returns the request with the joined text when it is valid and
     * non-empty. Returns the request with an empty value when a required option has any empty
     * field.
     */
    public ItemUpdateRequest getData(){
        if (isValid()){
            if (getValue().isEmpty()){
                return null;
            }
            mRequest.value = getValue();
            return mRequest;
        }
        mRequest.value="";
        return mRequest;
    }
}
