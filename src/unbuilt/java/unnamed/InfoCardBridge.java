/*
 * Declares four static reporting hooks with empty bodies and sixteen default methods that each
 * execute throw null, which raises NullPointerException. An implementation therefore has to
 * override every default method its callers use. The static hooks are called on the interface
 * itself and cannot be overridden.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public interface InfoCardBridge {
    static void reportNoticeCreated() {}

    static void reportNoticeDismissed() {}

    static void reportNoticeOpenAction() {}

    static void reportNoticeViewed() {}

    default void commitDismissal(int dismissalId) {
        throw null;
    }

    default void contentViewed(long contentId) {
        throw null;
    }

    default void discardDismissal(int dismissalId) {
        throw null;
    }

    default void invalidateContentCacheFor(int cacheId) {
        throw null;
    }

    default void processThereAndBackAgainData(byte[] data, LoggingSettings settings) {
        throw null;
    }

    default void reportInfoCardClicked(int cardId) {
        throw null;
    }

    default void reportInfoCardDismissedExplicitly(int cardId) {
        throw null;
    }

    default void reportInfoCardTrackViewStarted(int cardId) {
        throw null;
    }

    default void reportInfoCardViewed(int cardId, int index) {
        throw null;
    }

    /**
     * requestDismissal never reaches a return, so no int is produced unless an implementation
     * overrides it.
     */
    default int requestDismissal(byte[] bytes) {
        throw null;
    }

    default void resetInfoCardStates(int cardId) {
        throw null;
    }

    default void sendFeedback(Map feedback) {
        throw null;
    }

    default void share(String title, String text) {
        throw null;
    }

    default void showSnackbar(String message, String actionLabel, int duration, g8a callback) {
        throw null;
    }

    default void triggerManualRefresh() {
        throw null;
    }

    default void watchForViewFirstVisible(View view, float threshold, Runnable callback) {
        throw null;
    }
}
