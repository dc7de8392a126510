/*
 * Connects PhotoActivity to AndroidAnnotations. onCreate copies the photos and position extras
 * into the inherited fields and then sets the layout. Setting any content view rebinds viewPager
 * and calls afterViews. IntentBuilder_ builds and starts the launching intent with both extras.
 */
package com.telnonia.irismingle.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Image;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.io.Serializable;
import java.util.ArrayList;

public final class PhotoActivity_ extends PhotoActivity
    implements HasViews, OnViewChangedListener
{

    public static final String PHOTOS_EXTRA = "photos";
    public static final String POSITION_EXTRA = "position";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that the registration in init_ lands on this
        // activity's own notifier. The previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This runs before super.onCreate, so the extras are already in their fields when
        // base-class code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call notifies onViewChanged, so the pager is set up by the time onCreate ends.
        setContentView(R.layout.activity_photo);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so a later layout swap also rebinds viewPager and runs
        // afterViews again.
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

    public static PhotoActivity_.IntentBuilder_ intent(Context context) {
        return new PhotoActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.viewPager));
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or with a key absent, the field keeps its value: null for photos and 0
        // for position.
        if (extras_!= null) {
            if (extras_.containsKey(PHOTOS_EXTRA)) {
                // This is an unchecked cast. It holds whatever Serializable was stored under this
                // key, as IntentBuilder_.photos stores it.
                this.photos = ((ArrayList<Image>) extras_.getSerializable(PHOTOS_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                this.position = extras_.getInt(POSITION_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps photos and position in step with the new intent. The adapter already installed is
        // not rebuilt here.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PhotoActivity_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, PhotoActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity can get a result back. Any other context does a plain start, and
            // requestCode is dropped.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        public PhotoActivity_.IntentBuilder_ photos(ArrayList<Image> photos) {
            // The list travels as a Serializable extra, so its elements must be serializable too.
            return super.extra(PHOTOS_EXTRA, ((Serializable) photos));
        }

        public PhotoActivity_.IntentBuilder_ position(int position) {
            return super.extra(POSITION_EXTRA, position);
        }

    }

}
