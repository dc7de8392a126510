/*
 * Relays a dialog cancel-button click to _lambda$null$4 on the captured fragment, adding an
 * Integer captured at creation ahead of the dialog.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$59 implements OnClickCancelButtonCallback {
    private final LookingForFragment arg$1;
    /**
     * Kept boxed and passed through untouched, so a null is carried to the fragment rather than
     * causing an unboxing error here.
     */
    private final Integer arg$2;

    private LookingForFragment$$Lambda$59(LookingForFragment lookingForFragment, Integer num) {
        this.arg$1 = lookingForFragment;
        this.arg$2 = num;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment, Integer num) {
        return new LookingForFragment$$Lambda$59(lookingForFragment, num);
    }

    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment, Integer num) {
        return new LookingForFragment$$Lambda$59(lookingForFragment, num);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        // The Integer precedes the dialog in the forwarded call.
        this.arg$1._lambda$null$4(this.arg$2, dialogInterface);
    }
}
