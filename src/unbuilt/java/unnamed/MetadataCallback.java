/*
 * Handles the outcome of a remote page metadata request: success logs at info level and replaces
 * the owner's store providers for content pages, intent, title and playback config with
 * LazyProvider wrappers of the message's fields, while failure logs the throwable as cause at
 * severe level and leaves the store as it was.
 */
package unnamed;

public final class MetadataCallback implements ResultCallback6 {
    public RemoteMetadataProcessor owner;

    @Override
    public final void onSuccess(Object object) {
        PageInfoMessage metadata = (PageInfoMessage) object;

        RemoteMetadataProcessor.logger.atInfo()
                .withLogSite("com/google/android/libraries/readaloud/metadata/server/RemoteMetadataProcessor$1",
                        280,
                        "onSuccess",
                        "java/com/google/android/libraries/readaloud/metadata/server/RemoteMetadataProcessor.java")
                .log("Metadata success.");

        Mapper store = owner.store;
        AnyDetail contentPages = metadata.contentPages;
        AnyDetail intent = metadata.intent;
        String title = metadata.title;
        AnyDetail playbackConfig = metadata.playbackConfig;

        // Throws NullPointerException when the owner has no store, before any of the four
        // providers is replaced.
        store.getClass();
        store.contentPagesProvider = new LazyProvider(contentPages);
        store.intentProvider = new LazyProvider(intent);
        store.titleProvider = new LazyProvider(title);
        store.playbackConfigProvider = new LazyProvider(playbackConfig);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        RemoteMetadataProcessor.logger.atSevere()
                .withCause(throwable)
                .withLogSite("com/google/android/libraries/readaloud/metadata/server/RemoteMetadataProcessor$1",
                        290,
                        "onFailure",
                        "java/com/google/android/libraries/readaloud/metadata/server/RemoteMetadataProcessor.java")
                .log("Metadata failed.");
    }
}
