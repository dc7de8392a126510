/*
 * Extends RegistrationSecondFragment to supply its view binding, argument injection and state
 * saving. In onCreate it registers itself with its own notifier, reads the socialEmail and
 * dataModel arguments, and then overlays any saved state. onCreateView inflates
 * fragment_second_registration unless the parent already returned a view. onViewCreated fires the
 * notifier, which calls onViewChanged to look up eight widgets, attach click and text-change
 * handlers, and finally call afterViews. FragmentBuilder_ packs the two values into the Bundle
 * that injectFragmentArguments_ later reads, and contentView_ backs findViewById between
 * onCreateView and onDestroyView.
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

import com.rengwuxian.materialedittext.MaterialEditText;
import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.material.MaterialBetterSpinner;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistrationSecondFragment_ extends RegistrationSecondFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key used by both the builder and injectFragmentArguments_; onSaveInstanceState writes
     * the same literal string, so arguments and saved state share one key name.
     */
    public static final String SOCIAL_EMAIL_ARG = "socialEmail";
    public static final String DATA_MODEL_ARG = "dataModel";
    /**
     * Root view returned from onCreateView; it is null before that call and after onDestroyView,
     * and in those windows findViewById returns null.
     */
    private View contentView_;
    /**
     * Per-instance notifier that collects the listeners registered during onCreate and tells them
     * once the view hierarchy exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the registration inside init_ lands on
        // it; the previous notifier is put back afterwards so registrations made outside this call
        // go where they did before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the argument and saved-state values are already in
        // the fields when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only this fragment's own root view, not the activity, and yields null when no
        // view has been created.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view; the default layout is inflated only
        // when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_second_registration, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference before the parent's teardown stops findViewById from reaching a
        // detached hierarchy and lets that hierarchy be collected.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Registration has to happen before notifyViewChanged in onViewCreated. Saved state is
     * restored after the arguments, so on re-creation the saved value wins: an argument dataModel
     * A with a saved dataModel B leaves B in the field.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on each listener registered with this notifier (here the fragment
        // itself), after the parent's onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use chains builder().socialEmail(...).dataModel(...).build() to get a fragment with
     * its arguments set.
     */
    public static RegistrationSecondFragment_.FragmentBuilder_ builder() {
        return new RegistrationSecondFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is cast from the root view's lookup. A missing id leaves the field null,
        // while a widget of another class under that id throws ClassCastException here.
        this.userName_editText = ((MaterialEditText) hasViews.findViewById(R.id.userName_editText));
        this.birth_editText = ((MaterialEditText) hasViews.findViewById(R.id.birth_editText));
        this.email_editText = ((MaterialEditText) hasViews.findViewById(R.id.email_editText));
        this.confirmEmail_editText = ((MaterialEditText) hasViews.findViewById(R.id.confirmEmail_editText));
        this.password_editText = ((MaterialEditText) hasViews.findViewById(R.id.password_editText));
        this.confirmPassword_editText = ((MaterialEditText) hasViews.findViewById(R.id.confirmPassword_editText));
        this.country_spinner = ((MaterialBetterSpinner) hasViews.findViewById(R.id.country_spinner));
        this.continue_button = ((Button) hasViews.findViewById(R.id.continue_button));
        {
            // The birth field reacts to clicks rather than to typing. Each block looks the view up
            // again and skips wiring if the id is absent.
            View view = hasViews.findViewById(R.id.birth_editText);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationSecondFragment_.this.birthClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.continue_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RegistrationSecondFragment_.this.continueClicked();
                    }

                }
                );
            }
        }
        {
            // The view is cast to TextView so addTextChangedListener can be used. Only
            // afterTextChanged forwards, so the handler runs once per edit, after the new text is
            // in place.
            final TextView view = ((TextView) hasViews.findViewById(R.id.userName_editText));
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
                        // The Editable is not passed on; the handler is called with no arguments.
                        RegistrationSecondFragment_.this.userNameTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.password_editText));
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
                        RegistrationSecondFragment_.this.passwordTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.confirmPassword_editText));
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
                        RegistrationSecondFragment_.this.passwordConfirmTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.email_editText));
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
                        RegistrationSecondFragment_.this.emailTextChanged();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.confirmEmail_editText));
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
                        RegistrationSecondFragment_.this.repeatEmailTextChanged();
                    }

                }
                );
            }
        }
        {
            // The country spinner is watched for text changes just like the edit fields, and the
            // cast fails at run time if its class is not a TextView.
            final TextView view = ((TextView) hasViews.findViewById(R.id.country_spinner));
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
                        RegistrationSecondFragment_.this.countryTextChanged();
                    }

                }
                );
            }
        }
        // Called last, so afterViews sees every widget field assigned and every listener attached;
        // it runs again each time the view is re-created.
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // Both values are always written, even when null, and restoreSavedInstanceState_ reads
        // them back under the same keys.
        bundle_.putString("socialEmail", socialEmail);
        bundle_.putSerializable("dataModel", dataModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On first creation there is no saved state, so the fields keep whatever the arguments
        // set.
        if (savedInstanceState == null) {
            return ;
        }
        // A key missing from a non-null bundle reads as null and overwrites any value taken from
        // the arguments.
        socialEmail = savedInstanceState.getString("socialEmail");
        dataModel = ((DataModel) savedInstanceState.getSerializable("dataModel"));
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // containsKey checks keep a field unchanged when the builder never set that argument,
            // whereas an explicitly stored null still assigns null.
            if (args_.containsKey(SOCIAL_EMAIL_ARG)) {
                socialEmail = args_.getString(SOCIAL_EMAIL_ARG);
            }
            if (args_.containsKey(DATA_MODEL_ARG)) {
                dataModel = ((DataModel) args_.getSerializable(DATA_MODEL_ARG));
            }
        }
    }

    /**
     * args is the Bundle held by the library's FragmentBuilder base; each setter writes into it
     * and returns this for chaining.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<RegistrationSecondFragment_.FragmentBuilder_, RegistrationSecondFragment>
    {


        @Override
        public RegistrationSecondFragment build() {
            RegistrationSecondFragment_ fragment_ = new RegistrationSecondFragment_();
            // The Bundle becomes the fragment's arguments, which injectFragmentArguments_ reads
            // during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public RegistrationSecondFragment_.FragmentBuilder_ socialEmail(String socialEmail) {
            args.putString(SOCIAL_EMAIL_ARG, socialEmail);
            return this;
        }

        public RegistrationSecondFragment_.FragmentBuilder_ dataModel(DataModel dataModel) {
            // DataModel travels as a Serializable, so it must implement Serializable or putting
            // the Bundle into saved state fails.
            args.putSerializable(DATA_MODEL_ARG, dataModel);
            return this;
        }

    }

}
