/*
 * Builds a dialog fragment with an optional title, message, extra view, list and up to three
 * buttons. Builder fills a serializable DialogController with title, message and cancelability,
 * and build() stores it in the fragment's arguments. The fragment's own chained setters then keep
 * the extra view, list adapter, button texts and listeners as plain fields. onCreateView reads the
 * controller back and makes each section visible only when its data was supplied, and onStart
 * sizes the window.
 */
package com.telnonia.irismingle.ui.fragment.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.telnonia.irismingle.R;
import com.telnonia.irismingle.utils.RecyclerClickListener;

import java.io.Serializable;

public class AwesomeDialogFragment extends DialogFragment implements DialogInterface {
    /**
     * Bundle key under which newInstance stores the controller and onCreateView reads it back.
     */
    public static final String DIALOG_CONTROLLER = "controller";
    private View additionalView;
    private RecyclerView.Adapter adapter;
    private DialogInterface.OnClickListener positiveButtonListener;
    private DialogInterface.OnClickListener neutralButtonListener;
    private DialogInterface.OnClickListener negativeButtonListener;
    private CharSequence positiveButtonText;
    private CharSequence neutralButtonText;
    private CharSequence negativeButtonText;
    private RecyclerClickListener recyclerClickListener;

    /**
     * Only the controller goes into the arguments Bundle; the view, adapter, texts and listeners
     * from the instance setters live in fields of the returned object, so those setters must be
     * called on this same instance before it is shown.
     */
    private static AwesomeDialogFragment newInstance(AwesomeDialogFragment.Builder builder) {
        AwesomeDialogFragment frag = new AwesomeDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(DIALOG_CONTROLLER, builder.mDialogController);
        frag.setArguments(args);
        return frag;
    }

    public AwesomeDialogFragment setView(View view) {
        this.additionalView = view;
        return this;
    }

    /**
     * The click listener only takes effect together with an adapter, because onCreateView attaches
     * it inside the adapter branch.
     */
    public <T extends RecyclerView.ViewHolder> AwesomeDialogFragment setRecyclerAdapter(final RecyclerView.Adapter<T> adapter, RecyclerClickListener recyclerClickListener) {
        this.adapter = adapter;
        this.recyclerClickListener = recyclerClickListener;
        return this;
    }

    public AwesomeDialogFragment setPositiveButton(@NonNull final CharSequence text, @Nullable OnClickListener listener) {
        positiveButtonText = text;
        positiveButtonListener = listener;
        return this;
    }

    /**
     * Unlike the positive and negative buttons, the neutral one is also shown when only its
     * listener is set.
     */
    public AwesomeDialogFragment setNeutralButton(@NonNull final CharSequence text, @Nullable OnClickListener listener) {
        neutralButtonText = text;
        neutralButtonListener = listener;
        return this;
    }

    public AwesomeDialogFragment setNegativeButton(@NonNull final CharSequence text, @Nullable OnClickListener listener) {
        negativeButtonText = text;
        negativeButtonListener = listener;
        return this;
    }

    @Override
    public void onStart() {
        // Runs after the dialog exists, so its window can be sized: width is fixed to the
        // dialog_width dimension, truncated to whole pixels, and height follows the content.
        super.onStart();
        int dialogWidth = getResources().getDimensionPixelOffset(R.dimen.dialog_width);
        getDialog().getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_awesome_dialog, container, false);

        // Window features must be requested before content is added to the window, so this has to
        // happen while the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // getArguments() itself must be non-null, which holds only for fragments created through
        // Builder.build().
        DialogController dialogController = (DialogController) getArguments().getSerializable(DIALOG_CONTROLLER);

        if (dialogController == null) {
            throw new RuntimeException("DialogController can't be null");
        }

        // A null flag skips setCancelable, leaving DialogFragment's own default in place.
        if (dialogController.isCancelable != null) {
            setCancelable(dialogController.isCancelable);
        }

