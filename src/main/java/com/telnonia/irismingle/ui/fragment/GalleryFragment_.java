/*
 * Builds a GalleryFragment from an Image argument and binds its photo and like-count views. In
 * onCreate the image is read from the arguments and then overwritten by saved state when there is
 * some, so a recreated fragment keeps its last image. The view is inflated from fragment_gallery
 * unless the base class supplies one, and onViewCreated triggers onViewChanged, which binds the
 * views and calls afterViews.
 */
package com.telnonia.irismingle.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Image;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GalleryFragment_ extends GalleryFragment
    implements HasViews, OnViewChangedListener
{

    public static final String IMAGE_ARG = "image";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Saved state is restored after the arguments are read, so a saved image takes the place
        // of the argument.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // contentView_ is the root for lookups, and it is null before onCreateView and after
        // onDestroyView, so lookups then return null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class is kept, and only a null one leads to inflating the
        // default layout.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_gallery, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so lookups during teardown return null rather than the detached view.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies after super.onViewCreated, so onViewChanged sees contentView_ already set.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static GalleryFragment_.FragmentBuilder_ builder() {
        return new GalleryFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.photoView = ((ImageView) hasViews.findViewById(R.id.photoView));
        this.likeCount_textView = ((TextView) hasViews.findViewById(R.id.likeCount_textView));
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Saved under "image", the same string as IMAGE_ARG, and read back under that key on
        // restore.
        bundle_.putSerializable("image", image);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        image = ((Image) savedInstanceState.getSerializable("image"));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(IMAGE_ARG)) {
                image = ((Image) args_.getSerializable(IMAGE_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<GalleryFragment_.FragmentBuilder_, GalleryFragment>
    {


        @Override
        public GalleryFragment build() {
            // Arguments are attached before the fragment is returned, so the framework can
            // recreate it with them.
            GalleryFragment_ fragment_ = new GalleryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Builder use: builder().image(img).build().
         */
        public GalleryFragment_.FragmentBuilder_ image(Image image) {
            args.putSerializable(IMAGE_ARG, image);
            return this;
        }

    }

}
