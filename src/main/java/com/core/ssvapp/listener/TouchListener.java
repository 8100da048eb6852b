package com.core.ssvapp.listener;

/**
 * Receives the horizontal swipes that OnSwipeWebviewTouchListener detects.
 */
public interface TouchListener {
    void onSwipeLeft();

    void onSwipeRight();
}
