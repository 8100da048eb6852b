/*
 * Builds a fixed-height light-grey rule that spans its parent's width, with both constructors
 * running init so the size and colour are set whether the view is made in code or inflated.
 */
package com.core.ssvapp.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.core.ssvapp.utils.ViewUtils;

/**
 * A full-width 1dp divider line for vertical lists of rows.
 */
public class LineView extends View {

    public LineView(Context context) {
        super(context);
        init();
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // LinearLayout params assume a LinearLayout parent, and ViewUtils.dpToPx turns the 1dp
        // height into pixels for the screen's density.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(1)));
        setBackgroundColor(Color.LTGRAY);
    }
}
