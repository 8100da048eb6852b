package com.core.ssvapp.ui.helper;

/**
 * Receives row moves and swipe dismissals from SimpleItemTouchHelperCallback, by adapter position.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Drag and drop
     * @param fromPosition
     * @param toPosition
     * @return
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Calls when dismiss item
     * @param position
     */
    void onItemDismiss(int position);
}
