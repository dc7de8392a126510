/*
 * Binds the final registration step: headline and biography inputs, a photo view, terms and
 * privacy checkboxes, and a continue button. Three arguments travel through the builder:
 * isFromFacebook, facebookId and a DataModel. init_ copies them into fields, then replaces
 * dataModel from saved state if there is any, all before the parent's onCreate. After
 * onViewCreated fires the fragment's own notifier, onViewChanged binds the fields and routes taps
 * on the continue button and the terms and privacy text views to their handlers. It also attaches
 * text watchers to the headline and biography inputs, then calls afterViews. Only dataModel is
 * written in onSaveInstanceState, while the Facebook values are read from the arguments on each
 * onCreate.
 */
package com.telnonia.irismingle.ui.fragment.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonia.irismingle.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistrationFourthFragment_ extends RegistrationFourthFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are used both by the builder setters and by injectFragmentArguments_, which reads
     * each one only if present.
     */
    public static final String IS_FROM_FACEBOOK_ARG = "isFromFacebook";
    public static final String FACEBOOK_ID_ARG = "facebookId";
    public static final String DATA_MODEL_ARG = "dataModel";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current only for init_ and the parent's onCreate, then
        // restores the notifier it displaced.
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
        // Used only when the parent's onCreateView returns null. The container supplies layout
        // parameters, but the view is not attached to it here.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_fourth_registration, container, false);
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
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegistrationFourthFragment_.FragmentBuilder_ builder() {
        return new RegistrationFourthFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.continue_button = ((Button) hasViews.findViewById(R.id.continue_button));
        this.headline_editText = ((EditText) hasViews.findViewById(R.id.headline_editText));
        this.biography_editText = ((EditText) hasViews.findViewById(R.id.biography_editText));
        this.takePhoto_view = ((ImageView) hasViews.findViewById(R.id.takePhoto_view));
        this.terms_checkBox = ((CheckBox) hasViews.findViewById(R.id.terms_checkBox));
        this.privacy_checkBox = ((CheckBox) hasViews.findViewById(R.id.privacy_checkBox));
        {
            View view = hasViews.findViewById(R.id.continue_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationFourthFragment_.this.continueClicked();
                    }

                }
                );
            }
        }
        {
            // The terms and privacy text views are not kept as fields; they are looked up only to
            // attach click handlers, and a missing id means no handler.
            View view = hasViews.findViewById(R.id.terms_textView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationFourthFragment_.this.termsClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.privacy_textView);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationFourthFragment_.this.privacyClicked();
                    }

                }
                );
            }
        }
        {
            // headline_editText is bound as an EditText above and found again here as a TextView
            // for its watcher. afterTextChanged fires on every change, so headlineTextChanged runs
            // on each keystroke and on text set from code.
            final TextView view = ((TextView) hasViews.findViewById(R.id.headline_editText));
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
                        RegistrationFourthFragment_.this.headlineTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.biography_editText));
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
                        RegistrationFourthFragment_.this.biographyTextChanged();
                    }

                }
                );
            }
        }
        // Runs after all listeners are attached, so text that afterViews sets on the two inputs
        // also reaches the watchers.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // isFromFacebook and facebookId need no saving here: the framework keeps the arguments
        // bundle, and injectFragmentArguments_ reads it again in onCreate.
        bundle_.putSerializable("dataModel", dataModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // Runs after the arguments are read, so a saved model replaces the one from
        // DATA_MODEL_ARG, while the two Facebook fields still come from the arguments.
        dataModel = ((DataModel) savedInstanceState.getSerializable("dataModel"));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Missing keys leave fields unchanged. For example, builder().dataModel(m).build()
            // leaves isFromFacebook and facebookId at the parent class's initial values.
            if (args_.containsKey(IS_FROM_FACEBOOK_ARG)) {
                isFromFacebook = args_.getBoolean(IS_FROM_FACEBOOK_ARG);
            }
            if (args_.containsKey(FACEBOOK_ID_ARG)) {
                facebookId = args_.getString(FACEBOOK_ID_ARG);
            }
            if (args_.containsKey(DATA_MODEL_ARG)) {
                dataModel = ((DataModel) args_.getSerializable(DATA_MODEL_ARG));
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RegistrationFourthFragment_.FragmentBuilder_, RegistrationFourthFragment>
    {


        @Override
        public RegistrationFourthFragment build() {
            RegistrationFourthFragment_ fragment_ = new RegistrationFourthFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public RegistrationFourthFragment_.FragmentBuilder_ isFromFacebook(boolean isFromFacebook) {
            args.putBoolean(IS_FROM_FACEBOOK_ARG, isFromFacebook);
            return this;
        }

        public RegistrationFourthFragment_.FragmentBuilder_ facebookId(String facebookId) {
            // A null id is still stored, so the key exists and facebookId becomes null on read.
            args.putString(FACEBOOK_ID_ARG, facebookId);
            return this;
        }

        public RegistrationFourthFragment_.FragmentBuilder_ dataModel(DataModel dataModel) {
            args.putSerializable(DATA_MODEL_ARG, dataModel);
            return this;
        }

    }

}
