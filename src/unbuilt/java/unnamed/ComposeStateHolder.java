/*
 * Groups two Compose snapshot states with an actions supplier and a coroutine scope reference for
 * one owner.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ComposeStateHolder implements ComposeStateOwner {
    public Supplier2 actionsSupplier;
    public CoroutineScopeRef compositionContext;
    public ParcelableSnapshotMutableState gamescorePill;
    public ParcelableSnapshotMutableState isExtendedTipBannerPilledSoFar;
}
