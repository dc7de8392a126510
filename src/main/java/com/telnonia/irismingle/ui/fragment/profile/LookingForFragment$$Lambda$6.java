/*
 * Listens for a tap on a ClickableNodeItemView and runs _lambda$setListenersForNodes$20 on the
 * captured fragment; the click carries no arguments, so all context must come from the fragment
 * itself.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.view.node.ClickableNodeItemView;

import java.lang.invoke.LambdaForm$Hidden;

final class LookingForFragment$$Lambda$6 implements ClickableNodeItemView.OnClickNodeListener {
    private final LookingForFragment arg$1;

    private LookingForFragment$$Lambda$6(LookingForFragment lookingForFragment) {
        this.arg$1 = lookingForFragment;
    }

    private static ClickableNodeItemView.OnClickNodeListener get$Lambda(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$6(lookingForFragment);
    }

    /**
     * Each call yields a new listener bound to the given fragment; nothing is cached.
     */
    public static ClickableNodeItemView.OnClickNodeListener lambdaFactory$(LookingForFragment lookingForFragment) {
        return new LookingForFragment$$Lambda$6(lookingForFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick() {
        this.arg$1._lambda$setListenersForNodes$20();
    }
}
