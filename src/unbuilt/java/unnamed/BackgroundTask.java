/*
 * Async task that loads from a ContentSource with the held application context, then signals
 * completion through onComplete.
 */
package unnamed;

public final class BackgroundTask extends AsyncTaskBase {
    public final Runnable onComplete;
    public final ContentSource source;

    public BackgroundTask(ContentSource source, Runnable onComplete) {
        super();
        this.source = source;
        this.onComplete = onComplete;
    }

    @Override
    public final Object computeInBackground() {
        return this.source.load(AppContextHolder.context);
    }

    /**
     * The loaded result is ignored, and onComplete must be a FeedbackInfoCollector or the cast
     * throws.
     */
    @Override
    public final void onPostExecute(Object result) {
        ((FeedbackInfoCollector) this.onComplete).notifyComplete();
    }
}
