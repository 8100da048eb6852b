/*
 * A form that lists absence entries as check boxes and gathers the ticked ones into a cancellation
 * request. setData adds an ItemCheckBox and a LineView divider to the inflated form_update
 * container for each AbsData in the response payload. It also keeps each box in itemCheckBoxes.
 * getFormUpdateRequest walks that list and keeps only the entries that checked boxes return.
 */
package com.core.ssvapp.ui.custom.updateabs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.core.ssvapp.R;
import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;
import com.core.ssvapp.ui.custom.LineView;

import java.util.ArrayList;

public class FormUpdateAbsView extends LinearLayout {
    private Context mContext;
    private LinearLayout mUpdateRootView;
    private DetailAbsentlateResponse mData;
    /**
     * Holds the check boxes in display order, without the dividers; it is the only source
     * getFormUpdateRequest reads.
     */
    private ArrayList<ItemCheckBox> itemCheckBoxes = new ArrayList<>();

    public FormUpdateAbsView(Context context) {
        super(context);
        init(context);
    }

    public FormUpdateAbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FormUpdateAbsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FormUpdateAbsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context; // 저장
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.form_update, this, true);
        mUpdateRootView = view.findViewById(R.id.form_update);
    }

    public void setData(DetailAbsentlateResponse _data) {
        mData = _data;

        // Each call appends rows and list entries; earlier ones are not removed.
        for (DetailAbsentlateResponse.AbsData data : _data.payload.absData) {
            ItemCheckBox itemCheckBox = new ItemCheckBox(mContext);
            itemCheckBox.setData(data);
            mUpdateRootView.addView(itemCheckBox);
            // A divider follows every item, including the last one.
            mUpdateRootView.addView(new LineView(mContext));
            itemCheckBoxes.add(itemCheckBox);
        }
    }

    public FormCancelAbsentlateRequest getFormUpdateRequest(){
        FormCancelAbsentlateRequest result = new FormCancelAbsentlateRequest();
        result.profileAbsData = new ArrayList<>();
        for (ItemCheckBox itemCheckBox : itemCheckBoxes) {
            // Unchecked boxes return null and are skipped, so with nothing checked the request
            // carries an empty list rather than null.
            if (itemCheckBox.getData() != null) result.profileAbsData.add(itemCheckBox.getData());
        }
        return result;
    }
}
