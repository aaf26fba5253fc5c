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
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
        StaleTabEvictor weakWebContentsHandle = (StaleTabEvictor) create(
                (Continuation) obj2, coroutineScope3);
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
        if (RuntimeUtils.equalsNullSafe(tabStore.transitionTarget.get(),
                    tabStore.currentState.getValue())
                && (this.tabModel.pageHost.profileState.get() == null ||
                    RuntimeUtils.equalsNullSafe(tabStore.currentState.getValue(), this.targetTab))) {
            Iterator iterator = ((List) this.staleTabs.getValue()).iterator();
            while (iterator.hasNext()) {
                this.tabCloser.getCloser().close((ShareOwner) iterator.next());
            }
            StringFloatMap stringFloatMap = this.tabSet;
            long[] jArr = stringFloatMap.control;
            int i = jArr.length - 2;
            if (i >= 0) {
                int i2 = 0;
                while (true) {
                    long j = jArr[i2];
                    if ((~j << 7 & j & -9187201950435737472L) != -9187201950435737472L) {
                        int i3 = 8 - ((~(i2 - i)) >>> 31);
                        for (int k = 0; k < i3; k++) {
                            long j1 = 128L;
                            if ((j & 255) < 128) {
                                int i5 = (i2 << 3) + k;
                                Object obj2 = stringFloatMap.keys[i5];
                                float value = stringFloatMap.values[i5];
                                boolean areEqual = RuntimeUtils
                                        .equalsNullSafe(
                                                (String) obj2,
                                                ((ShareOwner) tabStore.currentState
                                                        .getValue()).key);
                                if (!areEqual) {
                                    // Clear the slot: its control byte becomes empty when no probe
                                    // run crosses it, otherwise deleted; the cloned byte is updated too.
                                    stringFloatMap.size--;
                                    long[] jArr2 = stringFloatMap.control;
                                    int i6 = i5 >> 3;
                                    int i7 = (i5 & 7) << 3;
                                    long j2 = (jArr2[i6] >>> i7)
                                            | ((jArr2[i6 + 1] << (64 - i7)) & ((-(long) i7) >> 63));
                                    long j3 = j2 & (~j2 << 6) & -9187201950435737472L;
                                    int i8 = (i5 - 8) & stringFloatMap.mask;
                                    int i9 = i8 >> 3;
                                    int i10 = (i8 & 7) << 3;
                                    long j4 = (jArr2[i9] >>> i10)
                                            | ((jArr2[i9 + 1] << (64 - i10)) & ((-(long) i10) >> 63));
                                    long j5 = j4 & (~j4 << 6) & -9187201950435737472L;
                                    int i11 = (j3 != 0 ? 1 : 0) & (j5 != 0 ? 1 : 0);
                                    int numberOfTrailingZeros = Long.numberOfTrailingZeros(j3);
                                    int i12 = i11
                                            & (((Long.numberOfLeadingZeros(j5) + numberOfTrailingZeros) >>> 3) < 8
                                                    ? 1 : 0);
                                    int mask = stringFloatMap.mask;
                                    if (i12 == 0) {
                                        j1 = 254L;
                                    }
                                    jArr2[(((i5 - 7) & mask) + (mask & 7)) >> 3] = jArr2[i6] =
                                            (jArr2[i6] & ~(255L << i7)) | (j1 << i7);
                                    stringFloatMap.growthLeft += i12;
                                    stringFloatMap.keys[i5] = null;
                                }
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
