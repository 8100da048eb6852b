/*
 * A check box that shows one absence entry's body text and, while checked, yields a ProfileAbsData
 * carrying that entry's absreport count.
 */
package com.core.ssvapp.ui.custom.updateabs;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;

import com.core.ssvapp.data.network.request.FormCancelAbsentlateRequest;
import com.core.ssvapp.data.network.response.DetailAbsentlateResponse;

public class ItemCheckBox extends CheckBox {

    private Context mContext;
    private DetailAbsentlateResponse.AbsData mData;

    public ItemCheckBox(Context context) {
        super(context);
        init(context);
    }

    public ItemCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Top gravity makes multi-line body text start at the top of the view.
        setGravity(Gravity.TOP);
    }

    public void setData(DetailAbsentlateResponse.AbsData _data) {
        mData = _data;
        // The pattern matches a literal backslash followed by r or n, so a body holding the
        // characters a, \, n, b is shown as a, a line break, b.
        String s = _data.absdataBody.replaceAll("\\\\r", "\r")
                .replaceAll("\\\\n", "\n");
        setText(s);
    }

    public FormCancelAbsentlateRequest.ProfileAbsData getData() {
        // A fresh object is built on each call, and only absreport_count is copied from the entry.
        if (isChecked()) {
            FormCancelAbsentlateRequest.ProfileAbsData result = new FormCancelAbsentlateRequest.ProfileAbsData();
            result.absreport_count = mData.absreportCount;
            return result;
        } else {
            return null;
        }
    }
}
