/*
 * Holds one input event's latency timings, which are filled in field by field. Integer.MIN_VALUE
 * and Long.MIN_VALUE mark numbers not yet recorded, and the UNKNOWN actions and DEFAULT_STROKE_ID
 * mark unset identity. reset puts every field back to these markers, including finishesDrawCalls
 * on both render-helper records, so an instance can be reused. The constructor creates the two
 * records first and then calls reset.
 */
package unnamed;

public final class LatencyData {
  public StrokeId strokeId = DEFAULT_STROKE_ID;
  public LatencyAction strokeAction = LatencyAction.STROKE_UNKNOWN;
  public LatencyAction eventAction = LatencyAction.EVENT_UNKNOWN;
  /**
   * Integer.MIN_VALUE means no batch size or index has been recorded yet.
   */
  public int batchSize = Integer.MIN_VALUE;
  public int batchIndex = Integer.MIN_VALUE;
  public long osDetectsEvent = Long.MIN_VALUE;
  public long strokesViewGetsAction = Long.MIN_VALUE;
  public final RenderHelperData canvasFrontBufferData;
  public final RenderHelperData hwuiInProgressData;
  /**
   * One shared stroke id that reset assigns to every instance as the unset value.
   */
  public static final StrokeId DEFAULT_STROKE_ID = new StrokeId();

  public final void reset() {
    this.strokeAction = LatencyAction.STROKE_UNKNOWN;
    this.eventAction = LatencyAction.EVENT_UNKNOWN;
    this.strokeId = DEFAULT_STROKE_ID;
    this.batchSize = Integer.MIN_VALUE;
    this.batchIndex = Integer.MIN_VALUE;
    this.osDetectsEvent = Long.MIN_VALUE;
    this.strokesViewGetsAction = Long.MIN_VALUE;
    this.canvasFrontBufferData.finishesDrawCalls = Long.MIN_VALUE;
    this.hwuiInProgressData.finishesDrawCalls = Long.MIN_VALUE;
  }

  public LatencyData() {
    // The two render-helper records are built with different byte arguments, 0 for the
    // front-buffer one and 1 for the in-progress one.
    RenderHelperData canvasFrontBufferData = new RenderHelperData((byte) 0);
    canvasFrontBufferData.finishesDrawCalls = Long.MIN_VALUE;
    this.canvasFrontBufferData = canvasFrontBufferData;
    RenderHelperData hwuiInProgressData = new RenderHelperData((byte) 1);
    hwuiInProgressData.finishesDrawCalls = Long.MIN_VALUE;
    this.hwuiInProgressData = hwuiInProgressData;
    // reset applies the same markers again, so a new instance starts exactly like a reset one.
    this.reset();
  }

  @Override
  public final String toString() {
    // Both render-helper records are printed through their own toString.
    return "LatencyData(strokeAction=" + this.strokeAction + ", eventAction=" + this.eventAction + ", strokeId=" + this.strokeId + ", batchSize=" + this.batchSize + ", batchIndex=" + this.batchIndex + ", osDetectsEvent=" + this.osDetectsEvent + ", strokesViewGetsAction=" + this.strokesViewGetsAction + ", strokesViewFinishesDrawCalls=" + -9223372036854775808L + ", estimatedPixelPresentationTime=" + -9223372036854775808L + ", canvasFrontBufferStrokesRenderHelperData=" + this.canvasFrontBufferData + ", hwuiInProgressStrokesRenderHelperData=" + this.hwuiInProgressData + ")";
  }
}
