/*
 * Extends the registration activity with the setup it needs at creation. It reads four
 * Facebook-related values from the launching intent, restores the four step models from saved
 * state, and sets the registration layout. onCreate installs this activity's OnViewChangedNotifier
 * around super.onCreate, so the listener registered in init_ attaches to it, and the notifier then
 * fires after every setContentView. The nested IntentBuilder_ writes extras under the same keys
 * that injectExtras_ reads, so both sides must use these constants.
 */
package com.telnonia.irismingle.ui.activity.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFirstFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationFourthFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationSecondFragment;
import com.telnonia.irismingle.ui.fragment.registration.RegistrationThirdFragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistrationActivity_ extends RegistrationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder writes and injectExtras_ reads under these keys; if only one side changed, the
     * field would keep its default value.
     */
    public static final String IS_FROM_FACEBOOK_EXTRA = "isFromFacebook";
    public static final String FACEBOOK_EMAIL_EXTRA = "facebookEmail";
    public static final String FACEBOOK_ID_EXTRA = "facebookId";
    public static final String FACEBOOK_TOKEN_EXTRA = "facebookToken";
    /**
     * This notifier belongs to this instance, and each setContentView override notifies it once
     * the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was current before, and it is put back
        // after super.onCreate so this activity's registration does not carry over to the next
        // component created.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the extras and the restored models are already in
        // their fields when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the global notifier is restored, but the call still reaches this
        // activity's listener because setContentView notifies the field directly; onViewChanged
        // here binds nothing.
        setContentView(R.layout.activity_registration);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegistrationActivity_.IntentBuilder_ intent(Context context) {
        return new RegistrationActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // A null model is stored as null and comes back as null on restore.
        bundle_.putSerializable("firstModel", firstModel);
        bundle_.putSerializable("secondModel", secondModel);
        bundle_.putSerializable("thirdModel", thirdModel);
        bundle_.putSerializable("fourthModel", fourthModel);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        // On a first launch there is no saved state, so the models keep the values the base class
        // gives them.
        if (savedInstanceState == null) {
            return ;
        }
        firstModel = ((RegistrationFirstFragment.DataModel) savedInstanceState.getSerializable("firstModel"));
        secondModel = ((RegistrationSecondFragment.DataModel) savedInstanceState.getSerializable("secondModel"));
        thirdModel = ((RegistrationThirdFragment.DataModel) savedInstanceState.getSerializable("thirdModel"));
        fourthModel = ((RegistrationFourthFragment.DataModel) savedInstanceState.getSerializable("fourthModel"));
    }

    /**
     * Only keys that are present are copied, so a missing extra leaves its field unchanged, and a
     * null extras bundle changes nothing.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(IS_FROM_FACEBOOK_EXTRA)) {
                this.isFromFacebook = extras_.getBoolean(IS_FROM_FACEBOOK_EXTRA);
            }
            if (extras_.containsKey(FACEBOOK_EMAIL_EXTRA)) {
                this.facebookEmail = extras_.getString(FACEBOOK_EMAIL_EXTRA);
            }
            if (extras_.containsKey(FACEBOOK_ID_EXTRA)) {
                this.facebookId = extras_.getString(FACEBOOK_ID_EXTRA);
            }
            if (extras_.containsKey(FACEBOOK_TOKEN_EXTRA)) {
                this.facebookToken = extras_.getString(FACEBOOK_TOKEN_EXTRA);
            }
        }
    }

    /**
     * Extras are re-read whenever the intent is replaced, but keys absent from the new intent keep
     * their old values.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<RegistrationActivity_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, RegistrationActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        /**
         * Each setter returns the builder for chaining, as in
         * intent(ctx).isFromFacebook(true).facebookId(id).startForResult(code).
         */
        public RegistrationActivity_.IntentBuilder_ isFromFacebook(boolean isFromFacebook) {
            return super.extra(IS_FROM_FACEBOOK_EXTRA, isFromFacebook);
        }

        public RegistrationActivity_.IntentBuilder_ facebookEmail(String facebookEmail) {
            return super.extra(FACEBOOK_EMAIL_EXTRA, facebookEmail);
        }

        public RegistrationActivity_.IntentBuilder_ facebookId(String facebookId) {
            return super.extra(FACEBOOK_ID_EXTRA, facebookId);
        }

        public RegistrationActivity_.IntentBuilder_ facebookToken(String facebookToken) {
            return super.extra(FACEBOOK_TOKEN_EXTRA, facebookToken);
        }

    }

}
