/*
 * Radio button for one option of a multi-option profile item, carrying a prebuilt
 * ItemUpdateRequest. setData fills the request, checks the button if the option's id appears among
 * the already-selected values, and only then attaches the listener. getData stamps the current
 * checked state onto that same request object and returns it.
 */
package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

import java.util.ArrayList;
import java.util.Iterator;

public class RadioCustom extends RadioButton {
    private Context mContext;
    private ItemUpdateRequest mRequest;
    /**
     * Index supplied by the caller and passed back unchanged in each callback, so the owner can
     * tell which button changed.
     */
    private int mPositon;

    public interface OnCheckedChange {
        void callBack(int postition, boolean isChece);
    }

    private OnCheckedChange mCallBack;

    public RadioCustom(Context context) {
        super(context);
        init(context);
    }

    public RadioCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RadioCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ItemOptionUpdate.MultiOptions multiOptions, ArrayList<ItemOptionUpdate.ValueOptions> multicheck, String itemId, int postion, String name) {
        mRequest = new ItemUpdateRequest();
        mRequest.profileId = itemId;
        mRequest.value = multiOptions.value;
        mRequest.optionId = multiOptions.id;
        mRequest.formType = "radio";
        mRequest.name = name;
        mPositon = postion;

        setText(multiOptions.value);

        if (multicheck != null) {
            Iterator<ItemOptionUpdate.ValueOptions> iterator = multicheck.iterator();
            while (iterator.hasNext()) {
                ItemOptionUpdate.ValueOptions valueOptions = iterator.next();

                if (valueOptions != null) {
                    // Ids are compared as strings, so a selected id 7 matches an option id of "7"
                    // but not "07".
                    if (String.valueOf(valueOptions.id).equals(multiOptions.id)) {
                        setChecked(true);
                        // The matched dataId travels with the request. When no entry matches,
                        // dataId stays unset and the checked state is not touched.
                        mRequest.dataId = valueOptions.dataId;
                        break;
                    }
                }
            }
        } else {
            setChecked(false);
        }

        // The listener is registered after the initial setChecked calls, so restoring the saved
        // selection does not reach the callback. Only later changes do.
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCallBack != null)
                mCallBack.callBack(mPositon, isChecked);
        });
    }

    public ItemUpdateRequest getData() {
        // Status is sent as the string "true" or "false". mRequest is null until setData has run,
        // so getData must be called after it.
        if (isChecked()) {
            mRequest.status = "true";
        } else {
            mRequest.status = "false";
        }
        return mRequest;
    }

    public void setCallBack(OnCheckedChange mCallBack) {
        this.mCallBack = mCallBack;
    }
}
