/*
 * Supplies a value on demand: getValue calls _lambda$null$1 on the captured LookingForFragment
 * each time it runs, so the Optional comes from the fragment at the moment of asking, not from
 * when this listener was built.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.annimon.stream.Optional;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$52 implements BaseEditableFragment.OnValuePresentListener {
    /**
     * Held by a strong reference, so the listener keeps the fragment reachable for as long as the
     * listener lives.
     */
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$52(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static BaseEditableFragment.OnValuePresentListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$52(lookingForFragment);
    }

    public static BaseEditableFragment.OnValuePresentListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$52(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public Optional getValue() {
        return this.arg$1._lambda$null$1();
    }
}
