/*
 * Builds Read Aloud objects from its fields; every create method reads appServices, so it must be
 * set first. createSession wires a new TabFactory2 into a fresh PlaybackSession.
 * createEventsHandler builds a ReadAloudPlaybackImpl that points back to this factory and gets its
 * own metadata fetcher and flow logger. The two logger methods return a real logger only when
 * appFlowLogger().c() is true, and otherwise return the shared NoOpFlowLogger.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

    public final class ReadAloudComponentFactory {
        public ProfileHandle appServices;
        public ReadAloudHttpCommunicator executorConfig;
        public ReadAloudServiceProvider serviceProvider;
        public ClientOptionsChecker preferences;
        public ViewEffectConfig loggerSink;
        public Context context;
        
        public final PlaybackSession createSession(final ReadAloudPlaybackRegistry playbackOptions, final PlaybackEventListener eventListener) {
            ProfileHandle appServices = this.appServices;
            ReadAloudHttpCommunicator executorConfig = this.executorConfig;
            ReadAloudExecutor scheduledExecutor = this.serviceProvider.readaloudExecutor();
            ClientOptionsChecker preferences = this.preferences;
            // Each session gets its own TabFactory2 holding the profile handle, the HTTP
            // communicator, preferences and the Read Aloud executor fetched from serviceProvider
            // on this call.
            final TabFactory2 chromeApiManager = new TabFactory2();
            chromeApiManager.profileHandle = appServices;
            chromeApiManager.executorConfig = executorConfig;
            chromeApiManager.scheduledExecutor = scheduledExecutor;
            chromeApiManager.readAloudPreferences = preferences;
            ViewEffectConfig loggerSink = this.loggerSink;
            Context context = this.context;
            // The session starts with no player coordinator or control manager, an empty set of
            // pending requests and a released flag of false.
            PlaybackSession session = new PlaybackSession();
            session.playerCoordinatorProvider = Optional.empty();
            session.playerControlManager = Optional.empty();
            session.pendingRequests = new HashSet<>();
            session.released = new AtomicBoolean();
            session.delegate = appServices;
            session.chromeApiManager = chromeApiManager;
            Optional.empty();
            Optional.empty();
            session.playbackEventListener = eventListener;
            session.playbackOptions = playbackOptions;
            session.playbackSettings = loggerSink;
            session.context = context;
            return session;
        }
        
        /**
         * Each call builds a new fetcher and LumFactory; nothing is cached.
         */
        public final MetadataFetcher createMetadataFetcher() {
            return new MetadataFetcher(this.appServices, new LumFactory(this.appServices, this.serviceProvider.readaloudExecutor(), this.preferences, this.executorConfig));
        }
        
        public final SessionFlowLogger createFlowLogger() {
            // appFlowLogger() is called twice: once for the check and once for the value cast to
            // Logger.
            if (this.appServices.appFlowLogger().c()) {
                AppSessionFlowLogger flowLogger = new AppSessionFlowLogger();
                flowLogger.logger = (Logger) this.appServices.appFlowLogger().b();
                flowLogger.profile = this.appServices;
                return flowLogger;
            }
            // NoOpFlowLogger.INSTANCE is returned here and by createTracker, so it must be both a
            // SessionFlowLogger and a PlaybackFlowTracker.
            return NoOpFlowLogger.INSTANCE;
        }
        
        public final PlaybackFlowTracker createTracker(final ReadAloudPlaybackRegistry options, final PlaybackEventListener provider) {
            if (this.appServices.appFlowLogger().c()) {
                return new ReadAloudPlaybackFlowLogger((Logger) this.appServices.appFlowLogger().b(), provider, options, this.appServices);
            }
            return NoOpFlowLogger.INSTANCE;
        }
        
        public final ReadAloudPlaybackImpl createEventsHandler(final ReadAloudPlaybackRegistry options) {
            // Reading the static field makes sure the playback class is initialized.
            Object sharedState = ReadAloudPlaybackImpl.sharedState;
            // Playback events use the events executor, not the Read Aloud executor that sessions
            // use.
            ReadAloudExecutor eventsExecutor = this.serviceProvider.eventsExecutor();
            ReadAloudPlaybackImpl playback = new ReadAloudPlaybackImpl();
            playback.currentPlayback = Optional.empty();
            Boolean paused = Boolean.FALSE;
            // Playback starts with no current item and paused set to false.
            playback.pausedState = new AtomicReference<>(paused);
            // The listener holds the playback and the playback holds the listener's wrapper, so
            // the two refer to each other.
            PlaybackListener listener = new PlaybackListener();
            listener.playback = playback;
            ListenerWrapper wrapper = new ListenerWrapper();
            wrapper.listener = listener;
            playback.listenerHolder = wrapper;
            playback.requests = new HashMap<>();
            playback.registry = options;
            playback.componentFactory = this;
            // The handler gets a fetcher and a flow logger of its own, built by this factory's
            // other methods.
            playback.metadataFetcher = this.createMetadataFetcher();
            playback.executor = eventsExecutor;
            playback.flowLogger = this.createFlowLogger();
            return playback;
        }
    }
