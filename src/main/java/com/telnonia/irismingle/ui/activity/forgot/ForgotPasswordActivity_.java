/*
 * Connects ForgotPasswordActivity to AndroidAnnotations. After the layout is set, onViewChanged
 * binds the email field and the send button. It routes button clicks to send_button_click and
 * every change of the email text to email_editText_textChanged, then calls afterViews. No extras
 * or beans are injected, and IntentBuilder_ only names the target class.
 */
package com.telnonia.irismingle.ui.activity.forgot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.ui.view.ValidatableButton;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgotPasswordActivity_ extends ForgotPasswordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so init_ registers this activity with its own notifier.
        // It is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, so the fields and listeners are ready when
        // onCreate ends.
        setContentView(R.layout.activity_forgot_pasword);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static ForgotPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ForgotPasswordActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.email_editText = ((EditText) hasViews.findViewById(R.id.email_editText));
        // Both fields are assigned before any listener or afterViews can read them.
        this.send_button = ((ValidatableButton) hasViews.findViewById(R.id.send_button));
        {
            // The button is looked up again just to attach the listener. If it is absent, no click
            // handler exists and send_button is null.
            View view = hasViews.findViewById(R.id.send_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ForgotPasswordActivity_.this.send_button_click();
                    }

                }
                );
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.email_editText));
            if (view!= null) {
                // Only onTextChanged does work. It fires once per edit, including text set from
                // code. Example: typing a five-character address calls the handler five times.
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ForgotPasswordActivity_.this.email_editText_textChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                }
                );
            }
        }
        // This runs last, after the fields and both listeners exist.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ForgotPasswordActivity_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, ForgotPasswordActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity can receive a result. Other contexts do a plain start and ignore
            // requestCode.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                activity.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

    }

}
