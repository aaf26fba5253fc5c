/*
 * Single function class whose behavior is fixed by the variant byte given at construction.
 * Variants 0 and 2 take a RequestInfo2 phase and return a float, fade alpha or offset fraction:
 * ordinal 0 reads the enter config, 2 the exit config, and 1 returns 1.0. Variant 1 and every
 * other byte take a StateSegment and return an animation spec. That spec comes from the enter
 * config for PreEnter to Visible, from the exit config for Visible to PostExit, and otherwise is a
 * shared fallback. enterEffect and exitEffect must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransitionValueMapper implements Function1 {
   public EnterFadeEffect enterEffect;
   public BrushTransitionSpec exitEffect;
   public final byte variant;

   public TransitionValueMapper(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      // 1.0 is the result for ordinal 1, and whenever the chosen config has no fade or offset.
      float result = 1.0F;
      switch (this.variant) {
         case 0: {
            // Fade alpha for the given visibility phase.
            EnterFadeEffect enter = this.enterEffect;
            BrushTransitionSpec exit = this.exitEffect;
            // Ordinal 0 reads the enter fade alpha and 2 the exit fade alpha. An exit fade with
            // alpha 0.0 at ordinal 2 returns 0.0, and no exit fade returns 1.0.
            switch (((RequestInfo2) value).ordinal()) {
               case 0: {
                  FadeConfig fade = enter.config.fade;
                  if (fade != null) {
                     result = fade.alpha;
                  }
                  break;
               }
               case 1:
                  break;
               case 2: {
                  FadeConfig fade = exit.config.fade;
                  if (fade != null) {
                     result = fade.alpha;
                  }
                  break;
               }
               default:
                  // Any other ordinal goes to Assertions.unreachable, and null is returned if that
                  // call returns.
                  Assertions.unreachable();
                  return null;
            }

            return result;
         }
         case 1: {
            // Offset animation spec for the current segment.
            EnterFadeEffect enter = this.enterEffect;
            BrushTransitionSpec exit = this.exitEffect;
            StateSegment segment = (StateSegment) value;
            // Spring fallback, used when the segment is in neither transition or the matching
            // offset or its value is null.
            ScalableDimension fallback = AnimationSpecs2.visibilityThresholdSpring;
            // The enter transition is checked first, then the exit transition; a segment matching
            // neither gets the fallback.
            if (segment.isTransitioning(RequestInfo2.PreEnter, RequestInfo2.Visible)) {
               ExitRequest2 offset = enter.config.offset;
               if (offset != null) {
                  Object spec = offset.value;
                  if (spec != null) {
                     return spec;
                  }
               }
            } else if (segment.isTransitioning(RequestInfo2.Visible, RequestInfo2.PostExit)) {
               ExitRequest2 offset = exit.config.offset;
               if (offset != null) {
                  Object spec = offset.value;
                  if (spec != null) {
                     return spec;
                  }
               }
            }

            return fallback;
         }
         case 2: {
            // Offset fraction for the given visibility phase.
            EnterFadeEffect enter = this.enterEffect;
            BrushTransitionSpec exit = this.exitEffect;
            // Same phase split as variant 0 but reading offset.fraction. An enter offset with
            // fraction 0.5 at ordinal 0 returns 0.5.
            switch (((RequestInfo2) value).ordinal()) {
               case 0: {
                  ExitRequest2 offset = enter.config.offset;
                  if (offset != null) {
                     result = offset.fraction;
                  }
                  break;
               }
               case 1:
                  break;
               case 2: {
                  ExitRequest2 offset = exit.config.offset;
                  if (offset != null) {
                     result = offset.fraction;
                  }
                  break;
               }
               default:
                  Assertions.unreachable();
                  return null;
            }

            return result;
         }
         default: {
            // Fade animation spec for the current segment.
            EnterFadeEffect enter = this.enterEffect;
            BrushTransitionSpec exit = this.exitEffect;
            StateSegment segment = (StateSegment) value;
            // Returned for any segment outside both transitions, or when the matching fade or its
            // spec is null.
            Object fallback = AnimationSpecs2.defaultFadeSpec;
            FiniteSpec spec;
            if (segment.isTransitioning(RequestInfo2.PreEnter, RequestInfo2.Visible)) {
               FadeConfig fade = enter.config.fade;
               if (fade == null) {
                  return fallback;
               }
               spec = fade.spec;
               if (spec == null) {
                  return fallback;
               }
            } else {
               if (!segment.isTransitioning(RequestInfo2.Visible, RequestInfo2.PostExit)) {
                  return fallback;
               }
               FadeConfig fade = exit.config.fade;
               if (fade == null) {
                  return fallback;
               }
               spec = fade.spec;
               if (spec == null) {
                  return fallback;
               }
            }

            return spec;
         }
      }
   }
}
