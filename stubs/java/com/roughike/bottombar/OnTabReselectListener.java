// Stand-in for com.roughike.bottombar.OnTabReselectListener (roughike's BottomBar, not served
// here), written from the app's callers (MainActvity passes a lambda to
// BottomBar.setOnTabReselectListener).
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
