/*
 * Adapts the fragment to OnClickCancelButtonCallback while holding two ArrayLists captured at
 * creation, so a cancel click calls the fragment's _lambda$null$15 with both lists and the clicked
 * dialog.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import android.content.DialogInterface;

import com.telnonia.irismingle.ui.fragment.dialogs.OnClickCancelButtonCallback;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;

final class LookingForFragment$$Lambda$47 implements OnClickCancelButtonCallback {
    private final LookingForFragment fragment;
    /**
     * This is the first list passed to the fragment; swapping the two factory arguments would swap
     * their roles in the fragment method.
     */
    private final ArrayList firstItems;
    /**
     * Stored by reference like firstItems, so changes made to the list after creation show up when
     * the cancel click is handled.
     */
    private final ArrayList secondItems;

    private LookingForFragment$$Lambda$47(LookingForFragment lookingForFragment, ArrayList arrayList, ArrayList arrayList2) {
        this.fragment = lookingForFragment;
        this.firstItems = arrayList;
        this.secondItems = arrayList2;
    }

    private static OnClickCancelButtonCallback get$Lambda(LookingForFragment lookingForFragment, ArrayList arrayList, ArrayList arrayList2) {
        return new LookingForFragment$$Lambda$47(lookingForFragment, arrayList, arrayList2);
    }

    public static OnClickCancelButtonCallback lambdaFactory$(LookingForFragment lookingForFragment, ArrayList arrayList, ArrayList arrayList2) {
        return new LookingForFragment$$Lambda$47(lookingForFragment, arrayList, arrayList2);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(DialogInterface dialogInterface) {
        // The captured lists come before the DialogInterface in the call, matching the parameter
        // order of _lambda$null$15. For example, factory arguments (f, a, b) result in
        // f._lambda$null$15(a, b, dialog).
        this.fragment._lambda$null$15(this.firstItems, this.secondItems, dialogInterface);
    }
}