        if (dialogController.title != null) {
            TextView textView = (TextView) view.findViewById(R.id.title_textView);
            textView.setText(dialogController.title);
        }

        // Only the message view is switched to visible here; the title view keeps whatever
        // visibility the layout gives it.
        if (dialogController.message != null) {
            TextView textView = (TextView) view.findViewById(R.id.message_textView);
            textView.setVisibility(View.VISIBLE);
            textView.setText(dialogController.message);
        }

        // The extra view must not already have a parent, since ViewGroup.addView rejects a child
        // that is attached elsewhere.
        if (additionalView != null) {
            ViewGroup view_container = (ViewGroup) view.findViewById(R.id.container);
            view_container.setVisibility(View.VISIBLE);
            view_container.addView(additionalView);
        }

        if (positiveButtonText != null) {
            Button button = (Button) view.findViewById(R.id.ok_button);
            button.setVisibility(View.VISIBLE);
            button.setText(positiveButtonText);
            // A set listener replaces the default dismissal, so it must close the dialog itself;
            // without a listener the click just dismisses. The negative and neutral buttons follow
            // the same rule.
            button.setOnClickListener(v -> {
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(this, BUTTON_POSITIVE);
                } else {
                    dismiss();
                }
            });
        }


        if (negativeButtonText != null) {
            Button button = (Button) view.findViewById(R.id.cancel_button);
            button.setVisibility(View.VISIBLE);
            button.setText(negativeButtonText);

            button.setOnClickListener(v -> {
                if (negativeButtonListener != null) {
                    negativeButtonListener.onClick(this, BUTTON_NEGATIVE);
                } else {
                    dismiss();
                }
            });
        }

        // Checks the listener as well as the text; with a listener and no text the button is shown
        // with null passed as its label.
        if (neutralButtonText != null || neutralButtonListener != null) {
            Button button = (Button) view.findViewById(R.id.neutral_button);
            button.setVisibility(View.VISIBLE);
            button.setText(neutralButtonText);
            button.setOnClickListener(v -> {
                if (neutralButtonListener != null) {
                    neutralButtonListener.onClick(this, BUTTON_NEUTRAL);
                } else {
                    dismiss();
                }
            });
        }


        // The list gets a vertical LinearLayoutManager, and item touches reach the listener only
        // if one was given with the adapter.
        if (adapter != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            if (recyclerClickListener != null) {
                recyclerView.addOnItemTouchListener(recyclerClickListener);
            }
        }

        return view;
    }

    /**
     * Listeners receive this fragment as their DialogInterface, so a cancel() call from them lands
     * here, while dismiss() comes from DialogFragment and does close the dialog.
     */
    @Override
    public void cancel() {
        //do nothing
    }

    /**
     * Gathers only the serializable settings; button and content settings are applied to the built
     * fragment instead.
     */
    public static class Builder {
        private AwesomeDialogFragment.DialogController mDialogController;

        public Builder() {
            mDialogController = new AwesomeDialogFragment.DialogController();
        }

        public Builder setTitle(String title) {
            mDialogController.title = title;
            return this;
        }

        public Builder setMessage(@NonNull String message) {
            mDialogController.message = message;
            return this;
        }

        public AwesomeDialogFragment.Builder setCancelable(boolean isCancelable) {
            mDialogController.isCancelable = isCancelable;
            return this;
        }

        /**
         * Hands over the controller itself, so later Builder calls can still change it until it is
         * serialized.
         */
        public AwesomeDialogFragment build() {
            return AwesomeDialogFragment.newInstance(this);
        }

    }

    /**
     * Serializable so it can travel in the arguments Bundle; the private constructor is reachable
     * from the Builder because both are nested in the same class.
     */
    private static class DialogController implements Serializable {
        private String title;
        private String message;
        /**
         * Boxed so that null means no cancelability was chosen.
         */
        @Nullable
        private Boolean isCancelable;

        private DialogController() {
        }
    }
}
