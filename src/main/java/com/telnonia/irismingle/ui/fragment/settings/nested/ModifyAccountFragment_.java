/*
 * Subclass of ModifyAccountFragment that inflates fragment_modify_account, binds the toolbar and
 * four edit texts, and routes the save menu item to action_save_clicked. During onCreate, init_
 * registers this fragment on its own OnViewChangedNotifier and turns on the options menu;
 * onViewCreated later fires the notifier so onViewChanged binds the fields and calls afterViews.
 * The options menu is inflated from menu_settings, and any item other than action_save is passed
 * to the superclass. findViewById only searches the root kept from onCreateView, and the builder
 * always creates this subclass.
 */
package com.telnonia.irismingle.ui.fragment.settings.nested;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telnonia.irismingle.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModifyAccountFragment_ extends ModifyAccountFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is saved and restored after super.onCreate, so this
        // instance's notifier is current only during init_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null whenever no view exists, before the view is created or after it is destroyed.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only if the superclass returned no view, and not attached to container.
            contentView_ = inflater.inflate(R.layout.fragment_modify_account, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        // The root is cleared first, so lookups during teardown return null.
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Without this call the fragment manager would never call onCreateOptionsMenu or
        // onOptionsItemSelected on this fragment, so the save item would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, because init_ registered this fragment on this notifier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ModifyAccountFragment_.FragmentBuilder_ builder() {
        return new ModifyAccountFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu items are inflated before super runs, so the superclass sees them already in
        // the menu.
        inflater.inflate(R.menu.menu_settings, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without one of these ids leaves that field null; no check is made.
        this.toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        this.userName_editText = ((EditText) hasViews.findViewById(R.id.userName_editText));
        this.email_editText = ((EditText) hasViews.findViewById(R.id.email_editText));
        this.newPassword_editText = ((EditText) hasViews.findViewById(R.id.newPassword_editText));
        this.confirmPassword_editText = ((EditText) hasViews.findViewById(R.id.confirmPassword_editText));
        // Called once every field is assigned, so afterViews can read all four edit texts.
        afterViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True means the item was handled; it stays true only for action_save, and any other id
        // returns whatever the superclass returns.
        boolean result_ = true;
        int itemId_ = item.getItemId();
        switch (itemId_) {
            case R.id.action_save:
                action_save_clicked();
                break;
            default:
                result_ = super.onOptionsItemSelected(item);
                break;
        }
        return result_;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ModifyAccountFragment_.FragmentBuilder_, ModifyAccountFragment>
    {


        @Override
        public ModifyAccountFragment build() {
            // The builder's args become the arguments of the new subclass instance.
            ModifyAccountFragment_ fragment_ = new ModifyAccountFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
