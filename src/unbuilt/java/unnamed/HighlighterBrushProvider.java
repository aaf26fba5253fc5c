/*
 * Produces a highlighter brush for the stored request. A provider with a nonzero type calls the
 * native stock-brush binding directly. A provider with type 0 instead hands an equivalent type-1
 * provider to BrushFactory.create.
 */
package unnamed;

import androidx.ink.brush.StockBrushesNative;

public final class HighlighterBrushProvider
implements BrushInput {
    /**
     * When brushType is nonzero, invoke reads this request's native handle without a null check,
     * so the request must be set first.
     */
    public BrushRequest request;
    // 0 defers creation through the factory; any other value creates the highlighter.
    public final byte brushType;

    public HighlighterBrushProvider(byte brushType) {
        this.brushType = brushType;
    }

    @Override
    public final Object invoke() {
        BrushRequest brushRequest = this.request;
        if (this.brushType != 0) {
            return StockBrushesNative.a.createHighlighter(brushRequest.nativeHandle, 1);
        }
        // The copy shares this request and has a nonzero type, so invoking it takes the native
        // branch instead of deferring again.
        HighlighterBrushProvider highlighterBrushProvider = new HighlighterBrushProvider((byte)1);
        highlighterBrushProvider.request = brushRequest;
        return BrushFactory.create(highlighterBrushProvider);
    }
}
