package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.core.ssvapp.data.network.request.ItemUpdateRequest;
import com.core.ssvapp.data.network.response.ItemOptionUpdate;

import java.util.ArrayList;

/**
 * Check box that carries an ItemUpdateRequest for one option of a multi-check profile item.
 */
public class CheckboxCustom extends CheckBox {
    private ItemUpdateRequest mRequest;

    public CheckboxCustom(Context context) {
        super(context);
    }

    public CheckboxCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckboxCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the request with formType "checkbox" and checks itself if the saved values contain
     * this option, taking that entry's dataId.
     */
    public void setData(ItemOptionUpdate.MultiOptions multiOptions, ArrayList<ItemOptionUpdate.ValueOptions> multicheck, String itemId, String name) {
        mRequest = new ItemUpdateRequest();
        mRequest.profileId = itemId;
        mRequest.value = multiOptions.value;
        mRequest.optionId = multiOptions.id;
        mRequest.formType = "checkbox";
        mRequest.name = name;

        setText(multiOptions.value);

        if (multicheck != null) {
            for (ItemOptionUpdate.ValueOptions valueOptions : multicheck) {
                if (valueOptions != null && String.valueOf(valueOptions.id).equals(multiOptions.id)) {
                    setChecked(true);
                    mRequest.dataId = valueOptions.dataId;
                    break;
                }
            }
        }
    }

    /**
     * Status is "true" or "false" as checked at call time.
     */
    public ItemUpdateRequest getData() {
        mRequest.status = isChecked() ? "true" : "false";
        return mRequest;
    }
}
