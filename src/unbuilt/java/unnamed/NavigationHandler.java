/*
 * Drag-and-dismiss touch handling for the popup held by the owner's popupOwner. It reports that
 * popup's content, starts drags, and dismisses the popup only while no drag is active.
 */
package unnamed;

public final class NavigationHandler extends PopupDragTouchListener {
   public final PopupHost owner;

   public NavigationHandler(PopupHost owner, PopupHost host) {
      super(host);
      this.owner = owner;
   }

   @Override
   public final PopupContent getPopup() {
      BasePopup popup = this.owner.popupOwner.popup;
      PopupContent content;
      // With no popup there is no content, so null is returned.
      if (popup == null) {
         content = null;
      } else {
         content = popup.getContent();
      }

      return content;
   }

   @Override
   public final boolean startPopupDrag() {
      this.owner.popupOwner.beginDrag();
      return true;
   }

   @Override
   public final boolean dismissPopup() {
      PopupOwner2 popupOwner = this.owner.popupOwner;
      boolean dismissed;
      // An active drag blocks dismissal, and false tells the caller nothing was dismissed.
      if (popupOwner.activeDrag != null) {
         dismissed = false;
      } else {
         popupOwner.dismiss();
         dismissed = true;
      }

      return dismissed;
   }
}
