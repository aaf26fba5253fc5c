/*
 * A two-argument suspend lambda that closes a list of tabs and prunes a string-keyed float map
 * once the tab store's transition target matches its current state. invoke builds a fresh instance
 * through create, which copies the six captured references, and runs its body at once. The body
 * hands every entry in staleTabs to the closer, then walks tabSet's open-addressing table one
 * group of control bytes at a time and removes each entry whose key differs from the current
 * state's key, updating size, control bytes and growthLeft.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class StaleTabEvictor extends SuspendLambda implements Function2 {
    public final ComposableNavigator tabCloser;
    public final StringFloatMap tabSet;
    public final StateHolder staleTabs;
    public final SessionFactory3 tabModel;
    public final ShareOwner targetTab;
    public final TransitionState tabStore;

    public StaleTabEvictor(TransitionState tabStore, SessionFactory3 tabModel, ShareOwner targetTab,
            StringFloatMap tabSet, StateHolder staleTabs, ComposableNavigator tabCloser, Continuation continuation) {
        super(2, continuation);
        this.tabStore = tabStore;
        this.tabModel = tabModel;
        this.targetTab = targetTab;
        this.tabSet = tabSet;
        this.staleTabs = staleTabs;
        this.tabCloser = tabCloser;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new copy, so no state carries over between calls; the result is Unit
        // whenever the body returns normally.
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) scope;
        StaleTabEvictor weakWebContentsHandle = (StaleTabEvictor) create(
                (Continuation) continuation, coroutineScope3);
        UnitValue unitValue = UnitValue.INSTANCE;
        weakWebContentsHandle.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Continuation continuation,
            Object obj) {
        StaleTabEvictor staleTabEvictor = new StaleTabEvictor(
                this.tabStore, this.tabModel, this.targetTab, this.tabSet, this.staleTabs,
                this.tabCloser, continuation);
        return staleTabEvictor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FailureWrapper.rethrowFailure(obj);
        TransitionState tabStore = this.tabStore;
        // Work happens only when transitionTarget equals currentState and either profileState is
        // null or currentState equals targetTab; otherwise nothing is closed or pruned.
        if (RuntimeUtils.equalsNullSafe(tabStore.transitionTarget.get(),
                    tabStore.currentState.getValue())
                && (this.tabModel.pageHost.profileState.get() == null ||
                    RuntimeUtils.equalsNullSafe(tabStore.currentState.getValue(), this.targetTab))) {
            Iterator iterator = ((List) this.staleTabs.getValue()).iterator();
            while (iterator.hasNext()) {
                this.tabCloser.getCloser().close((ShareOwner) iterator.next());
            }
            StringFloatMap stringFloatMap = this.tabSet;
            long[] control = stringFloatMap.control;
            // The final control word is never scanned as its own group, and with fewer than two
            // words the scan is skipped.
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long controlWord = control[group];
                    if ((~controlWord << 7 & controlWord & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 before the last group and 7 at it: with lastGroup 2, group 0
                        // gives ~(-2) = 1, shifted to 0, so 8, while group 2 gives ~0 = -1,
                        // shifted to 1, so 7, which also triggers the break below.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int k = 0; k < slotCount; k++) {
                            long newControl = 128L;
                            if ((controlWord & 255) < 128) {
                                int slot = (group << 3) + k;
                                Object key = stringFloatMap.keys[slot];
                                float value = stringFloatMap.values[slot];
                                boolean areEqual = RuntimeUtils
                                        .equalsNullSafe(
                                                (String) key,
                                                ((ShareOwner) tabStore.currentState
                                                        .getValue()).key);
                                // Map keys are unique, so at most the one entry matching the
                                // current key survives.
                                if (!areEqual) {
                                    // Clear the slot: its control byte becomes empty when no probe
                                    // run crosses it, otherwise deleted; the cloned byte is updated too.
                                    stringFloatMap.size--;
                                    long[] controls = stringFloatMap.control;
                                    int word = slot >> 3;
                                    int shift = (slot & 7) << 3;
                                    // Reads the 8 bytes starting at slot across two words. Java
                                    // takes long shift counts modulo 64, so at shift 0 the second
                                    // term would be the whole next word; the (-(long) shift) >> 63
                                    // mask is 0 then and drops it.
                                    long groupAfter = (controls[word] >>> shift)
                                            | ((controls[word + 1] << (64 - shift)) & ((-(long) shift) >> 63));
                                    long emptyAfter = groupAfter & (~groupAfter << 6) & -9187201950435737472L;
                                    int slotBefore = (slot - 8) & stringFloatMap.mask;
                                    int wordBefore = slotBefore >> 3;
                                    int shiftBefore = (slotBefore & 7) << 3;
                                    long groupBefore = (controls[wordBefore] >>> shiftBefore)
                                            | ((controls[wordBefore + 1] << (64 - shiftBefore)) & ((-(long) shiftBefore) >> 63));
                                    long emptyBefore = groupBefore & (~groupBefore << 6) & -9187201950435737472L;
                                    int bothHaveEmpty = (emptyAfter != 0 ? 1 : 0) & (emptyBefore != 0 ? 1 : 0);
                                    int numberOfTrailingZeros = Long.numberOfTrailingZeros(emptyAfter);
                                    // Example: an empty byte just after slot gives emptyAfter 15
                                    // trailing zeros, and an empty byte just before it gives
                                    // emptyBefore 0 leading zeros; (15 + 0) >>> 3 = 1 is below 8,
                                    // so reclaimed is 1, the byte becomes 128 and growthLeft rises
                                    // by 1.
                                    int reclaimed = bothHaveEmpty
                                            & (((Long.numberOfLeadingZeros(emptyBefore) + numberOfTrailingZeros) >>> 3) < 8
                                                    ? 1 : 0);
                                    int mask = stringFloatMap.mask;
                                    if (reclaimed == 0) {
                                        newControl = 254L;
                                    }
                                    controls[(((slot - 7) & mask) + (mask & 7)) >> 3] = controls[word] =
                                            (controls[word] & ~(255L << shift)) | (newControl << shift);
                                    stringFloatMap.growthLeft += reclaimed;
                                    stringFloatMap.keys[slot] = null;
                                }
                            }
                            controlWord >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
