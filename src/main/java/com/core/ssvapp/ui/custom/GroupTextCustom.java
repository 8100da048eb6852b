package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.widget.TextView;

/**
 * Label showing the name of one group a sub-email receives.
 */
public class GroupTextCustom extends TextView {

    public GroupTextCustom(Context context) {
        super(context);
    }

    public void setGroupName(String name) {
        setText(name);
    }
}
