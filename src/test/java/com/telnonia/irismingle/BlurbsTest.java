/*
 * Checks the blurbs web page in the dashboard: the URL it loads first, how its WebViewClient
 * treats links under the blurbs prefix, and the share action. A numbered blurb link is loaded with
 * the user's token added and turns sharing on, and the shared text is that link without query or
 * trailing slash; other links under the prefix change neither the page nor the share item.
 */
package com.telnonia.irismingle;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import com.telnonia.irismingle.ui.fragment.blurbs.BlurbsFragment_;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The blurbs page, a single blurb and sharing it.
 */
public class BlurbsTest extends DashboardTestBase {

    @Test
    public void opensABlurbAndSharesIt() {
        User ann = signUp("ann");
        FragmentActivity dashboard = openFromDrawer(ann, R.id.blurbs_view, BlurbsFragment_.class);
        WebView page = (WebView) dashboard.findViewById(R.id.webView);
        assertEquals("https://dating-app.example/blurbs?device=mobile", shadowOf(page).getLastLoadedUrl());
        MenuItem share = shadowOf(dashboard).getOptionsMenu().findItem(R.id.share_menuItem);
        // Sharing stays hidden on the list page until a single blurb is open.
        assertFalse(share.isVisible());

        // Calling the client's override directly acts like a tapped link in the page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://dating-app.example/blurbs/7");
        assertEquals("https://dating-app.example/blurbs/7?token=" + ann.auth.getToken(),
                shadowOf(page).getLastLoadedUrl());
        assertTrue(share.isVisible());
        // The share item goes through the current fragment's menu handler, which starts a chooser
        // wrapping a plain send intent.
        current(dashboard).onOptionsItemSelected(share);
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://dating-app.example/blurbs/7", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blurbLinksWithAQueryOrTrailingSlashOpenTheirBlurbAndOtherLinksUnderThePrefixAreNotBlurbs() {
        User ann = signUp("ann");
        FragmentActivity dashboard = openFromDrawer(ann, R.id.blurbs_view, BlurbsFragment_.class);
        WebView page = (WebView) dashboard.findViewById(R.id.webView);
        MenuItem share = shadowOf(dashboard).getOptionsMenu().findItem(R.id.share_menuItem);

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://dating-app.example/blurbs/about");
        // The last loaded URL is still the list page, so the client did not load the about link.
        assertEquals("https://dating-app.example/blurbs?device=mobile", shadowOf(page).getLastLoadedUrl());
        assertFalse(share.isVisible());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://dating-app.example/blurbs/8/?ref=list");
        // An existing query gets the token after an ampersand rather than a second question mark.
        assertEquals("https://dating-app.example/blurbs/8/?ref=list&token=" + ann.auth.getToken(),
                shadowOf(page).getLastLoadedUrl());
        assertTrue(share.isVisible());
        current(dashboard).onOptionsItemSelected(share);
        Intent send = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text drops both the query and the trailing slash.
        assertEquals("https://dating-app.example/blurbs/8", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
