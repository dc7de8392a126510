/*
 * Subclass of MailUsFragment that inflates fragment_mail_us, binds the toolbar, both edit texts
 * and the type spinner, and attaches the send button's click handler. Its own
 * OnViewChangedNotifier is made current during onCreate so init_ can register this fragment, and
 * onViewCreated fires it, which runs onViewChanged and then afterViews. findViewById searches only
 * the stored root, so it returns null when no view exists. The builder always creates this
 * subclass.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.telnonia.irismingle.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MailUsFragment_ extends MailUsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is saved so it can be restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // A lookup with no live root returns null rather than reaching a destroyed view.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only if the superclass returned nothing, and not attached to container.
            contentView_ = inflater.inflate(R.layout.fragment_mail_us, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        // The root is cleared before the superclass finishes tearing down the view.
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment, because init_ registered it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MailUsFragment_.FragmentBuilder_ builder() {
        return new MailUsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        // The getters read these fields later, so a missing id would fail only when the presenter
        // reads the form.
        this.subject_editText = ((EditText) hasViews.findViewById(R.id.subject_editText));
        this.body_editText = ((EditText) hasViews.findViewById(R.id.body_editText));
        this.type_spinner = ((Spinner) hasViews.findViewById(R.id.type_spinner));
        {
            View view = hasViews.findViewById(R.id.send_button);
            // With no send button in the layout, no handler is attached and nothing fails.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Outer instance is named explicitly because this inside the listener is
                        // the listener.
                        MailUsFragment_.this.send_button_click();
                    }

                }
                );
            }
        }
        // Runs after all form fields and the send handler are bound.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MailUsFragment_.FragmentBuilder_, MailUsFragment>
    {


        @Override
        public MailUsFragment build() {
            // The subclass is instantiated so the bindings above apply, and it receives the
            // builder's args.
            MailUsFragment_ fragment_ = new MailUsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
