/*
 * Mutable draw-call counter whose toString label depends on a kind byte fixed at construction: 0
 * picks the canvas front-buffer name and any other value picks the HWUI name.
 */
package unnamed;

public final class RenderHelperData {

    public long finishesDrawCalls;
    public final byte kind;

    public RenderHelperData(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        long drawCalls = this.finishesDrawCalls;
        if (this.kind == 0) {
            return "CanvasFrontBufferStrokesRenderHelperData(finishesDrawCalls=" + drawCalls + ")";
        }
        return "HwuiInProgressStrokesRenderHelperData(finishesDrawCalls=" + drawCalls + ")";
    }

}
