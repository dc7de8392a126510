/*
 * Adapts a dialog cancel-button click into a call on the fragment: it captures a
 * LookingForFragment and a Height once, and when onClick fires it forwards both, together with the
 * dialog, to _lambda$null$11.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.entity.node.Height;
import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$51 implements OnClickCancelButtonCallback {
    private final LookingForFragment arg$1;
    private final Height arg$2;

    private LookingForFragment$$Lambda$51(LookingForFragment lookingForFragment, Height height) {
        this.arg$1 = lookingForFragment;
        this.arg$2 = height;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment, Height height) {
        return new LookingForFragment$$Lambda$51(lookingForFragment, height);
    }

    /**
     * Builds a new instance on every call, so each capture of fragment and Height gets its own
     * callback object.
     */
    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment, Height height) {
        return new LookingForFragment$$Lambda$51(lookingForFragment, height);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        // The captured Height is passed first and the dialog second.
        this.arg$1._lambda$null$11(this.arg$2, dialogInterface);
    }
}
