/*
 * Listens for a tap on a ClickableNodeItemView and runs _lambda$setListenersForNodes$24 on the
 * captured fragment; since onClick takes no arguments, any context comes from the fragment's own
 * state.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$7 implements ClickableNodeItemView.OnClickNodeListener {
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$7(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static ClickableNodeItemView.OnClickNodeListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$7(lookingForFragment);
    }

    /**
     * Each call yields a new listener bound to the given fragment; nothing is cached.
     */
    public static ClickableNodeItemView.OnClickNodeListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$7(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        this.arg$1._lambda$setListenersForNodes$24();
    }
}
