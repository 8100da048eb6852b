// Stand-in for com.roughike.bottombar.BottomBar (roughike's BottomBar, not served here), written
// from the app's callers (MainActvity): a row of BottomBarTabs read, as the library does, from the
// XML resource named by the layout attribute app:bb_tabXml, a <tabs> element holding one
// <tab id="@+id/.." icon="@drawable/.." title="@string/.."/> per tab. Tab 0 is selected at start.
// As in the library, setOnTabSelectListener reports the current tab at once, and selecting a tab
// reports it to the select listener, or to the reselect listener when it already was the current.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    private int mCurrentTabPosition;
    private OnTabSelectListener mOnTabSelectListener;
    private OnTabReselectListener mOnTabReselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("bb_tabXml".equals(attrs.getAttributeName(i))) addTabs(attrs.getAttributeResourceValue(i, 0));
        }
        updateTabs();
    }

    private void addTabs(int xmlRes) {
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) continue;
                BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "icon", 0),
                        getResources().getString(parser.getAttributeResourceValue(null, "title", 0)));
                tab.setId(parser.getAttributeResourceValue(null, "id", 0));
                int position = getChildCount();
                tab.setOnClickListener(v -> selectTabAtPosition(position));
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == mCurrentTabPosition ? 1f : 0.6f);
        }
    }

    public void selectTabAtPosition(int position) {
        int tabId = getTabAtPosition(position).getId();
        if (position != mCurrentTabPosition) {
            mCurrentTabPosition = position;
            updateTabs();
            if (mOnTabSelectListener != null) mOnTabSelectListener.onTabSelected(tabId);
        } else if (mOnTabReselectListener != null) {
            mOnTabReselectListener.onTabReSelected(tabId);
        }
    }

    public BottomBarTab getTabWithId(int tabId) {
        return findViewById(tabId);
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
        if (getChildCount() > 0) listener.onTabSelected(getTabAtPosition(mCurrentTabPosition).getId());
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        mOnTabReselectListener = listener;
    }
}
