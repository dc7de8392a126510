/*
 * Binds the biography section's views and keeps its view model across recreation. The views are
 * five pairs of a MaterialEditText and a TextView (biography, likes, hobbies, perfect day, pet),
 * plus a container and a placeholder. All are looked up in onViewChanged once onViewCreated fires
 * the fragment's own notifier, after which afterViews runs. onSaveInstanceState stores viewModel
 * and isNeedPlaceholder. On the next onCreate, init_ reads them back before the parent's onCreate,
 * so the parent already works with the restored values.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialEditText;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BiographyFragment_ extends BiographyFragment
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
            contentView_ = inflater.inflate(R.layout.fragment_biography, container, false);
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
        // Runs after the listener registration and, through onCreate, before super.onCreate.
        // Restoring after the parent's onCreate would let the parent act on initial values first.
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BiographyFragment_.FragmentBuilder_ builder() {
        return new BiographyFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.biographyContainer_view = hasViews.findViewById(R.id.biographyContainer_view);
        this.placeholder_view = hasViews.findViewById(R.id.placeholder_view);
        this.biography_editText = ((MaterialEditText) hasViews.findViewById(R.id.biography_editText));
        this.biography_textView = ((TextView) hasViews.findViewById(R.id.biography_textView));
        this.likes_editText = ((MaterialEditText) hasViews.findViewById(R.id.likes_editText));
        this.likes_textView = ((TextView) hasViews.findViewById(R.id.likes_textView));
        this.hobbies_editText = ((MaterialEditText) hasViews.findViewById(R.id.hobbies_editText));
        this.hobbies_textView = ((TextView) hasViews.findViewById(R.id.hobbies_textView));
        this.perfectDay_editText = ((MaterialEditText) hasViews.findViewById(R.id.perfectDay_editText));
        this.perfectDay_textView = ((TextView) hasViews.findViewById(R.id.perfectDay_textView));
        this.pet_editText = ((MaterialEditText) hasViews.findViewById(R.id.pet_editText));
        this.pet_textView = ((TextView) hasViews.findViewById(R.id.pet_textView));
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // These key strings must match the ones in restoreSavedInstanceState_ exactly. viewModel
        // goes in as a Serializable, so it and everything it refers to must be serializable when
        // the bundle is written out.
        bundle_.putSerializable("viewModel", viewModel);
        bundle_.putBoolean("isNeedPlaceholder", isNeedPlaceholder);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // A null bundle means a fresh start, so both fields keep their initial values.
        if (savedInstanceState == null) {
            return ;
        }
        // The cast expects the value stored under "viewModel" to be a BiographyViewModel, and a
        // stored null comes back as null. getBoolean yields false for a missing key.
        viewModel = ((BiographyViewModel) savedInstanceState.getSerializable("viewModel"));
        isNeedPlaceholder = savedInstanceState.getBoolean("isNeedPlaceholder");
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BiographyFragment_.FragmentBuilder_, BiographyFragment>
    {


        @Override
        public BiographyFragment build() {
            BiographyFragment_ fragment_ = new BiographyFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
