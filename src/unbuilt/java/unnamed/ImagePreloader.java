/*
 * Starts a Glide preload of the given URL into a new PreloadTarget, then posts a cleanup task to
 * the host with a 10000 ms delay. The cleanup task holds that same target.
 */
package unnamed;

public final class ImagePreloader implements StringCallback2 {
    public TaskRunnerHolder host;

    @Override
    public void onResult(String resultUrl) {
        FeedHostDelegate feedHostDelegate = this.host;
        RequestManagerFactory webp =
                GlideComponents.get(feedHostDelegate.getContext())
                        .newRequest()
                        .load(resultUrl);
        PreloadTarget target = new PreloadTarget();
        target.state = PreloadTarget.INITIAL_STATE;
        webp.into(target, target, webp, Priority3.DEFAULT);

        // Clean up the preload after ten seconds.
        PreloadCleanupTask cleanupTask = new PreloadCleanupTask();
        // The cleanup task keeps the exact target used by the request above.
        cleanupTask.target = target;
        feedHostDelegate.postTask(cleanupTask, 10000L);
    }
}
