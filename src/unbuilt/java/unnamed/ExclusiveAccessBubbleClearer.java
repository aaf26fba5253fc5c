package unnamed;

import org.chromium.chrome.browser.ui.ExclusiveAccessBubble;

/**
 * Whenever onEnd fires, sets the bubble's b field to null, whatever the result.
 */
public final class ExclusiveAccessBubbleClearer implements SurveyListener {
   public ExclusiveAccessBubble bubble;

   @Override
   public final void onEnd(Object result) {
      this.bubble.b = null;
   }
}
