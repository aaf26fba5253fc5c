/*
 * Immutable result of whether a toolbar capture is allowed, holding an allow or block reason and a
 * snapshot difference, plus the reporting of that result. recordHistograms records the block
 * reason when capture is blocked and the allow reason when it is allowed. It records the snapshot
 * difference only for allow reason 2, and treats a null decision as block reason 1. When
 * TraceEvent.V is set, it passes block reason, allow reason and difference to N.VIII, using -1 for
 * each value that does not apply.
 */
package unnamed;

import J.N;

import org.chromium.base.TraceEvent;

public final class ToolbarCaptureDecision {
    public final boolean allowed;
    public final byte blockReason;
    public final byte allowReason;
    public final byte snapshotDifference;

    /**
     * Argument order differs from field order: allowReason comes first and blockReason second. All
     * three are narrowed to a byte.
     */
    public ToolbarCaptureDecision(int allowReason, int blockReason, int snapshotDifference, boolean allowed) {
        this.allowed = allowed;
        this.blockReason = (byte) blockReason;
        this.allowReason = (byte) allowReason;
        this.snapshotDifference = (byte) snapshotDifference;
    }

    public static void recordHistograms(ToolbarCaptureDecision toolbarCaptureDecision) {
        byte b;
        byte b2;
        // -1 stands for a value that has no meaning for this outcome, and it is replaced only on
        // the block paths.
        byte b3 = -1;
        if (toolbarCaptureDecision == null) {
            // A missing decision counts as block reason 1.
            HistogramRecorder.record(1, 16, "Android.TopToolbar.BlockCaptureReason");
            b2 = -1;
            b = -1;
            b3 = 1;
        } else if (toolbarCaptureDecision.allowed) {
            byte b4 = toolbarCaptureDecision.allowReason;
            HistogramRecorder.record(b4, 3, "Android.TopToolbar.AllowCaptureReason");
            // The difference is recorded and traced only for allow reason 2; every other allow
            // reason traces -1.
            if (toolbarCaptureDecision.allowReason == 2) {
                byte b5 = toolbarCaptureDecision.snapshotDifference;
                HistogramRecorder.record(b5, 22, "Android.TopToolbar.SnapshotDifference");
                b2 = b5;
                b = b4;
            } else {
                b2 = -1;
                b = b4;
            }
        } else {
            byte b6 = toolbarCaptureDecision.blockReason;
            HistogramRecorder.record(b6, 16, "Android.TopToolbar.BlockCaptureReason");
            b2 = -1;
            b = -1;
            b3 = b6;
        }
        if (TraceEvent.V) {
            N.VIII(0, b3, b, b2);
        }
    }

    /**
     * The allow reason and difference are fixed at 0, and allowed is false.
     */
    public static ToolbarCaptureDecision blocked(int i) {
        return new ToolbarCaptureDecision(0, i, 0, false);
    }
}
