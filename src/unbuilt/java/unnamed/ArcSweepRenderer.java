/*
 * Draws a circular progress indicator as a Kotlin Function1 over an ArcDrawScope. It turns the
 * sweep fraction and the gap length into degrees, then rotates the canvas by two animated angles.
 * It then draws two arcs: one over the rest of the circle, with a gap on each side, and one over
 * the filled sweep. The save before the rotation and the restore and size reset in finally keep
 * the rotation from reaching later drawing, even if a draw call throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArcSweepRenderer implements Function1 {

   public ProgressAnimation sweepState;

   public ArcStroke brush;
   public ProgressAnimation endAnimation;
   public ProgressAnimation startAnimation;
   public long trackColor;
   public float startAngle;
   public float sweepAngle;
   public boolean reverse;

   @Override
   public final Object invoke(Object argument) {
      ProgressAnimation sweep = sweepState;
      boolean isReverse = reverse;
      float start = startAngle;
      float sweepLength = sweepAngle;
      ProgressAnimation startRotation = startAnimation;
      ProgressAnimation endRotation = endAnimation;
      ArcStroke stroke = brush;
      long color = trackColor;
      ArcDrawScope scope = (ArcDrawScope)argument;
      // The sweep state holds a fraction of a full turn, so 0.25 becomes 90 degrees.
      float sweepDegrees = ((Number)sweep.state.getValue()).floatValue() * 360.0F;
      float gapLength = start;
      // The low half of the packed size is the height, the high half the width.
      if (isReverse && !(Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) > Float.intBitsToFloat((int)(scope.getSize() >> 32)))) {
         gapLength = start + sweepLength + 0.0F;
      }

      // Converts a length on the circumference to degrees, with circumference = width in dp × π; a
      // gap of 8 on a 40 dp wide circle gives 8 / 125.66 × 360 ≈ 22.9 degrees.
      float gapDegrees = gapLength / (float)(scope.toDp(Float.intBitsToFloat((int)(scope.getSize() >> 32))) * 3.141592653589793) * 360.0F;
      float rotation = ((Number)startRotation.state.getValue()).floatValue() + ((Number)endRotation.state.getValue()).floatValue();
      long center = scope.getCenter();
      ArcDrawContext context = scope.getDrawContext();
      long previousSize = context.getSize();
      context.getCanvas().save();

      try {
         context.transform.rotate(center, rotation);
         // The gap is clamped to the sweep, so with sweep 90 and gap 22.9 the remaining arc starts
         // at 112.9 and spans 360 − 90 − 45.8 = 224.2; with sweep 0 it covers the whole circle.
         ArcDrawer.drawArc(scope, Math.min(sweepDegrees, gapDegrees) + sweepDegrees, 360.0F - sweepDegrees - Math.min(sweepDegrees, gapDegrees) * 2.0F, 0L, stroke);
         // The filled sweep always starts at 0 in the rotated frame and uses trackColor.
         ArcDrawer.drawArc(scope, 0.0F, sweepDegrees, color, stroke);
      } finally {
         context.getCanvas().restore();
         context.setSize(previousSize);
      }

      return UnitResult.INSTANCE;
   }
}
