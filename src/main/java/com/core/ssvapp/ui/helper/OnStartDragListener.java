package com.core.ssvapp.ui.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a view ask for a drag of its own holder to begin.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
