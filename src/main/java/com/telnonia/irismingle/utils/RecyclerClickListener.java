/*
 * Turns a single tap on a RecyclerView row into an onItemClick call: the gesture detector
 * recognises the tap, and onInterceptTouchEvent finds the row under the touch and hands the row
 * and its adapter position to the subclass.
 */
package com.telnonia.irismingle.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a row of the list it is added to, with the row's adapter position.
 */
public abstract class RecyclerClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public RecyclerClickListener(Context context) {
        // Because onSingleTapUp returns true, the detector reports true on the event that ends a
        // tap, not on scrolls or long presses.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    public abstract void onItemClick(View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && gestureDetector.onTouchEvent(event)) {
            onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false means the list never takes over the touch, so rows and scrolling still
        // get every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
