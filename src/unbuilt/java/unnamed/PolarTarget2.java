/*
 * Brush behavior node whose angle and magnitude ranges live in native memory and are read through
 * PolarTargetNodeNative.a by native pointer, while config and the start and end damping nodes are
 * Java fields. equals, hashCode and toString all combine the same seven values in the same order:
 * config, angle start and end, start node, magnitude start and end, and end node. Each comparison
 * or hash of a range makes a native call.
 */
package unnamed;

import androidx.ink.brush.behavior.PolarTargetNodeNative;

public final class PolarTarget2 extends NativeBrushNode {
  public DampingNodeBase startPoint;
  public DampingNodeBase endPoint;
  public PolarTarget config;

  @Override
  public final boolean equals(Object other) {
    // Null or any other class is unequal; the same instance returns true after the type check.
    if (other != null) {
      if (!(other instanceof PolarTarget2)) {
        return false;
      } else if (other == this) {
        return true;
      } else {
        PolarTarget2 that = (PolarTarget2)other;
        if (!RuntimeUtils.equalsNullSafe(this.config, that.config)) {
          return false;
        }

        // Ranges are compared with float !=, so two distinct nodes that both hold NaN in a range
        // never compare equal.
        if (PolarTargetNodeNative.a.getAngleRangeStart(this.getNativePointer()) != PolarTargetNodeNative.a.getAngleRangeStart(that.getNativePointer())) {
          return false;
        }

        if (PolarTargetNodeNative.a.getAngleRangeEnd(this.getNativePointer()) != PolarTargetNodeNative.a.getAngleRangeEnd(that.getNativePointer())) {
          return false;
        }

        if (!RuntimeUtils.equalsNullSafe(this.startPoint, that.startPoint)) {
          return false;
        }

        if (PolarTargetNodeNative.a.getMagnitudeRangeStart(this.getNativePointer()) != PolarTargetNodeNative.a.getMagnitudeRangeStart(that.getNativePointer())) {
          return false;
        }

        if (PolarTargetNodeNative.a.getMagnitudeRangeEnd(this.getNativePointer()) != PolarTargetNodeNative.a.getMagnitudeRangeEnd(that.getNativePointer())) {
          return false;
        }

        if (!RuntimeUtils.equalsNullSafe(this.endPoint, that.endPoint)) {
          return false;
        }

        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {

    // The hash uses only config.relative from the config, and dereferences config, startPoint and
    // endPoint, so all three must be non-null here.
    int result = Integer.hashCode(this.config.relative ? 1 : 0) * 31;
    return ((((((result + Float.hashCode(PolarTargetNodeNative.a.getAngleRangeStart(this.getNativePointer())))) * 31
            + Float.hashCode(PolarTargetNodeNative.a.getAngleRangeEnd(this.getNativePointer()))) * 31
            + this.startPoint.hashCode()) * 31
            + Float.hashCode(PolarTargetNodeNative.a.getMagnitudeRangeStart(this.getNativePointer()))) * 31
            + Float.hashCode(PolarTargetNodeNative.a.getMagnitudeRangeEnd(this.getNativePointer()))) * 31
            + this.endPoint.hashCode();
  }

  @Override
  public final String toString() {
    // Lists the seven values in the same order that equals compares them, using config.description
    // for the config.
    return "PolarTargetNode(" + this.config.description + ", " + PolarTargetNodeNative.a.getAngleRangeStart(this.getNativePointer()) + ", " + PolarTargetNodeNative.a.getAngleRangeEnd(this.getNativePointer()) + ", " + this.startPoint + ", " + PolarTargetNodeNative.a.getMagnitudeRangeStart(this.getNativePointer()) + ", " + PolarTargetNodeNative.a.getMagnitudeRangeEnd(this.getNativePointer()) + ", " + this.endPoint + ")";
  }

  /**
   * The supplier goes to NativeBrushNode, which provides the pointer that getNativePointer
   * returns.
   */
  public PolarTarget2(Supplier2 supplier) {
    super(supplier);
  }
}
