/*
 * Wires WebViewActivity to its launch intent and its layout. It copies webLink, title and
 * openLinkInBrowser from the intent extras, sets the web view layout, then binds toolbar and
 * webView by id and calls afterViews. Control runs from onCreate to setContentView, then to
 * onViewChangedNotifier_ and onViewChanged, so the views exist only once the layout is set.
 * IntentBuilder_ writes extras under the same keys that injectExtras_ reads.
 */
package com.telnonia.irismingle.ui.activity.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

import com.telnonia.irismingle.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewActivity_ extends WebViewActivity
    implements HasViews, OnViewChangedListener
{

    public static final String WEB_LINK_EXTRA = "webLink";
    public static final String TITLE_EXTRA = "title";
    public static final String OPEN_LINK_IN_BROWSER_EXTRA = "openLinkInBrowser";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only during init_ and super.onCreate, so its
        // listener registration lands here, and the previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so base-class creation already sees them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds the views and runs afterViews, so
        // webLink and title must already be set.
        setContentView(R.layout.activity_web_view);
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
        // Each setContentView overload notifies, so setting any new layout binds toolbar and
        // webView again and reruns afterViews, which reloads the page.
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

    public static WebViewActivity_.IntentBuilder_ intent(Context context) {
        return new WebViewActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in the layout, because afterViews uses these views without null
        // checks.
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        this.webView = ((WebView) hasViews.findViewById(R.id.webView));
        afterViews();
    }

    /**
     * Only keys that are present are copied; with no extras at all, webLink and title stay null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(WEB_LINK_EXTRA)) {
                this.webLink = extras_.getString(WEB_LINK_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                this.title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(OPEN_LINK_IN_BROWSER_EXTRA)) {
                this.openLinkInBrowser = extras_.getBoolean(OPEN_LINK_IN_BROWSER_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The fields follow the new intent, but the page is not reloaded, because afterViews runs
        // again only when the layout changes.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<WebViewActivity_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, WebViewActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity can receive a result, so from any other Context the intent starts
            // without the request code.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        /**
         * Setters chain, as in
         * intent(ctx).webLink(url).title(t).openLinkInBrowser(true).startForResult(code).
         */
        public WebViewActivity_.IntentBuilder_ webLink(String webLink) {
            return super.extra(WEB_LINK_EXTRA, webLink);
        }

        public WebViewActivity_.IntentBuilder_ title(String title) {
            return super.extra(TITLE_EXTRA, title);
        }

        public WebViewActivity_.IntentBuilder_ openLinkInBrowser(boolean openLinkInBrowser) {
            return super.extra(OPEN_LINK_IN_BROWSER_EXTRA, openLinkInBrowser);
        }

    }

}
