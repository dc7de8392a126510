/*
 * Shows a web page of blurbs in a WebView and handles link taps itself. A tapped link that names a
 * single blurb by a numeric id is reloaded with the presenter's token as a query parameter, and
 * that id is stored so the share item can send the blurb's link. The back key steps back through
 * WebView history and hides the share item again. Both presenters are injected and registered in
 * inject. Fetching the local user's info fills the toolbar, and tapping its image opens the
 * profile screen.
 */
package com.telnonia.irismingle.ui.fragment.blurbs;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.inject.component.FragmentComponent;
import com.telnonia.irismingle.inject.module.presenter.blurbs.BlurbsPresenterModule;
import com.telnonia.irismingle.ui.fragment.navigation.impl.BaseComponentNavigableFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment;
import com.telnonia.irismingle.ui.fragment.profile.ProfileFragment_;
import com.telnonia.irismingle.ui.presenter.blurbs.IBlurbsPresenter;
import com.telnonia.irismingle.ui.presenter.shared.ILocalUserInfoPresenter;
import com.telnonia.irismingle.ui.presenter.view.blurbs.IBlurbsView;
import com.telnonia.irismingle.ui.presenter.view.shared.ILocalUserInfoView;
import com.telnonia.irismingle.ui.view.DrawableToolbar;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_blurbs)
public class BlurbsFragment extends BaseComponentNavigableFragment
        implements IBlurbsView, ILocalUserInfoView {

    /**
     * Does not start with SINGLE_BLURB_URL because "/blurbs" is followed by "?" and not "/", so
     * the initial list page never counts as a single blurb.
     */
    private static final String BLURBS_URL = "https://dating-app.example/blurbs?device=mobile";
    private static final String SINGLE_BLURB_URL = "https://dating-app.example/blurbs/";

    @ViewById
    protected DrawableToolbar toolbar;
    /**
     * Kept across fragment recreation so sharing still refers to the last opened blurb, and it
     * stays 0 until a blurb link is tapped.
     */
    @InstanceState
    protected int currentBlurbId;
    @ViewById
    protected WebView webView;
    @Inject
    protected IBlurbsPresenter blurbsPresenter;
    @Inject
    protected ILocalUserInfoPresenter localUserInfoPresenter;
    /**
     * Set in onCreateOptionsMenu and shown or hidden as the user moves between the list and a
     * single blurb.
     */
    private MenuItem share_menuItem;

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.plus(new BlurbsPresenterModule()).inject(this);
        registerPresenter(blurbsPresenter, this);
        registerPresenter(localUserInfoPresenter, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and share_menuItem is never assigned.
        setHasOptionsMenu(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @AfterViews
    protected void afterViews() {
        getNavigationActivity().setToolbar(toolbar, false, false);
        webView.getSettings()
                .setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Returns true for every link, so the WebView never follows a tap by itself, and taps
            // on non-blurb links load nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The blurb id is the link's last path segment, whatever query or trailing slash
                // follows it; a link under the prefix without a numeric id is not a blurb.
                Uri uri = Uri.parse(url);
                String blurbId = uri.getLastPathSegment();
                // For example, ".../blurbs/42" gives "42", which matches; the id becomes 42, the
                // share item appears and ".../blurbs/42?token=<token>" is loaded. ".../blurbs/abc"
                // fails the digit check and is ignored.
                if (url.startsWith(SINGLE_BLURB_URL) && blurbId != null && blurbId.matches("\\d+")) {
                    currentBlurbId = Integer.valueOf(blurbId);
                    share_menuItem.setVisible(true);
                    view.loadUrl(uri.buildUpon().appendQueryParameter("token",
                            blurbsPresenter.getToken()).toString());
                }
                return true;
            }
        });
        webView.loadUrl(BLURBS_URL);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half is handled, so one back press steps back one page and not
                // two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // With no history left, it falls through to return false, leaving the
                            // back press to the default handling. currentBlurbId keeps its last
                            // value after going back.
                            if (webView.canGoBack()) {
                                webView.goBack();
                                share_menuItem.setVisible(false);
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
        localUserInfoPresenter.fetchUserInfo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_blurb, menu);
        // The item is looked up here because the WebView callbacks above toggle its visibility
        // later.
        share_menuItem = menu.findItem(R.id.share_menuItem);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OptionsItem(R.id.share_menuItem)
    protected void share_menuItem_click() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Rebuilt from the stored id without the token, for example ".../blurbs/42".
        sendIntent.putExtra(Intent.EXTRA_TEXT, SINGLE_BLURB_URL + currentBlurbId);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        toolbar.setUserInfo(userInfo);
        // A single profile instance is built per user-info result, and every later image tap
        // switches to that same instance.
        final ProfileFragment fragment = ProfileFragment_.builder()
                .build();
        toolbar.setImageClickListener(new DrawableToolbar.ImageClickListener() {
            @Override
            public void onImageClicked() {
                getNavigationActivity().switchFragment(fragment, true, true, false);
            }
        });
    }

}
