/*
 * Tracks which content a bottom sheet shows and keeps flags in the controller's shared sheet state
 * store in step with it. onSheetContentChanged records the new content and updates the state,
 * auto-resume and locked flags. onSheetShown marks the controller active and may lock dragging.
 * onSheetStateChanged marks it inactive, passes the current content to the default content's
 * observers and may resume the delegate. The controller field must be set before any callback
 * runs.
 */
package unnamed;

public final class BottomSheetListener implements SheetCallback {
  public SheetController controller;
  public SheetContent currentContent;

  public final void onSheetShown() {
    final SheetController bottomSheetController = controller;
    final SheetState sheetState = bottomSheetController.sheetState;

    bottomSheetController.active = true;

    SheetDelegate sheetController =
        (SheetDelegate) bottomSheetController.values.get(SheetKeys.CONTROLLER);
    if (sheetController != null && sheetController.view != null) {
      SheetLayout layout = sheetController.layout;
      SheetDragger dragger = layout.dragger;
      int dragState = dragger.dragState.getState();
      // Dragging is locked only while the dragger reports state 1 or 2, and the lock is also
      // written to the layout's state store.
      if (dragState == 1 || dragState == 2) {
        dragger.setLocked(true);
        layout.stateHolder.store.setBoolean(SheetKeys.LOCKED, true);
      }
    }

    DefaultSheetContent defaultSheetContent = bottomSheetController.defaultContent;
    // Identity comparison against the default content, using the content last saved by
    // onSheetContentChanged.
    if (currentContent == defaultSheetContent) {
      sheetState.store.setInt(SheetKeys.STATE, 2);
      sheetState.store.setBoolean(SheetKeys.LOCKED, false);
    }
  }

  public final void onSheetContentChanged(SheetContent sheetContent) {
    SheetContent previousContent = currentContent;

    final SheetController sheetController = controller;
    final SheetState sheetState = sheetController.sheetState;

    DefaultSheetContent defaultSheetContent = sheetController.defaultContent;

    // Leaving the default content resets the stored state to 0 and arms auto-resume. Switching to
    // modal, inline or embedded content leaves the flags alone. Every other change, including to
    // null, arms auto-resume.
    if (previousContent == defaultSheetContent && sheetContent != defaultSheetContent) {
      sheetState.store.setInt(SheetKeys.STATE, 0);
      sheetState.store.setBoolean(SheetKeys.AUTO_RESUME, true);
    } else if (sheetContent != null
        && (sheetContent instanceof ModalContent
        || sheetContent instanceof InlineContent
        || sheetContent instanceof EmbeddedContent)) {
    } else {
      sheetState.store.setBoolean(SheetKeys.AUTO_RESUME, true);
    }

    if (sheetContent == defaultSheetContent) {
      sheetState.store.setBoolean(SheetKeys.LOCKED, false);
    }

    // Saved last so the comparisons above see the previous content.
    currentContent = sheetContent;
  }

  public final void onSheetStateChanged(int newState) {
    final SheetController sheetController = controller;

    sheetController.active = false;

    SheetDelegate delegate =
        (SheetDelegate) sheetController.values.get(SheetKeys.CONTROLLER);

    DefaultSheetContent defaultSheetContent = sheetController.defaultContent;
    if (defaultSheetContent != null) {
      SheetContent currentContent =
          ((SheetHost)sheetController.host).getBottomSheetController().getCurrentSheetContent();
      defaultSheetContent.sizeObserver.onContentChanged(currentContent);
      defaultSheetContent.stateObserver.onContentChanged(currentContent);
      ((SheetContentListener) defaultSheetContent.contentListener).onContentChanged(currentContent);
      // Resumes only when the content is not modal, inline or embedded, auto-resume was armed and
      // a delegate is registered.
      if ((currentContent == null
          || !(currentContent instanceof ModalContent)
          && !(currentContent instanceof InlineContent)
          && !(currentContent instanceof EmbeddedContent))
          && sheetController.sheetState.store.getBoolean(SheetKeys.AUTO_RESUME)
          && delegate != null) {
        delegate.resume();
      }
    }
  }
}
