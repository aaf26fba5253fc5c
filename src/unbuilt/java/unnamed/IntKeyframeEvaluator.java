/*
 * Evaluates integer keyframes: a set value callback may supply the value, otherwise the start and
 * end integers go through Interpolation.lerp, and getValue boxes the result.
 */
package unnamed;

import java.util.List;

public final class IntKeyframeEvaluator extends ListBase {
   public IntKeyframeEvaluator(List keyframes) {
      super(keyframes);
   }

   /**
    * The callback is tried only when both values and endFrame are set, and a null from it falls
    * through to lerp. Progress passes through RangeMath.clamp with bounds 0 and 1 only on that
    * path, so the callback sees the raw value.
    */
   public final int evaluateIntValue(Keyframe2 keyframe, float progress) {
      Object startValue = keyframe.startValue;
      if(startValue != null && keyframe.endValue != null) {
         if(this.valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            if(endFrame != null) {
               Integer value = (Integer)this.valueCallback.getValueInternal(keyframe.startFrame, endFrame, (Integer)startValue, (Integer)keyframe.endValue, progress, this.getLinearProgress(), this.progress);
               if(value != null) {
                  return value.intValue();
               }
            }
         }

         progress = RangeMath.clamp(progress, 0.0F, 1.0F);
         return Interpolation.lerp((Integer)startValue, (Integer)keyframe.endValue, progress);
      } else {
         // A missing start or end value reports a failure; if that returns, 0 is the result.
         Assertions.fail("Missing values for keyframe.");
         return 0;
      }
   }

   @Override
   public final Object getValue(Keyframe2 keyframe, float progress) {
      return Integer.valueOf(this.evaluateIntValue(keyframe, progress));
   }
}
