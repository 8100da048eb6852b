// Stand-in for com.roughike.bottombar.OnTabSelectListener (roughike's BottomBar, not served here),
// written from the app's callers (MainActvity passes a lambda to BottomBar.setOnTabSelectListener).
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
