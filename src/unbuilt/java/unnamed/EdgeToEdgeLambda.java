/*
 * Two-argument callback that passes its stored view model and result sink, the first argument, and
 * the flag byte with its low bit set and run through BitSpreader.spreadBits to
 * ShareNavigationKt.ExternalEventQueueHandler, then returns the shared unit value.
 */
package unnamed;

public final class EdgeToEdgeLambda implements mbb {

    public ShareKitViewModel windowHandle;
    public ResultSink2 layoutState;
    public byte flags;

    @Override
    public final Object q(Object p0, Object p1) {
        ShareKitViewModel windowHandle = this.windowHandle;
        ResultSink2 layoutState = this.layoutState;
        int bitSpreader1 = this.flags;
        ((Integer) p1).getClass();
        int spreadBits = BitSpreader.spreadBits(bitSpreader1 | 1);
        ShareNavigationKt.ExternalEventQueueHandler(windowHandle, layoutState, (ehb) p0,
                spreadBits);
        return UnitValue.instance;
    }
}
