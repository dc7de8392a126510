/*
 * Connects DashboardActivity to AndroidAnnotations. Before the parent's onCreate, init_ registers
 * for view callbacks and fetches the KeyboardHelper_ bean. Setting the layout then fills
 * drawerLayout, translucentCompatLayout and drawerView and calls afterViews. IntentBuilder_ starts
 * the screen, with or without a request code.
 */
package com.telnonia.irismingle.ui.activity.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.TranslucentCompatLayout;
import com.telnonia.irismingle.ui.view.drawer.CloseableDrawerLayout;
import com.telnonia.irismingle.ui.view.drawer.DrawerView;
import com.telnonia.irismingle.utils.bean.KeyboardHelper_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardActivity_ extends DashboardActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap makes the registration in init_ target this activity. The previous
        // notifier returns after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_dashboard);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This is set before super.onCreate, so the helper is ready for the parent's onCreate and
        // for afterViews.
        this.keyboardHelper = KeyboardHelper_.getInstance_(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DashboardActivity_.IntentBuilder_ intent(Context context) {
        return new DashboardActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All three fields are assigned before afterViews uses them. A missing id leaves its field
        // null.
        this.drawerLayout = ((CloseableDrawerLayout) hasViews.findViewById(R.id.drawerLayout));
        this.translucentCompatLayout = ((TranslucentCompatLayout) hasViews.findViewById(R.id.translucentCompatLayout));
        this.drawerView = ((DrawerView) hasViews.findViewById(R.id.drawerView));
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DashboardActivity_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, DashboardActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // A non-Activity context cannot get a result, so it starts the screen plainly without
            // requestCode.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

    }

}
