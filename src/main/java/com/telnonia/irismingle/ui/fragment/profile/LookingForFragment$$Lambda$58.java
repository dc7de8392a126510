/*
 * Relays a SingleListDialog selection to _lambda$null$3 together with an Integer fixed when the
 * callback was built, so the same number accompanies every selection.
 */
package com.telnonia.irismingle.ui.fragment.profile;

import com.telnonia.irismingle.ui.fragment.dialogs.SingleListDialog;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

final class LookingForFragment$$Lambda$58 implements SingleListDialog.OnSelectItemsCallback {
    private final LookingForFragment arg$1;
    /**
     * Boxed Integer, so it can hold null; it is forwarded as is without unboxing, so a null here
     * does not fail in this class.
     */
    private final Integer arg$2;

    private LookingForFragment$$Lambda$58(LookingForFragment lookingForFragment, Integer num) {
        this.arg$1 = lookingForFragment;
        this.arg$2 = num;
    }

    private static SingleListDialog.OnSelectItemsCallback get$Lambda(LookingForFragment lookingForFragment, Integer num) {
        return new LookingForFragment$$Lambda$58(lookingForFragment, num);
    }

    public static SingleListDialog.OnSelectItemsCallback lambdaFactory$(LookingForFragment lookingForFragment, Integer num) {
        return new LookingForFragment$$Lambda$58(lookingForFragment, num);
    }

    @Override
    @LambdaForm$Hidden
    public void onSelectItems(List list) {
        this.arg$1._lambda$null$3(this.arg$2, list);
    }
}
