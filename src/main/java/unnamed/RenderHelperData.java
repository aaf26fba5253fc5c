package unnamed;

public final class RenderHelperData {

    public long finishesDrawCalls;
    public final byte kind;

    public RenderHelperData(byte b) {
        this.kind = b;
    }

    @Override
    public final String toString() {
        // kind 0 selects the canvas front-buffer name, and any other value selects the HWUI name.
        long j = this.finishesDrawCalls;
        if (this.kind == 0) {
            return "CanvasFrontBufferStrokesRenderHelperData(finishesDrawCalls=" + j + ")";
        }
        return "HwuiInProgressStrokesRenderHelperData(finishesDrawCalls=" + j + ")";
    }

}
