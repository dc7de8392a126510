/*
 * Supplies a value on demand by calling _lambda$null$2 on the captured fragment; nothing is
 * computed or cached here, so every getValue call reaches the fragment again.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.annimon.stream.Optional;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$53 implements BaseEditableFragment.OnValuePresentListener {
    /**
     * Strong reference to the fragment; the listener keeps it reachable while the listener is
     * held.
     */
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$53(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static BaseEditableFragment.OnValuePresentListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$53(lookingForFragment);
    }

    public static BaseEditableFragment.OnValuePresentListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$53(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public Optional getValue() {
        return this.arg$1._lambda$null$2();
    }
}
