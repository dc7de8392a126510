/*
 * Extends RegistrationThirdFragment to supply view binding, argument injection and state saving
 * for the layout fragment_third_registration. onCreate registers this object with its own
 * notifier, reads the dataModel argument and overlays any saved dataModel before the parent's
 * onCreate runs. When the view is created, the notifier calls onViewChanged, which binds seven
 * widgets, wires the continue click and four spinner text watchers, and then calls afterViews.
 * FragmentBuilder_ stores dataModel in the arguments Bundle that injectFragmentArguments_ reads
 * back.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Multiplicity;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;
import com.telnonia.irismingle.ui.view.material.MaterialClickableEditText;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistrationThirdFragment_ extends RegistrationThirdFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key used by the builder and by injectFragmentArguments_; onSaveInstanceState writes
     * the same literal string.
     */
    public static final String DATA_MODEL_ARG = "dataModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration done in init_ is recorded on it,
        // then restores the previous notifier afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments and saved state are loaded before super.onCreate, so the parent already sees
        // dataModel.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Looks up inside this fragment's root view only, and returns null before onCreateView or
        // after onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default layout is inflated only when the parent's onCreateView returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_third_registration, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so findViewById stops returning views from the torn-down hierarchy.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Saved state is applied after the arguments, so after re-creation a saved dataModel replaces
     * the one passed to the builder.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment once the parent's onViewCreated is done.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegistrationThirdFragment_.FragmentBuilder_ builder() {
        return new RegistrationThirdFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast to the generic type is unchecked: the Multiplicity element type is not verified
        // at run time, so a mismatch would show up only when items are read.
        this.intent_clickableEditText = ((MaterialClickableEditText<Multiplicity>) hasViews.findViewById(R.id.intent_clickableEditText));
        this.style_clickableEditText = ((MaterialClickableEditText<Multiplicity>) hasViews.findViewById(R.id.style_clickableEditText));
        this.ethnicity_spinner = ((MaterialBetterSpinner) hasViews.findViewById(R.id.ethnicity_spinner));
        this.zodiac_spinner = ((MaterialBetterSpinner) hasViews.findViewById(R.id.zodiac_spinner));
        this.feet_spinner = ((MaterialBetterSpinner) hasViews.findViewById(R.id.feet_spinner));
        this.inches_spinner = ((MaterialBetterSpinner) hasViews.findViewById(R.id.inches_spinner));
        // Only continue_button gets a click listener below; the two clickable edit texts get no
        // listeners in this method.
        this.continue_button = ((Button) hasViews.findViewById(R.id.continue_button));
        {
            View view = hasViews.findViewById(R.id.continue_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationThirdFragment_.this.continueClicked();
                    }

                }
                );
            }
        }
        {
            // Each spinner is cast to TextView and watched; only afterTextChanged forwards, once
            // per text change, and a missing id skips the wiring.
            final TextView view = ((TextView) hasViews.findViewById(R.id.ethnicity_spinner));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        RegistrationThirdFragment_.this.ethnicityTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.zodiac_spinner));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        RegistrationThirdFragment_.this.zodiacTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.feet_spinner));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        RegistrationThirdFragment_.this.feetTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.inches_spinner));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        RegistrationThirdFragment_.this.inchesTextChanged();
                    }

                }
                );
            }
        }
        // Called after all fields and listeners are in place, and again whenever the view is
        // re-created.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Only dataModel is saved here, and it is written even when null.
        bundle_.putSerializable("dataModel", dataModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // No saved bundle on first creation, so dataModel stays as the arguments set it.
        if (savedInstanceState == null) {
            return ;
        }
        // Overwrites the argument value, with null if the stored entry was null.
        dataModel = ((DataModel) savedInstanceState.getSerializable("dataModel"));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without the key the field keeps its existing value; an explicitly stored null
            // assigns null.
            if (args_.containsKey(DATA_MODEL_ARG)) {
                dataModel = ((DataModel) args_.getSerializable(DATA_MODEL_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RegistrationThirdFragment_.FragmentBuilder_, RegistrationThirdFragment>
    {


        @Override
        public RegistrationThirdFragment build() {
            // The builder's Bundle becomes the fragment's arguments, read back during onCreate.
            RegistrationThirdFragment_ fragment_ = new RegistrationThirdFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the model as a Serializable; returns this so calls can be chained before build.
         */
        public RegistrationThirdFragment_.FragmentBuilder_ dataModel(DataModel dataModel) {
            args.putSerializable(DATA_MODEL_ARG, dataModel);
            return this;
        }

    }

}
