/*
 * Builds the profile screen on top of ProfileFragment using the AndroidAnnotations lifecycle
 * hooks. During onCreate it briefly installs its own OnViewChangedNotifier, registers itself and
 * copies the userInfo argument into the parent's field. onCreateView inflates fragment_profile
 * when the parent supplies no view, and onViewCreated fires the notifier so onViewChanged can bind
 * every view field, attach click handlers and finally call afterViews. Menu selections are routed
 * by item id, and FragmentBuilder_ packs a UserInfo into the arguments bundle that onCreate later
 * reads.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.pager.PositionViewPager;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileFragment_ extends ProfileFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared by FragmentBuilder_.userInfo, which writes it, and
     * injectFragmentArguments_, which reads it.
     */
    public static final String USER_INFO_ARG = "userInfo";
    /**
     * Root view of the fragment, set in onCreateView and cleared in onDestroyView; findViewById
     * depends on it.
     */
    private View contentView_;
    /**
     * Notifier owned by this fragment; listeners registered while it is the current notifier are
     * called back by notifyViewChanged in onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_ because registerOnViewChangedListener attaches
        // to whichever notifier is current; the previous one is put back so other components are
        // not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so userInfo is already filled from the arguments when the
        // parent's onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, which is why each click binding
        // below checks for null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent takes precedence; the layout is inflated only when the
        // parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_profile, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so lookups made afterwards return null rather than
        // views from the discarded hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view source, which resolves ids against
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ProfileFragment_.FragmentBuilder_ builder() {
        return new ProfileFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id and cast to its widget type; an id missing from the layout
        // leaves the field null, and a view of another type throws ClassCastException.
        this.userName_textView = ((TextView) hasViews.findViewById(R.id.userName_textView));
        this.like_imageView = ((ImageView) hasViews.findViewById(R.id.like_imageView));
        this.status_editText = ((TextView) hasViews.findViewById(R.id.status_editText));
        this.imageView = ((ImageView) hasViews.findViewById(R.id.imageView));
        this.addPhoto_imageView = ((ImageView) hasViews.findViewById(R.id.addPhoto_imageView));
        this.shadow_frameLayout = ((FrameLayout) hasViews.findViewById(R.id.shadow_frameLayout));
        this.tabLayout = ((TabLayout) hasViews.findViewById(R.id.tabLayout));
        this.imageViewPager = ((PositionViewPager) hasViews.findViewById(R.id.imageViewPager));
        this.galleryForward_imageView = hasViews.findViewById(R.id.galleryForward_imageView);
        this.appBarLayout = ((AppBarLayout) hasViews.findViewById(R.id.appBarLayout));
        this.viewPager = ((ViewPager) hasViews.findViewById(R.id.viewPager));
        this.galleryRevert_imageView = hasViews.findViewById(R.id.galleryRevert_imageView);
        this.deletePhoto_imageView = ((ImageView) hasViews.findViewById(R.id.deletePhoto_imageView));
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        this.chat_imageView = ((ImageView) hasViews.findViewById(R.id.chat_imageView));
        {
            // Each click handler is attached only if its view exists, so a layout that lacks one
            // of these ids skips the handler instead of crashing.
            View view = hasViews.findViewById(R.id.galleryRevert_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.galleryRevertClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.galleryForward_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.galleryForwardClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.addPhoto_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.addPhotoClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.chat_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.chat_imageView_clicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.like_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.like_imageView_clicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.deletePhoto_imageView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ProfileFragment_.this.deletePhotoClicked();
                    }

                }
                );
            }
        }
        // Called last, after all fields are bound and handlers attached, so the parent's
        // afterViews can use them.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // If there are no arguments or the key is absent, userInfo keeps whatever value it already
        // had.
        if (args_ != null) {
            if (args_.containsKey(USER_INFO_ARG)) {
                userInfo = ((UserInfo) args_.getSerializable(USER_INFO_ARG));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Defaults to true so any of the three handled ids reports the event as consumed; for
        // example, selecting report_menuItem calls report_menuItem_click and returns true.
        boolean result_ = true;
        int itemId_ = item.getItemId();
        switch (itemId_) {
            case R.id.report_menuItem:
                report_menuItem_click();
                break;
            case R.id.edit_menuItem:
                edit_menuItem_click();
                break;
            case R.id.blockUser_menuItem:
                blockUser_menuItem_click();
                break;
            default:
                // Ids not handled here fall back to the parent, whose result is returned
                // unchanged.
                result_ = super.onOptionsItemSelected(item);
                break;
        }
        return result_;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ProfileFragment_.FragmentBuilder_, ProfileFragment>
    {


        @Override
        public ProfileFragment build() {
            ProfileFragment_ fragment_ = new ProfileFragment_();
            // The builder's args bundle becomes the fragment arguments, so anything put there by
            // userInfo is read during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the value as Serializable under USER_INFO_ARG and returns the builder so calls
         * can be chained before build.
         */
        public ProfileFragment_.FragmentBuilder_ userInfo(UserInfo userInfo) {
            args.putSerializable(USER_INFO_ARG, userInfo);
            return this;
        }

    }

}
