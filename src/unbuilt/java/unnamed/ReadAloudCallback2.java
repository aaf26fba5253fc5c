/*
 * Callback whose kind selects its step in starting read-aloud playback for a tab. Kind 0 receives
 * a Boolean, and when it is true and a player exists, it either completes a pending request for
 * the same tab or resets playback and starts a lookup through a tab delegate. Kind 1 instances
 * handle that lookup's success and kind 2 instances its failure. Both then request playback with
 * the Long result or 0, record whether a date was present, and attach a playback callback and
 * error handler.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class ReadAloudCallback2 implements Callback {
    public boolean incognito;
    public final byte kind;
    public ReadAloudController controller;
    public Tab tab;

    public ReadAloudCallback2(byte b) {
        this.kind = b;
    }

    @Override
    public final void onResult(Object result) {
        byte b = this.kind;
        // Any kind other than 0 or 1 behaves as kind 2.
        if (b != 0) {
            ReadAloudController controller = this.controller;
            if (b != 1) {
                // The modification date lookup failed, so playback starts without one.
                Tab tab = this.tab;
                // The incognito flag travels to requestPlayback as 1 or 0.
                int incognito = this.incognito ? 1 : 0;
                HistogramRecorder.recordBoolean("ReadAloud.HasDateModified", false);
                PendingResult playback = controller.requestPlayback(tab, 0L, incognito);
                ReadAloudPlaybackCallback2 playbackCallback2 = new ReadAloudPlaybackCallback2();
                playbackCallback2.playbackOwner = controller;
                // The request id mirrors the 0 passed as the date.
                playbackCallback2.requestId = 0L;
                playback.addCallbacks(playbackCallback2, new PlaybackErrorHandler((byte) 2));
                return;
            }
            Tab tab = this.tab;
            int incognito = this.incognito ? 1 : 0;
            // For kind 1, result must be a non-null Long, since it is unboxed into the date.
            Long dateModified = (Long) result;
            HistogramRecorder.recordBoolean("ReadAloud.HasDateModified", true);
            long dateModifiedValue = dateModified;
            PendingResult playback = controller.requestPlayback(tab, dateModifiedValue, incognito);
            ReadAloudPlaybackCallback2 playbackCallback2 = new ReadAloudPlaybackCallback2();
            playbackCallback2.playbackOwner = controller;
            // The request id is the same date value given to requestPlayback.
            playbackCallback2.requestId = dateModifiedValue;
            playback.addCallbacks(playbackCallback2, new PlaybackErrorHandler((byte) 2));
        } else {
            ReadAloudController controller = this.controller;
            Tab tab = this.tab;
            int incognito = this.incognito ? 1 : 0;
            // For kind 0, result must be a non-null Boolean, and false does nothing at all.
            if ((Boolean) result) {
                // An unreadable tab only records histograms and does not stop playback. The
                // empty-URL histogram is added when GURL.m is true for the tab's URL.
                if (!controller.isReadable(tab)) {
                    HistogramRecorder.recordEnumerated(incognito, 4, "ReadAloud.ReadAloudPlaybackWithoutReadabilityCheckError");
                    if (GURL.m(tab.getUrl())) {
                        HistogramRecorder.recordEnumerated(incognito, 4, "ReadAloud.EmptyURLPlayback");
                    }
                }
                // Without a player, nothing further happens.
                if (controller.playerSupplier.get() != null) {
                    PendingPlaybackRequest pendingStarter = controller.pendingRequest;
                    if (pendingStarter != null) {
                        // A pending request for the same tab object is completed with true and
                        // cleared. One for another tab is dropped without completion, and a fresh
                        // start follows.
                        if (pendingStarter.tab == tab) {
                            pendingStarter.complete(true);
                            controller.pendingRequest = null;
                            return;
                        }
                        controller.pendingRequest = null;
                    }
                    controller.resetPlayback();
                    TabDelegateFactory delegateFactory = controller.delegateFactory;
                    // The delegate factory is created once and cached on the controller for later
                    // calls.
                    if (delegateFactory == null) {
                        delegateFactory = controller.delegateFactoryProvider.create();
                        controller.delegateFactory = delegateFactory;
                    }
                    PendingResult dateLookup = delegateFactory.createTabDelegate(tab);
                    ReadAloudCallback2 successCallback = new ReadAloudCallback2((byte) 1);
                    successCallback.controller = controller;
                    successCallback.tab = tab;
                    successCallback.incognito = incognito != 0;
                    // Both follow-up callbacks share this callback's controller, tab and incognito
                    // flag.
                    ReadAloudCallback2 failureCallback = new ReadAloudCallback2((byte) 2);
                    failureCallback.controller = controller;
                    failureCallback.tab = tab;
                    failureCallback.incognito = incognito != 0;
                    dateLookup.addCallbacks(successCallback, failureCallback);
                }
            }
        }
    }
}
