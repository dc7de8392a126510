/*
 * Adapts the fragment to ClickableNodeItemView.OnClickNodeListener, so a click on a node view runs
 * the fragment's _lambda$setListenersForNodes$9, which takes no arguments.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$4 implements ClickableNodeItemView.OnClickNodeListener {
    /**
     * The fragment whose method each click runs; because it is final, the listener stays bound to
     * that fragment after it is attached.
     */
    private final LookingForFragment fragment;

    private LookingForFragment$$Lambda$4(LookingForFragment lookingForFragment) {
        this.fragment = lookingForFragment;
    }

    private static ClickableNodeItemView.OnClickNodeListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$4(lookingForFragment);
    }

    public static ClickableNodeItemView.OnClickNodeListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$4(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        // No click details reach the fragment, since the interface passes none, so the method must
        // rely on the fragment's own state.
        this.fragment._lambda$setListenersForNodes$9();
    }
}
