/*
 * Shows the page in webLink inside a WebView once the views are bound, and the toolbar's up arrow
 * finishes the activity. The three @Extra fields are filled from the launching intent before
 * afterViews runs. openLinkInBrowser decides for each navigation whether the WebView or an outside
 * app handles it.
 */
package com.telnonia.irismingle.ui.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.activity.BaseActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Shows a web page under a toolbar with its title; with openLinkInBrowser, links tapped on the
 * page open in the browser.
 */
@EActivity(R.layout.activity_web_view)
public class WebViewActivity extends BaseActivity {

    @Extra
    protected String webLink, title;

    @Extra
    protected boolean openLinkInBrowser;

    @ViewById
    protected Toolbar toolbar;

    @ViewById
    protected WebView webView;

    /**
     * Runs only after toolbar and webView are bound, and both are used without null checks.
     */
    @AfterViews
    protected void afterViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself. Returning true after
                // starting ACTION_VIEW cancels the in-page load, so the current page stays.
                if (!openLinkInBrowser) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        // The client is set before loading, so redirects of this first load already pass through
        // shouldOverrideUrlLoading.
        webView.loadUrl(webLink);
    }
}
