/*
 * Receives the result of a page readability check. onSuccess groups response items by read-aloud
 * mode, converts them to public-mode settings and wraps them with a timestamp. It records
 * histograms and, unless the controller is destroyed, caches the result under the page url and
 * notifies the controller. onFailure records the error and clears the pending entry for the
 * request label.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReadAloudCallback implements ResultCallback6 {
    /**
     * Supplies the mode handler, the presenter and its controller, and the label used on failure.
     */
    public PlaybackRequest readAloudState;
    /**
     * An empty url skips the histograms, the caching and the notification on success.
     */
    public String pageUrl;

    @Override
    public void onSuccess(Object result) {
        ReadAloudResponse readabilityResponse = (ReadAloudResponse) result;
        PlaybackRequest readAloudState = this.readAloudState;
        String url = this.pageUrl;
        List items = readabilityResponse.items;
        HashMap modeFlags = new HashMap<>();

        for (ReadabilityItem item : (List<ReadabilityItem>) items) {
            PageLayout pageLayout = PageLayout.fromNumber(item.type);
            if (pageLayout == null) {
                pageLayout = PageLayout.UNRECOGNIZED;
            }

            // Only layout ordinal 2 maps to OVERVIEW; every other layout, including UNRECOGNIZED,
            // maps to CLASSIC.
            ReadAloudMode readAloudMode = pageLayout.ordinal() != 2 ? ReadAloudMode.CLASSIC : ReadAloudMode.OVERVIEW;
            boolean readable = item.readable;
            boolean enabled = item.enabled;
            ModeFlags flags = new ModeFlags();
            flags.readable = readable;
            flags.enabled = enabled;
            // The map holds one entry per mode, so a later item of the same mode replaces an
            // earlier one.
            modeFlags.put(readAloudMode, flags);
        }

        HashMap settingsPerMode = new HashMap<>();

        for (Map.Entry entry : (Set<Map.Entry>) modeFlags.entrySet()) {
            ReadAloudModeHandler handler = readAloudState.handler;
            ReadAloudMode mode = (ReadAloudMode) entry.getKey();
            handler.getClass();
            // Internal ordinal 1 becomes public OVERVIEW, and anything else becomes CLASSIC.
            PublicReadAloudMode publicMode = mode.ordinal() != 1 ? PublicReadAloudMode.CLASSIC : PublicReadAloudMode.OVERVIEW;
            boolean isReadable = ((ModeFlags) entry.getValue()).readable;
            boolean isEnabled = ((ModeFlags) entry.getValue()).enabled;
            settingsPerMode.put(publicMode, new ModeSettings(isReadable, isEnabled));
        }

        ReadAloudController controller = readAloudState.presenter.controller;
        if (!url.isEmpty()) {
            ReadAloudController.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ReadabilityResult readabilityResult = new ReadabilityResult(settingsPerMode, currentTimeMillis);
            boolean pageReadable = readabilityResult.isReadable();
            HistogramRecorder.record("ReadAloud.IsPageReadable", pageReadable);
            // The same readability value is recorded under two histogram names.
            HistogramRecorder.record("ReadAloud.ServerReadabilityResult", pageReadable);
            HistogramRecorder.record("ReadAloud.IsPageReadabilitySuccessful", true);
            // On a destroyed controller the histograms are still recorded, but nothing is cached
            // and the pending entry stays.
            if (!controller.destroyed) {
                int key = ReadAloudController.keyFor(url);
                // readabilityResults is reached through the class, so cached results are shared by
                // every controller.
                ReadAloudController.readabilityResults.put(key, readabilityResult);
                controller.pendingResults.remove(key);
                // Runs after the pending entry is removed, so the update sees this url as no
                // longer pending.
                controller.onReadabilityUpdated();
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        PlaybackRequest readAloudState = this.readAloudState;
        ReadAloudPresenter presenter = readAloudState.presenter;
        String pageId = readAloudState.label;
        ExceptionRecorder.maybeConvertAndRecordReadAloudException(".ReadabilityCheck", error);
        presenter.getClass();
        HistogramRecorder.record("ReadAloud.IsPageReadabilitySuccessful", false);
        // The pending entry is keyed by the request label here, whereas onSuccess keys it by
        // pageUrl.
        presenter.controller.pendingResults.remove(ReadAloudController.keyFor(pageId));
    }
}
