/*
 * Holds shared constants of positive and negative infinity in one to four dimensions, plus a
 * factory for float animation specs.
 */
package unnamed;

public abstract class AnimatableDefaults {
   /**
    * Each dimension has one positive and one negative constant, with every component set to the
    * same infinity; as static finals, they are built once and shared by reference.
    */
   public static final FlingSpec POSITIVE_INFINITE_1D = new FlingSpec(Float.POSITIVE_INFINITY);
   public static final GestureTracker POSITIVE_INFINITE_2D = new GestureTracker(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final AnimationVector3D POSITIVE_INFINITE_3D = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final ColorValues POSITIVE_INFINITE_4D = new ColorValues(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final FlingSpec NEGATIVE_INFINITE_1D = new FlingSpec(Float.NEGATIVE_INFINITY);
   public static final GestureTracker NEGATIVE_INFINITE_2D = new GestureTracker(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final AnimationVector3D NEGATIVE_INFINITE_3D = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final ColorValues NEGATIVE_INFINITE_4D = new ColorValues(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

   /**
    * Passes the given start value, the float converter, a fixed 0.01 as the third argument and the
    * label "Animatable"; for example, floatSpec(2f) starts at 2.0.
    */
   public static ActionFlow floatSpec(float value) {
      return new ActionFlow(Float.valueOf(value), ConverterFactory.FLOAT, Float.valueOf(0.01F), "Animatable");
   }
}
