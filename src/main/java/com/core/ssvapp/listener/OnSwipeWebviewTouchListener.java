package com.core.ssvapp.listener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe detection for a WebView: reports swipes to the given TouchListener and returns false from
 * onTouch, so the WebView still scrolls and follows links.
 */
public class OnSwipeWebviewTouchListener extends OnSwipeTouchListener {
    private final TouchListener mListener;

    public OnSwipeWebviewTouchListener(Context context, TouchListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        return false;
    }

    @Override
    public void onSwipeLeft() {
        mListener.onSwipeLeft();
    }

    @Override
    public void onSwipeRight() {
        mListener.onSwipeRight();
    }
}
