/*
 * View transition that sets hairline visibility from side UI specs and animates with a
 * ChangeBounds plus Fade set. applyVisibility reads flag 0 to enable the top and bottom hairlines
 * and uses hairlineOwner.isOpen(0) to choose between them. It reads flag 1 for the side hairline
 * and its shadow, then runs onAnimationEnd.
 */
package unnamed;

import android.transition.ChangeBounds;
import android.transition.Fade;
import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.chrome.browser.ui.web_content_hairline.WebContentHairlineContainer;

public final class WebContentHairlineTransition extends ViewTransitionBase {
   public PanelController3 hairlineOwner;
   public WebContentHairlineContainer hairlineContainer;
   public Runnable onAnimationEnd;

   public WebContentHairlineTransition(View sceneRoot, boolean out) {
      super(sceneRoot, out);
   }

   @Override
   public final void applyVisibility(SideUiSpecs sideSpecs, UiUpdateRequest stateFlags) {
      boolean showHairlines = sideSpecs.getFlag(0) != 0;
      boolean containerIsFullHeight = this.hairlineOwner.isOpen(0);
      // Top and bottom are mutually exclusive. With flag 0 set and isOpen(0) false, the top
      // hairline and its shadow show and the bottom hides; with isOpen(0) true it is the reverse.
      boolean showTopHairline = showHairlines && !containerIsFullHeight;
      boolean showBottomHairline = showHairlines && containerIsFullHeight;
      int sideVisibility = 0;
      byte visibility;
      if (showTopHairline) {
         // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden hairlines keep their layout
         // space.
         visibility = 0;
      } else {
         visibility = 4;
      }

      this.hairlineContainer.topHairline.setVisibility(visibility);
      this.hairlineContainer.topHairlineShadow.setVisibility(visibility);
      if (showBottomHairline) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      this.hairlineContainer.bottomHairline.setVisibility(visibility);
      WebContentHairlineContainer container = this.hairlineContainer;
      if (sideSpecs.getFlag(1) != 0) {
         sideVisibility = 0;
      } else {
         sideVisibility = 4;
      }

      container.sideHairline.setVisibility(sideVisibility);
      container = this.hairlineContainer;
      container.sideHairlineShadow.setVisibility(sideVisibility);
      ((HairlineLayoutUpdater)this.onAnimationEnd).run();
   }

   @Override
   public final Set createTransitionSet() {
      Object[] transitions = {new ChangeBounds(), new Fade()};
      HashSet set = new HashSet<>(2);
      for (int i = 0; i < 2; i++) {
         Object transition = transitions[i];
         Objects.requireNonNull(transition);
         // Each transition is added once; a repeat goes to Failures.illegalArgument and returns
         // null instead of a set.
         if (!set.add(transition)) {
            Failures.illegalArgument("duplicate element: ", transition);
            return null;
         }
      }

      return Collections.unmodifiableSet(set);
   }
}
