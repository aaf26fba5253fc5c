/*
 * An immutable pair of a slide offset function and an animation spec, with value equality and a
 * readable toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideConfig {

   public final Function1 slideOffset;
   public final SlideAnimationSpec animationSpec;

   public SlideConfig(Function1 slideOffset, SlideAnimationSpec animationSpec) {
      this.slideOffset = slideOffset;
      this.animationSpec = animationSpec;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (this == other) {
         equal = true;
      } else if (other instanceof SlideConfig) {
         // The function is compared by identity and the spec by equals, so two distinct but
         // identical lambdas make the configs unequal.
         if (slideOffset == ((SlideConfig)other).slideOffset && animationSpec.equals(((SlideConfig)other).animationSpec)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as function × 31 + spec: hashes 2 and 5 give 67.
      return ((Object)slideOffset).hashCode() * 31 + animationSpec.hashCode();
   }

   @Override
   public final String toString() {
      return "SlideConfig(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
   }
}
