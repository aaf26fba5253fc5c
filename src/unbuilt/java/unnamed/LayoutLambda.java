/*
 * Lambda that forwards its stored arc parameters, together with the composer it receives, to
 * ArcDrawing.draw.
 */
package unnamed;

public final class LayoutLambda implements Invocable2 {
    public UiModifier state;
    public long timeMs;
    public long durationMs;
    public ArcPaint startOffset;
    public ArcPaint endOffset;
    public float startScale;
    public float endScale;
    public float startRadius;
    public float endRadius;
    public short startFlags;
    public short endFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        short s = this.startFlags;
        // startFlags is ORed with 1 and passed through spreadBits before the call, while endFlags
        // is passed unchanged.
        ArcDrawing.draw(this.state, this.timeMs, this.durationMs, this.startOffset, this.endOffset, this.startScale, this.endScale, this.startRadius, this.endRadius, composer, BitSpreader.spreadBits(s | 1), this.endFlags);
        return UnitValue.INSTANCE;
    }
}
