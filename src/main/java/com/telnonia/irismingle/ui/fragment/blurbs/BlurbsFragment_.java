/*
 * Binds BlurbsFragment to fragment_blurbs, keeps currentBlurbId across recreation, and routes the
 * share menu item to share_menuItem_click. Creation makes this fragment's notifier current, and
 * onViewCreated then fires onViewChanged, which binds toolbar and webView and calls afterViews.
 * The saved blurb id is restored in onCreate before the views exist, so afterViews can already use
 * it.
 */
package com.telnonia.irismingle.ui.fragment.blurbs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.DrawableToolbar;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BlurbsFragment_ extends BlurbsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_blurbs, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Restoring before super.onCreate puts the saved id in place before base creation runs.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BlurbsFragment_.FragmentBuilder_ builder() {
        return new BlurbsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = ((DrawableToolbar) hasViews.findViewById(R.id.toolbar));
        this.webView = ((WebView) hasViews.findViewById(R.id.webView));
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Saved as an int under "currentBlurbId", and restore reads the same key.
        bundle_.putInt("currentBlurbId", currentBlurbId);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On first creation the field keeps the initial value set in BlurbsFragment.
        if (savedInstanceState == null) {
            return ;
        }
        // getInt returns 0 when the key is missing from the bundle.
        currentBlurbId = savedInstanceState.getInt("currentBlurbId");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true, so a handled share returns true; any other id is passed to super, and
        // super's answer is returned.
        boolean result_ = true;
        int itemId_ = item.getItemId();
        switch (itemId_) {
            // This class neither inflates a menu nor calls setHasOptionsMenu.
            case R.id.share_menuItem:
                share_menuItem_click();
                break;
            default:
                result_ = super.onOptionsItemSelected(item);
                break;
        }
        return result_;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BlurbsFragment_.FragmentBuilder_, BlurbsFragment>
    {


        @Override
        public BlurbsFragment build() {
            // No argument setters exist on this builder, so the blurb id never comes from
            // arguments.
            BlurbsFragment_ fragment_ = new BlurbsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
