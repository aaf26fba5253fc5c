/*
 * Computes the value at a point inside one keyframe. With a combiner, it receives both frame
 * positions, both values, the keyframe progress and the two progress values kept by the base list.
 * A missing end frame becomes Float.MAX_VALUE, and a missing end value falls back to the start
 * value. Without a combiner the value jumps: it is the start value until progress is exactly 1.0,
 * then the end value if there is one.
 */
package unnamed;

import java.util.List;

public final class KeyframeEvaluator extends ListBase {
   @Override
   public final Object keyframeValue(Keyframe2 keyframe, float keyframeProgress) {
      Object startValue = keyframe.startValue;
      pd8 value;
      Combiner combiner = this.combiner;
      Object endValue;
      if (combiner != null) {
         float startFrame = keyframe.startFrame;
         Float endFrameValue = keyframe.endFrame;
         float endFrame;
         if (endFrameValue == null) {
            endFrame = Float.MAX_VALUE;
         } else {
            endFrame = endFrameValue;
         }

         pd8 start = (pd8)startValue;
         endValue = keyframe.endValue;
         value = (pd8)combiner.evaluate(startFrame, endFrame, start, endValue == null ? start : (pd8)endValue, keyframeProgress, this.linearProgress(), this.progress);
      } else if (keyframeProgress == 1.0F && (endValue = keyframe.endValue) != null) {
         value = (pd8)endValue;
      } else {
         value = (pd8)startValue;
      }

      return value;
   }

   public KeyframeEvaluator(List list) {
      super(list);
   }
}
