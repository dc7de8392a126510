/*
 * Subclass of SettingsFragment that inflates fragment_settings, binds the toolbar and attaches
 * click handlers to five rows that call the matching click methods. A per-instance
 * OnViewChangedNotifier is made current during onCreate so init_ can register this fragment, and
 * it is fired from onViewCreated, which leads to onViewChanged and then afterViews. findViewById
 * only searches the root kept from onCreateView, so it returns null when no view exists. The
 * nested builder always creates this subclass and passes it the builder's arguments.
 */
package com.telnonia.irismingle.ui.fragment.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonia.irismingle.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingsFragment_ extends SettingsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is saved and restored after super.onCreate, so this
        // instance's notifier is current only while init_ registers the listener.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups go through the stored root; before the view is created or after it is destroyed
        // the result is null.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only if the superclass returned no view, and it is not attached
        // to container here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_settings, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The root is dropped first, so any lookup made during teardown returns null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier runs onViewChanged, because init_ registered this fragment on it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SettingsFragment_.FragmentBuilder_ builder() {
        return new SettingsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // toolbar is set before afterViews uses it; a layout without this id leaves it null.
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        {
            View view = hasViews.findViewById(R.id.modifyAccount_view);
            // Each block looks up one row and skips it when the id is absent, so a missing row
            // gets no handler but causes no crash.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Calls through SettingsFragment_.this because inside the anonymous
                        // listener this refers to the listener itself.
                        SettingsFragment_.this.modifyAccount_view_click();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.pushSettings_view);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SettingsFragment_.this.pushSettings_view_click();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.mailUs_view);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SettingsFragment_.this.mailUs_view_click();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.blockList_view);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SettingsFragment_.this.blockList_view_click();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.logout_view);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Log out goes through the same path as the other rows; the presenter
                        // decides when onLoggedOut is called.
                        SettingsFragment_.this.logout_view_click();
                    }

                }
                );
            }
        }
        // Called after all five handlers are attached, so the toolbar setup happens last.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SettingsFragment_.FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            // The subclass is instantiated so that the layout and handlers above take effect; the
            // builder's args become the fragment's arguments.
            SettingsFragment_ fragment_ = new SettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
