/*
 * Builds a mesh specification whose shaders pass vertex positions through and color every fragment
 * fully transparent, and keeps a shared paint that leaves destination pixels unchanged. Two lazily
 * created mesh buffer suppliers are held statically, and each instance has a weak-keyed cache
 * field.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.MeshSpecification;
import android.graphics.Paint;

import java.util.WeakHashMap;

public final class MeshSpecFactory {
  public static final SafeLazy modeZeroSpec = new SafeLazy(new MeshBufferSupplier((byte) 0));
  public static final SafeLazy modeOneSpec = new SafeLazy(new MeshBufferSupplier((byte) 1));
  public static final Paint clearPaint;

  public WeakHashMap cache;

  static {
    Paint paint = new Paint();
    // DST blending keeps the destination pixels and discards the source, so drawing with this
    // paint changes nothing on the canvas.
    paint.setBlendMode(BlendMode.DST);
    paint.setColor(Color.TRANSPARENT);
    clearPaint = paint;
  }

  public static final MeshSpecification createMeshSpecification() {
    RenderingUtils.init();
    int attributeType = 1;

    // One attribute named position at offset 0 with an 8-byte vertex stride and no varyings; the
    // fragment stage returns the position and outputs transparent black.
    return MeshSpecification.make(
        new MeshSpecification.Attribute[] {
          new MeshSpecification.Attribute(attributeType, 0, "position"),
        },
        8,
        new MeshSpecification.Varying[] {},
        "Varyings main(const Attributes attributes) {\n"
            + "     Varyings varyings;\n"
            + "     varyings.position = attributes.position;\n"
            + "     return varyings;\n"
            + "}",
        "float2 main(const Varyings varyings, out float4 color) {\n"
            + "       color = vec4(0.0, 0.0, 0.0, 0.0);\n"
            + "       return varyings.position;\n"
            + "}");
  }
}
