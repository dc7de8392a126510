/*
 * Adapts the fragment to OnClickCancelButtonCallback: a cancel click delivered to onClick is
 * forwarded, with its DialogInterface, to the fragment's _lambda$null$35.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$33 implements OnClickCancelButtonCallback {
    /**
     * The target fragment is fixed by the private constructor, so instances can be obtained only
     * through the static factories.
     */
    private final LookingForFragment fragment;

    private LookingForFragment$$Lambda$33(LookingForFragment lookingForFragment) {
        this.fragment = lookingForFragment;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$33(lookingForFragment);
    }

    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$33(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        // The dialog handle goes through untouched, which leaves any dismissing or querying of the
        // dialog to the fragment method.
        this.fragment._lambda$null$35(dialogInterface);
    }
}
