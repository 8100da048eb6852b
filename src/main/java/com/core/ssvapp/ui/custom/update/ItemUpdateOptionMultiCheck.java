/*
 * Renders one multi-choice option as a titled column of CheckboxCustom boxes and gathers their
 * state for an update request. init inflates the layout and binds the header views, and setData
 * fills the header and adds one box per multi-option entry into mMuiltView. getData returns one
 * request per box, or null when the option is required and no box is checked. isValid reports
 * whether any box is checked. setData must run first, since the other public methods read mData or
 * the box list.
 */
package com.core.ssvapp.ui.custom.update;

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
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;
import com.core.ssvapp.ui.custom.CheckboxCustom;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

public class ItemUpdateOptionMultiCheck extends LinearLayout {

    @BindView(R.id.item_multicheckbox_title)
    TextView mTitle;

    @BindView(R.id.item_multicheckbox_container)
    LinearLayout mMuiltView;

    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    /**
     * These are found by findViewById in init. setData makes them visible only when there is text
     * to show and never hides them.
     */
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    /**
     * Holds the boxes in the order setData added them; getData and isValid walk this list. setData
     * appends without clearing it.
     */
    ArrayList<CheckboxCustom> mCheckboxs = new ArrayList<>();
    private ItemOptionUpdate mData ;

    private Context mContext;

    public ItemUpdateOptionMultiCheck(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionMultiCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionMultiCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionMultiCheck(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is attached to this view, so the returned view is this layout and its
        // children can be bound against it.
        View view = inflater.inflate(R.layout.item_option_multi_check_box,this,true);

        ButterKnife.bind(this,view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }


    public void setData(ItemOptionUpdate itemOptionUpdate){
        mData = itemOptionUpdate;
        mTitle.setText(itemOptionUpdate.options.label);

        mRequiredView.setVisibility(itemOptionUpdate.options.required? VISIBLE:GONE);
        try {
            // An empty colorcode falls back to white. An unparseable value makes parseColor throw
            // IllegalArgumentException, which the catch absorbs, leaving the background as it was.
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


        // No position or callback is passed here, so each box is checked independently of the
        // others.
        for (ItemOptionUpdate.MultiOptions item : itemOptionUpdate.options.multiOptionses){
            CheckboxCustom radioCustom = new CheckboxCustom(mContext);
            // Each box gets its own entry together with the option's shared optionses list, id and
            // name.
            radioCustom.setData(item,itemOptionUpdate.options.optionses,itemOptionUpdate.id,itemOptionUpdate.name);
            radioCustom.setGravity(Gravity.TOP);
            radioCustom.setPadding(0,ViewUtils.dpToPx(5),0,0);
            mCheckboxs.add(radioCustom);
            mMuiltView.addView(radioCustom);
        }
    }

    /**
     * For a required option, it scans for the first checked box and returns null if there is none,
     * so null means no selection. Otherwise it returns one request per box, checked or not. With
     * three unchecked boxes, a required option gives null and an optional one gives a list of
     * three.
     */
    public ArrayList<ItemUpdateRequest> getData(){
        if (mData.options.required){
            boolean isOne=false;
            for (CheckboxCustom radioCustom :mCheckboxs){
                if (radioCustom.isChecked()){
                    isOne = true;
                    break;
                }
            }
            if (!isOne){
                return null;
            }
        }
        ArrayList<ItemUpdateRequest> datas = new ArrayList<>();
        for (CheckboxCustom radioCustom :mCheckboxs){
            datas.add(radioCustom.getData());
        }
        return datas;
    }

    public boolean isRequired(){
        return mData.options.required;
    }

    /**
     * Looks only at whether a box is checked and ignores required. An empty box list gives false.
     */
    public boolean isValid(){
        for (CheckBox mRadio :mCheckboxs){
            if (mRadio.isChecked()){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the message from the msg_007 format string with the option label as argument and
     * shows it as a short toast.
     */
    public void  showError(){
        String error = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
    }

}
