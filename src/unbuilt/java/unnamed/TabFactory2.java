/*
 * Creates RemoteAudioSource instances from its four shared fields plus per-call translation and
 * tab options.
 */
package unnamed;

public final class TabFactory2 {
    public ProfileHandle profile;
    public ReadAloudHttpCommunicator tabSessionStore;
    public ScheduledTaskExecutor coroutineScope;
    public ClientOptionsChecker dispatcher;

    public final RemoteAudioSource create(TranslationOptions options, TabOptions tabOptions) {
        // The argument order differs from the field order: coroutineScope comes before
        // tabSessionStore, and EmptyHolder10.INSTANCE is passed sixth.
        return new RemoteAudioSource(
                this.profile,
                this.coroutineScope,
                this.tabSessionStore,
                options,
                this.dispatcher,
                EmptyHolder10.INSTANCE,
                tabOptions);
    }
}
