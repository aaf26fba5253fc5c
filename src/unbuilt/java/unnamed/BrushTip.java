/*
 * Compares, hashes and prints a brush tip by passing getNativePointer() to the BrushTipNative
 * getters for eight shape values, then adds the Java-side behaviors list. The pointer is fetched
 * again from handle for every single property read, so handle must hold a non-null BrushFamily2
 * before any of these methods runs. equals, hashCode and toString each read the same eight values,
 * but each visits them in its own order.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

import java.util.List;

/**
 * A brush tip whose shape properties are read from its native counterpart.
 */
public final class BrushTip {

  /**
   * Single synthetic property descriptor naming getNativePointer with the JVM descriptor for a
   * no-argument method returning long.
   */
  public static final BrushTipType PROPERTIES[] = new BrushTipType[] {new SyntheticJavaProperty(BrushTip.class, "getNativePointer()J")};
  public static final BrushTipConverter CONVERTER = new BrushTipConverter();

  /**
   * Owner of the native pointer; every property read goes through it.
   */
  public BrushFamily2 handle;

  /**
   * Compared, hashed and printed alongside the native values.
   */
  public List behaviors;

  /**
   * Returns the nativePointer stored in handle, with nothing cached, so each call repeats the
   * lookup.
   */
  public final long getNativePointer() {
    BrushFamily2 brushFamily2 = this.handle;
    BrushTipType property = PROPERTIES[0];
    return brushFamily2.nativePointer;
  }

  /**
   * Equal only to another BrushTip whose eight native values all match under ==, checked from
   * scale Y onward and stopping at the first mismatch, and whose behaviors then also match.
   */
  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    if (other != null && (other instanceof BrushTip)) {
      BrushTip that = (BrushTip) other;
      if (
        BrushTipNative.a.getScaleY(getNativePointer())
        == BrushTipNative.a.getScaleY(
            that.getNativePointer()
        )
      ) {
        if (
          BrushTipNative.a.getScaleX(getNativePointer())
          == BrushTipNative.a.getScaleX(
              that.getNativePointer()
          )
        ) {
          if (
            BrushTipNative.a.getPinch(getNativePointer())
            == BrushTipNative.a.getPinch(
                that.getNativePointer()
            )
          ) {
            if (
              BrushTipNative.a.getCornerRounding(getNativePointer())
              == BrushTipNative.a.getCornerRounding(
                  that.getNativePointer()
              )
            ) {
              if (
                BrushTipNative.a.getSlantDegrees(getNativePointer())
                == BrushTipNative.a.getSlantDegrees(
                    that.getNativePointer()
                )
              ) {
                if (
                  BrushTipNative.a.getRotationDegrees(getNativePointer())
                  == BrushTipNative.a.getRotationDegrees(
                      that.getNativePointer()
                  )
                ) {
                  if (
                    BrushTipNative.a.getParticleGapDistanceScale(getNativePointer())
                    == BrushTipNative.a.getParticleGapDistanceScale(
                        that.getNativePointer()
                    )
                  ) {
                    if (
                      BrushTipNative.a.getParticleGapDurationMillis(getNativePointer())
                      == BrushTipNative.a.getParticleGapDurationMillis(
                          that.getNativePointer()
                      )
                    ) {
                      // Reached only after every native value has matched; compares the behaviors
                      // lists with RuntimeUtils.equalsNullSafe.
                      if (RuntimeUtils.equalsNullSafe(this.behaviors, that.behaviors)) {
                        result = true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * Folds scaleX, scaleY, pinch, cornerRounding, slantDegrees, rotationDegrees, gap distance scale
   * and gap duration, then behaviors, multiplying by 31 before each addition, with int overflow
   * wrapping. behaviors is dereferenced here, so it must be non-null.
   */
  @Override
  public final int hashCode() {
    return (((((((Float.hashCode(
             BrushTipNative.a.getScaleX(getNativePointer())
          ) * 31 + Float.hashCode(
             BrushTipNative.a.getScaleY(getNativePointer())
          )
        ) * 31 + Float.hashCode(
           BrushTipNative.a.getPinch(getNativePointer())
        )
      ) * 31 + Float.hashCode(
         BrushTipNative.a.getCornerRounding(getNativePointer())
      )
    ) * 31 + Float.hashCode(
       BrushTipNative.a.getSlantDegrees(getNativePointer())
    )
  ) * 31 + Float.hashCode(
     BrushTipNative.a.getRotationDegrees(getNativePointer())
  )
  ) * 31 + Float.hashCode(
     BrushTipNative.a.getParticleGapDistanceScale(getNativePointer())
  )
  ) * 31 + Long.hashCode(
     BrushTipNative.a.getParticleGapDurationMillis(getNativePointer())
  )
  ) * 31 + this.behaviors.hashCode();
  }

  /**
   * Lists cornerRounding before slantDegrees and pinch, unlike equals and hashCode. behaviors goes
   * through StringBuilder.append(Object), so a null list prints as null.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("BrushTip(scale=(");
    builder.append(
        BrushTipNative.a.getScaleX(getNativePointer()));
    builder.append(", ");
    float tmp = BrushTipNative.a.getScaleY(getNativePointer());
    builder.append(tmp);
    builder.append("), cornerRounding=");
    float tmp2 = BrushTipNative.a.getCornerRounding(getNativePointer());
    builder.append(tmp2);
    builder.append(", slantDegrees=");
    float tmp3 = BrushTipNative.a.getSlantDegrees(getNativePointer());
    builder.append(tmp3);
    builder.append(", pinch=");
    float tmp4 = BrushTipNative.a.getPinch(getNativePointer());
    builder.append(tmp4);
    builder.append(", rotationDegrees=");
    float tmp5 = BrushTipNative.a.getRotationDegrees(getNativePointer());
    builder.append(tmp5);
    builder.append(", particleGapDistanceScale=");
    float tmp6 = BrushTipNative.a.getParticleGapDistanceScale(getNativePointer());
    builder.append(tmp6);
    builder.append(", particleGapDurationMillis=");
    long tmp7 = BrushTipNative.a.getParticleGapDurationMillis(getNativePointer());
    builder.append(tmp7);
    builder.append(", behaviors=");
    builder.append(this.behaviors);
    builder.append(')');
    return builder.toString();
  }
}
