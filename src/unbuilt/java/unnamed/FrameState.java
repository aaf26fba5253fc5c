/*
 * Holds one frame's identifiers, generation, origin, float values and ModifierNode config as
 * public final fields, with equality and a matching hash over all seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class FrameState {
  public final long frameId;

  public final long sessionId;

  public final long originX;

  public final long originY;

  public final long generation;

  public final float[] values;

  public final ModifierNode config;

  /**
   * equals and hashCode must cover the same fields. A new field has to be added to both.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object == null || FrameState.class != object.getClass()) {
      return false;
    } else {
      FrameState frameState = (FrameState) object;
      // The cheap long comparisons run first, so the array and config checks run only when those
      // already match.
      return this.frameId == frameState.frameId
              && this.sessionId == frameState.sessionId
              && this.generation == frameState.generation
              && ActualJvm__UUIDKt.areEqual(this.originX, frameState.originX)
              && ActualJvm__UUIDKt.areEqual(this.originY, frameState.originY)
              && (this.values == null
                  ? frameState.values == null
                  : Arrays.equals(this.values, frameState.values))
              && config.equals(frameState.config);
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running result by 31 and adds the next field's hash, so field order
    // changes the value.
    int result = Long.hashCode(this.frameId);
    result = 31 * result + Long.hashCode(this.sessionId);
    result = 31 * result + Long.hashCode(this.generation);
    result = 31 * result + Long.hashCode(this.originX);
    result = 31 * result + Long.hashCode(this.originY);
    result = 31 * result;
    float[] valuesArray = this.values;
    // A null array adds 0; with prior result r, array hash v and config hash c, this yields
    // 31*(31*r + v) + c.
    return 31 * (result + (valuesArray != null ? Arrays.hashCode(valuesArray) : 0))
            + config.hashCode();
  }

  /**
   * The values array is stored without copying, so later changes by the caller show through this
   * object.
   */
  public FrameState(
      long frameId,
      long sessionId,
      long originX,
      long originY,
      long generation,
      float[] values,
      ModifierNode config) {
    this.frameId = frameId;
    this.sessionId = sessionId;
    this.originX = originX;
    this.originY = originY;
    this.generation = generation;
    this.values = values;
    this.config = config;
  }
}
