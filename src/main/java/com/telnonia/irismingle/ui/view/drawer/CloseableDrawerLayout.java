/*
 * A DrawerLayout that registers one drawer listener at construction and forwards two events to
 * optional callbacks: each slide movement calls the slide callback, and a drawer finishing its
 * close runs the pending close callback. The close callback is one-shot, because it is cleared
 * after it runs. Callers therefore set it through doAfterClose before each close that needs
 * follow-up work, and setting it twice before a close keeps only the second one.
 */
package com.telnonia.irismingle.ui.view.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;

import com.annimon.stream.function.FunctionalInterface;

public class CloseableDrawerLayout extends DrawerLayout {

    private DoAfterClose doAfterClose;
    private DoOnDrawerSlide doOnDrawerSlide;

    public CloseableDrawerLayout(Context context) {
        super(context);
        init(context);
    }

    public CloseableDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CloseableDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Runs on every change of slide offset while the drawer moves; the offset and the
                // view are not passed on.
                if (doOnDrawerSlide != null)
                    doOnDrawerSlide.doOnDrawerSlide();
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (doAfterClose != null) {
                    doAfterClose.doAfterClose();
                    // Cleared so that a later close, such as one started by a swipe, does not run
                    // the same work again.
                    doAfterClose = null;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    public void doAfterClose(DoAfterClose doAfterClose) {
        this.doAfterClose = doAfterClose;
    }

    public void doOnDrawerSlide(DoOnDrawerSlide doOnDrawerSlide) {
        this.doOnDrawerSlide = doOnDrawerSlide;
    }

    /**
     * Callback for work that must wait until the drawer is fully closed.
     */
    @FunctionalInterface
    public interface DoAfterClose {
        void doAfterClose();
    }

    @FunctionalInterface
    public interface DoOnDrawerSlide {
        void doOnDrawerSlide();
    }
}
