/*
 * Helpers for composable lambdas. bitsForSlot shifts bits into a slot's group, and
 * updateSubscription keeps a remembered ComposableFunction, invalidating its recorded scopes when
 * the block changes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SubscriptionUtils {
    public static final int bitsForSlot(int bits, int slot) {
        // The shift is slot % 10 times 3, plus 1, so slot 2 or slot 12 with bits 1 gives 1 << 7 =
        // 128.
        return bits << slot % 10 * 3 + 1;
    }

    public static final ComposableFunction updateSubscription(int index, ArgsFunction block, Composer $composer) {
        Object remembered = $composer.rememberedValue();
        // The index is used only when the function is first created, and later calls keep that
        // first index.
        if (remembered == SlotSentinel.EMPTY) {
            remembered = new ComposableFunction(index, true, block);
            $composer.updateRememberedValue(remembered);
        }
        ComposableFunction composableFunction = (ComposableFunction) remembered;
        // Blocks are compared with equals, so an equal new block keeps the old one and triggers no
        // invalidation.
        if (!composableFunction.block.equals(block)) {
            composableFunction.block = block;
            if (composableFunction.tracked) {
                InvalidationScope scope = composableFunction.scope;
                if (scope != null) {
                    ScopeOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    // Each scope is dropped after being invalidated, so one block change
                    // invalidates it only once.
                    composableFunction.scope = null;
                }
                ArrayList scopes = composableFunction.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        InvalidationScope item = (InvalidationScope) scopes.get(i);
                        ScopeOwner owner = item.owner;
                        if (owner != null) {
                            owner.invalidate(item, null);
                        }
                    }
                    scopes.clear();
                }
            }
        }
        return composableFunction;
    }
}
