/*
 * Hides the owner's content on request; when asked to show, it does so only if the owner's config
 * is enabled, and otherwise does nothing.
 */
package unnamed;

public final class ContentVisibilityListener implements ToolbarListener {
   public WebIdUtils owner;

   @Override
   public final void onVisibilityChanged(boolean shouldHide) {
      WebIdUtils owner = this.owner;
      if (shouldHide) {
         owner.contentController.hideContent(owner.contentId, true);
      } else if (owner.config.enabled) {
         owner.showContent();
      }

   }
}
