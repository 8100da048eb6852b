/*
 * Renders one single-choice option as a titled group of RadioCustom buttons and gathers the
 * selection for an update request. init inflates the layout and binds the header views. setData
 * then fills the header from the option and adds one RadioCustom per multi-option entry,
 * registering this view as each button's callback. callBack keeps a single selection by clearing
 * every button before setting the one at the reported position, and getData collects one
 * ItemUpdateRequest per button. setData must run before getData, isRequired, isValid or showError,
 * because they read mData or the button list it builds.
 */
package com.core.ssvapp.ui.custom.update;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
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
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;
import com.core.ssvapp.ui.custom.RadioCustom;
import com.core.ssvapp.utils.ViewUtils;

import java.util.ArrayList;

public class ItemUpdateOptionGroupRadio extends LinearLayout implements RadioCustom.OnCheckedChange{

    @BindView(R.id.item_radio_title)
    TextView mTitle;

    @BindView(R.id.item_radio_container)
    RadioGroup mGroupRadio;

    @BindView(R.id.item_txt_required)
    TextView mRequiredView;

    /**
     * These are looked up by findViewById in init, not bound. setData only ever makes them visible
     * and never hides them, so their starting visibility comes from the layout.
     */
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    private Context mContext;
    /**
     * Holds one entry per button in the order setData added them. A button's index here is the
     * position it was given, and callBack uses that index. setData appends without clearing, so a
     * second call adds another set of buttons.
     */
    ArrayList<RadioCustom> mRadios = new ArrayList<>();
    private ItemOptionUpdate mData;

    public ItemUpdateOptionGroupRadio(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionGroupRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionGroupRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionGroupRadio(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this with attachToRoot true makes the inflated children part of this
        // LinearLayout, so the returned view is this layout and the bindings below resolve against
        // it.
        View view = inflater.inflate(R.layout.item_option_radiogroup,this,true);

        // Fills mTitle, mGroupRadio and mRequiredView, which setData uses directly.
        ButterKnife.bind(this,view);

        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionUpdate itemOptionUpdate){
        mData = itemOptionUpdate;
        mTitle.setText(itemOptionUpdate.options.label);

        mRequiredView.setVisibility(itemOptionUpdate.options.required? VISIBLE:GONE);

        // An empty colorcode falls back to white (#FFFFFF). A value parseColor cannot parse throws
        // IllegalArgumentException, and the catch leaves the title background unchanged.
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


        // position counts up from 0 alongside the loop. The third entry gets position 2 and sits
        // at mRadios.get(2), which is the index callBack later looks up.
        int position = 0;
        for (ItemOptionUpdate.MultiOptions item : itemOptionUpdate.options.multiOptionses){
            RadioCustom radioCustom = new RadioCustom(mContext);
            radioCustom.setData(item,itemOptionUpdate.options.optionses,itemOptionUpdate.id,position,itemOptionUpdate.name);
            // Registers this view so each button reports its check changes to callBack.
            radioCustom.setCallBack(this);
            radioCustom.setGravity(Gravity.TOP);
            // dpToPx(5) adds a five-dp top gap above each button.
            radioCustom.setPadding(0,ViewUtils.dpToPx(5),0,0);
            position++;
            mRadios.add(radioCustom);
            mGroupRadio.addView(radioCustom);
        }

    }
    /**
     * Returns one request per button whether it is checked or not, so the list length equals the
     * number of options. Each button's own getData builds its entry.
     */
    public ArrayList<ItemUpdateRequest> getData(){
        ArrayList<ItemUpdateRequest> datas = new ArrayList<>();
        for (RadioCustom radioCustom :mRadios){
            datas.add(radioCustom.getData());
        }
        return datas;
    }

    public boolean isRequired(){
        return mData.options.required;
    }

    /**
     * Returns true at the first checked button. It returns false when none is checked or when
     * setData added no buttons.
     */
    public boolean isValid(){
        for (RadioButton mRadio :mRadios){
            if (mRadio.isChecked()){
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the msg_007 string as a format pattern with the option label as its argument, then
     * shows the result as a short toast.
     */
    public void  showError(){
        String error = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void callBack(int position,boolean b) {
        for (RadioCustom radioCustom : mRadios){
            radioCustom.setChecked(false);
        }
        mRadios.get(position).setChecked(b);

    }
}
