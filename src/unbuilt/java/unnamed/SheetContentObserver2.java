/*
 * Follows bottom sheet content changes for a read-aloud sheet and keeps its model's sheet state,
 * visibility and playing flags in step. onAnimationUpdate records the newly shown content in
 * currentContent, which onAnimationEnd later compares with the owner's player view.
 * onLayoutChanged clears the owner's isBound flag and onAnimationEnd sets it again. Playback is
 * paused or resumed through the player stored in the owner's model.
 */
package unnamed;

public final class SheetContentObserver2 implements AnimationCallbacks {
    public ReadAloudSheet owner;
    public BottomSheetContent currentContent;

    @Override
    public final void onAnimationUpdate(BottomSheetContent content) {
        BottomSheetContent bottomSheetContent = this.currentContent;
        ReadAloudSheet readAloudSheet = this.owner;
        ModelWrapper modelWrapper = readAloudSheet.modelWrapper;
        PlayerSheetContent playerSheetContent = readAloudSheet.viewHolder;
        NamedKey namedKey = ReadAloudKeys.SHEET_VISIBLE;
        if (bottomSheetContent == playerSheetContent && content != playerSheetContent) {
            ModelWrapper modelWrapper2 = readAloudSheet.modelWrapper;
            CompositeReadAloudPlayer compositeReadAloudPlayer = modelWrapper2.model;
            compositeReadAloudPlayer.setInt(ReadAloudKeys.SHEET_STATE, 0);
            modelWrapper.model.setBoolean(namedKey, true);
        } else if (content == null || !(content instanceof PlayerExpandedSheetContent) && !(content instanceof ReadAloudSheetContent) && !(content instanceof ReadAloudMenuSheet)) {
            modelWrapper.model.setBoolean(namedKey, true);
        }
        // Switching to the player content clears IS_PLAYING.
        if (content == playerSheetContent) {
            readAloudSheet.modelWrapper.model.setBoolean(ReadAloudKeys.IS_PLAYING, false);
        }
        // Saved last so the checks above compare against the previous content.
        this.currentContent = content;
    }

    @Override
    public final void onLayoutChanged(int state) {
        ReadAloudSheet readAloudSheet = this.owner;
        boolean isReadAloudContent = false;
        readAloudSheet.isBound = false;
        TtsPlaybackController ttsPlaybackController = (TtsPlaybackController) readAloudSheet.model.get(ReadAloudKeys.PLAYER);
        PlayerSheetContent playerSheetContent = readAloudSheet.viewHolder;
        if (playerSheetContent != null) {
            BottomSheetController bottomSheetController = readAloudSheet.host.getBottomSheetController();
            BottomSheetContent currentSheetContent = bottomSheetController.getCurrentSheetContent();
            // The current sheet content goes to each of the player content's three callbacks in
            // turn.
            playerSheetContent.contentChangedCallback.accept(currentSheetContent);
            playerSheetContent.contentClearedCallback.accept(currentSheetContent);
            playerSheetContent.contentSelectedCallback.accept(currentSheetContent);
            // Null content, or content outside the three read-aloud types, counts as
            // non-read-aloud.
            if (currentSheetContent != null && (!(currentSheetContent instanceof PlayerExpandedSheetContent) ? !(currentSheetContent instanceof ReadAloudSheetContent) ? (currentSheetContent instanceof ReadAloudMenuSheet) : true : true)) {
                isReadAloudContent = true;
            }
            // Pauses only when the current content is non-read-aloud, SHEET_VISIBLE is set and a
            // player exists; nothing happens when the owner has no player view.
            if (!isReadAloudContent && readAloudSheet.modelWrapper.model.getBoolean(ReadAloudKeys.SHEET_VISIBLE) && ttsPlaybackController != null) {
                ttsPlaybackController.pause();
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        ReadAloudSheet readAloudSheet = this.owner;
        ModelWrapper modelWrapper = readAloudSheet.modelWrapper;
        readAloudSheet.isBound = true;
        TtsPlaybackController ttsPlaybackController = (TtsPlaybackController) readAloudSheet.model.get(ReadAloudKeys.PLAYER);
        NamedKey namedKey = ReadAloudKeys.IS_PLAYING;
        // Resumes only when a current player exists and its state machine reports 1 or 2;
        // IS_PLAYING is then set on the controller host's model.
        if (ttsPlaybackController != null && ttsPlaybackController.currentPlayer != null) {
            ControllerHost controllerHost = ttsPlaybackController.controllerHost;
            PlayerController playerController = controllerHost.playerController;
            int state = playerController.stateMachine.getState();
            if (state == 1 || state == 2) {
                playerController.setPlaying(true);
                controllerHost.propertyHolder.model.setBoolean(namedKey, true);
            }
        }
        // If the last content seen by onAnimationUpdate is the player view, SHEET_STATE becomes 2
        // and IS_PLAYING is cleared on the owner's model, after any resume above.
        if (this.currentContent == readAloudSheet.viewHolder) {
            ModelWrapper modelWrapper2 = readAloudSheet.modelWrapper;
            CompositeReadAloudPlayer compositeReadAloudPlayer = modelWrapper2.model;
            compositeReadAloudPlayer.setInt(ReadAloudKeys.SHEET_STATE, 2);
            readAloudSheet.modelWrapper.model.setBoolean(namedKey, false);
        }
    }
}
