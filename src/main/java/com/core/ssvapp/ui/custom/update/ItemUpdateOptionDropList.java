/*
 * Shows one selectable field as a Spinner and converts the choice into request entries. setData
 * fills the spinner with a fixed first placeholder entry followed by each multiOptionses value, so
 * spinner position p stands for option index p − 1. It then pre-selects the option whose id
 * matches the first stored optionses id. The listener keeps the current position in
 * mSpinnerSelect, which getData and isValid read. The "pref" subtype sends a single entry holding
 * the chosen option id; other subtypes send one entry per option, with status "true" only on the
 * chosen one.
 */
package com.core.ssvapp.ui.custom.update;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

import java.util.ArrayList;
import java.util.List;

public class ItemUpdateOptionDropList extends LinearLayout {

    private Context mContext;
    private ItemOptionUpdate mData;
    /**
     * Spinner position: -1 until something is selected, 0 for the placeholder, and n > 0 for
     * multiOptionses.get(n - 1).
     */
    private int mSpinnerSelect = -1;

    @BindView(R.id.item_txt_title)
    TextView mTitle;
    @BindView(R.id.spinner)
    Spinner mSpinner;
    @BindView(R.id.item_txt_required)
    TextView mRequiredView;
    /**
     * These three views are looked up by id in init rather than bound with the annotated fields.
     */
    TextView mPreContent;
    TextView mAppendContent;
    TextView mDescriptions;

    /**
     * Reused list that getData clears and refills on every call, so callers always receive the
     * same instance.
     */
    private ArrayList<ItemUpdateRequest> mRequest = new ArrayList<>();

    public ItemUpdateOptionDropList(Context context) {
        super(context);
        init(context);
    }

    public ItemUpdateOptionDropList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemUpdateOptionDropList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ItemUpdateOptionDropList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_option_droplist, this, true);
        // Binding fills the annotated title, spinner and required-marker fields before the
        // remaining views are looked up.
        ButterKnife.bind(this,view);
        mPreContent = view.findViewById(R.id.item_txt_pre);
        mAppendContent = view.findViewById(R.id.item_txt_append);
        mDescriptions = view.findViewById(R.id.item_txt_descriptions);
    }

    public void setData(ItemOptionUpdate data){
        mData = data;
        mTitle.setText(data.options.label);
        mRequiredView.setVisibility(mData.options.required ? VISIBLE : GONE);

        try {
            mTitle.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(data.options.colorcode) ? "#FFFFFF" : data.options.colorcode));
        } catch (Exception ex){
            ex.printStackTrace();

        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.prepend_content)){
            mPreContent.setVisibility(VISIBLE);
            mPreContent.setText(mData.options.prepend_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.append_content)){
            mAppendContent.setVisibility(VISIBLE);
            mAppendContent.setText(mData.options.append_content);
        }
        if (mData.options != null && !TextUtils.isEmpty(mData.options.itemdescription)){
            mDescriptions.setVisibility(VISIBLE);
            mDescriptions.setText(mData.options.itemdescription);
        }
        List<String> list = new ArrayList<>();
        // The placeholder at position 0 shifts every real option one place down.
        list.add("未選択");
        for (ItemOptionUpdate.MultiOptions multiOptions : data.options.multiOptionses){
            list.add(multiOptions.value);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, list);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply the adapter to the spinner
        mSpinner.setAdapter(adapter);

        // Keeps mSpinnerSelect in step with the user's choice so getData sees the latest position.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                mSpinnerSelect = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        mSpinner.setPrompt("");

        // Both subtypes find the first stored option id in multiOptionses the same way. Example:
        // ids "5", "7" and "9" with stored id 7 stop the loop at 1, giving position 2, which shows
        // the value of option "7". An id not in the list lets the count reach 3, equal to the
        // size, which maps to the placeholder at 0.
        if (data.options.subType.equals("pref")){
            if (data.options.optionses != null && !data.options.optionses.isEmpty()){
                // The id is compared as a string, so a stored numeric id 7 matches an option id
                // "7".
                String id = String.valueOf(data.options.optionses.get(0).id);
                int select = 0;
                for (ItemOptionUpdate.MultiOptions multiOptions : data.options.multiOptionses){
                    if (multiOptions.id.equals(id)) {
                        break;
                    } else {
                        select++;
                    }
                }
                select = select == data.options.multiOptionses.size() ? 0 : select + 1;
                mSpinnerSelect = select;
                mSpinner.setSelection(select);
            }
        } else {
            if (data.options.optionses != null && !data.options.optionses.isEmpty()){
                ItemOptionUpdate.ValueOptions values = data.options.optionses.get(0);
                if (values != null){
                    String id = String.valueOf(values.id);
                    int select = 0;
                    for (ItemOptionUpdate.MultiOptions multiOptions : data.options.multiOptionses){
                        if (multiOptions.id.equals(id)) {
                            break;
                        } else {
                            select++;
                        }
                    }
                    select = select == data.options.multiOptionses.size() ? 0 : select + 1;
                    mSpinnerSelect = select;
                    mSpinner.setSelection(select);
                }
            }
        }
    }

    /**
     * For "pref", -1 returns null, while the placeholder sends one entry with a null value and any
     * other position sends that option's id. Other subtypes get one entry per option, with the
     * chosen one's status set to "true".
     */
    public ArrayList<ItemUpdateRequest> getData(){

        mRequest.clear();
        if (mData.options.subType.equals("pref")){
            if (mSpinnerSelect >= 0){
                ItemUpdateRequest request = new ItemUpdateRequest();
                request.name = mData.name;
                request.formType = mData.options.subType;
                request.profileId = mData.id;

                if (mSpinnerSelect != 0) {
                    request.value = mData.options.multiOptionses.get(mSpinnerSelect-1).id;
                } else {
                    request.value = null;
                }
                request.dataId = mData.options.dataId;
                mRequest.add(request);
            } else {
                return null;
            }
        } else {
            // Example: ids "5", "7" and "9" at position 2 give statuses "false", "true", "false";
            // position 0 or -1 gives all "false". The stored dataId goes only to the entry whose
            // option id equals the first stored option id, and only when that dataId is non-empty.
            int select = 0;
            String dataId  = "";
            String id = "";
            if (mData.options.optionses != null && !mData.options.optionses.isEmpty() && mData.options.optionses.get(0) != null){
                dataId = mData.options.optionses.get(0).dataId;
                id = String.valueOf(mData.options.optionses.get(0).id);
            }

            for (ItemOptionUpdate.MultiOptions multiOptions : mData.options.multiOptionses){
                ItemUpdateRequest request = new ItemUpdateRequest();
                request.name = mData.name;
                request.formType = mData.options.subType;
                request.profileId = mData.id;
                request.value = multiOptions.value;
                request.optionId = multiOptions.id;
                request.status = "false";
                if (select == mSpinnerSelect -1 ){
                    request.status = "true";
                }
                if (!dataId.isEmpty() && id.equals(multiOptions.id)){
                    request.dataId = dataId;
                }
                select++;
                mRequest.add(request);
            }
        }
        return mRequest;
    }

    public void showError(){
        String format = String.format(mContext.getString(R.string.msg_007),mData.options.label);
        Toast.makeText(mContext,format, Toast.LENGTH_SHORT).show();
    }

    public boolean isRequired(){
        return mData.options.required;
    }

    /**
     * Only a real option counts, so both the placeholder and the unset -1 are invalid.
     */
    public boolean isValid(){
        return mSpinnerSelect > 0;
    }
}
