/*
 * Sets up ChatFragment for one chat partner. In onCreate the UserInfo argument is read, the
 * keyboard helper is fetched, and the options menu is enabled with menu_chat. Once the view is
 * created, onViewChanged binds the toolbar, input field, recycler and send button, attaches a
 * click listener and a text watcher, and then calls afterViews. Report and block menu taps go to
 * their own handlers, and every other item goes to the base class. The partner comes only from
 * arguments and is not written to saved state, but fragment arguments survive recreation.
 */
package com.telnonia.irismingle.ui.fragment.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.entity.Message;
import com.telnonia.irismingle.entity.UserInfo;
import com.telnonia.irismingle.ui.view.DrawableToolbar;
import com.telnonia.irismingle.ui.view.recycler.auto_loading.AutoLoadingRecyclerView;
import com.telnonia.irismingle.utils.bean.KeyboardHelper_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatFragment_ extends ChatFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * FragmentBuilder_.userInfo writes this key and injectFragmentArguments_ reads it.
     */
    public static final String USER_INFO_ARG = "userInfo";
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
            contentView_ = inflater.inflate(R.layout.fragment_chat, container, false);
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
        // getActivity is available here because onCreate runs while the fragment is attached.
        this.keyboardHelper = KeyboardHelper_.getInstance_(getActivity());
        injectFragmentArguments_();
        // Without this call the system would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChatFragment_.FragmentBuilder_ builder() {
        return new ChatFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The chat items are inflated before super is called, so the base class can still adjust
        // or add to them.
        inflater.inflate(R.menu.menu_chat, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = ((DrawableToolbar) hasViews.findViewById(R.id.toolbar));
        this.input_editText = ((EditText) hasViews.findViewById(R.id.input_editText));
        this.recyclerView = ((AutoLoadingRecyclerView<Message>) hasViews.findViewById(R.id.recyclerView));
        this.send_button = ((Button) hasViews.findViewById(R.id.send_button));
        {
            // The button is looked up again rather than reusing send_button, and a null result
            // simply skips attaching the listener.
            View view = hasViews.findViewById(R.id.send_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ChatFragment_.this.send_button_click();
                    }

                }
                );
            }
        }
        {
            // A TextView cast is enough for addTextChangedListener, and it is the same view bound
            // to input_editText above.
            final TextView view = ((TextView) hasViews.findViewById(R.id.input_editText));
            if (view!= null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only onTextChanged is forwarded, once per edit, and no text is passed
                        // along, so the handler must read input_editText itself.
                        ChatFragment_.this.input_editText_textChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                }
                );
            }
        }
        // afterViews runs after the watcher is attached, so any text it puts in the input also
        // triggers input_editText_textChange.
        afterViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Without this key userInfo keeps its default, and the stored value must be a UserInfo
            // for the cast to succeed.
            if (args_.containsKey(USER_INFO_ARG)) {
                userInfo = ((UserInfo) args_.getSerializable(USER_INFO_ARG));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true; only ids not listed fall through to super, and super's answer is
        // returned.
        boolean result_ = true;
        int itemId_ = item.getItemId();
        switch (itemId_) {
            case R.id.report_menuItem:
                report_menuItem_click();
                break;
            case R.id.blockUser_menuItem:
                blockUser_menuItem_click();
                break;
            default:
                result_ = super.onOptionsItemSelected(item);
                break;
        }
        return result_;
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ChatFragment_.FragmentBuilder_, ChatFragment>
    {


        @Override
        public ChatFragment build() {
            // Arguments are attached before the fragment is returned, so userInfo is available
            // when the fragment's onCreate runs.
            ChatFragment_ fragment_ = new ChatFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ChatFragment_.FragmentBuilder_ userInfo(UserInfo userInfo) {
            args.putSerializable(USER_INFO_ARG, userInfo);
            return this;
        }

    }

}
