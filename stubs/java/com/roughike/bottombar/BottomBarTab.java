// Stand-in for com.roughike.bottombar.BottomBarTab (roughike's BottomBar, not served here),
// written from the app's callers: one tab of BottomBar (icon, title and a badge that shows the
// count set by setBadgeCount, hidden at 0), the only member MainActvity calls.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    private final TextView mBadgeView;

    BottomBarTab(Context context, int iconRes, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        LinearLayout iconRow = new LinearLayout(context);
        iconRow.setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(iconRes);
        iconRow.addView(iconView);
        mBadgeView = new TextView(context);
        mBadgeView.setTextSize(10);
        mBadgeView.setTextColor(Color.WHITE);
        mBadgeView.setBackgroundColor(Color.RED);
        mBadgeView.setPadding(6, 0, 6, 0);
        mBadgeView.setVisibility(View.GONE);
        iconRow.addView(mBadgeView);
        addView(iconRow);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(12);
        addView(titleView);
    }

    public void setBadgeCount(int count) {
        mBadgeView.setText(String.valueOf(count));
        mBadgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
