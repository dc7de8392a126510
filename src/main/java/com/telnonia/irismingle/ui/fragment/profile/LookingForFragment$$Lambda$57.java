/*
 * Handles a dialog's cancel button by calling _lambda$null$7 on the captured fragment with the
 * dialog, carrying no other captured state.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$57 implements OnClickCancelButtonCallback {
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$57(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$57(lookingForFragment);
    }

    /**
     * Returns a fresh callback every time; two callbacks for the same fragment are distinct
     * objects and never equal by reference.
     */
    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$57(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        this.arg$1._lambda$null$7(dialogInterface);
    }
}
