/*
 * Adapts the fragment to OnValuePresentListener, so getValue returns whatever Optional the
 * fragment's _lambda$null$21 produces on each call.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.annimon.stream.Optional;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$40 implements BaseEditableFragment.OnValuePresentListener {
    /**
     * The source of every value; it is set once through the private constructor and never
     * reassigned.
     */
    private final LookingForFragment fragment;

    private LookingForFragment$$Lambda$40(LookingForFragment lookingForFragment) {
        this.fragment = lookingForFragment;
    }

    private static BaseEditableFragment.OnValuePresentListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$40(lookingForFragment);
    }

    public static BaseEditableFragment.OnValuePresentListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$40(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public Optional getValue() {
        // The result is not cached, so the answer follows the fragment's state at the exact time
        // getValue is called.
        return this.fragment._lambda$null$21();
    }
}
