/*
 * Keeps a static metadata cache backed by an LruCache and a static logger tag, plus collaborators
 * held in public instance fields. checkDecision returns true at once when the message needs
 * metadata; otherwise it asks the scheduler's decider to decide and returns false.
 */
package unnamed;

import android.util.LruCache;

public final class RemoteMetadataProcessor {
    public static final ReadAloudEmitter metadataCache;
    public static final ClassNameLogger LOG_TAG;
    public MetadataLoader loader;
    public EmptyHolder10 callbackHandler;
    public ReadAloudHttpCommunicator scheduler;
    public Mapper store;
    public ClientOptionsChecker executor;
    public ReadAloudSession session;
    public ScheduledTaskExecutor networkClient;
    public FunctionAdapter clientLogger;

    static {
        LOG_TAG = ClassNameLogger.fromClassName("com/google/android/libraries/readaloud/metadata/server/RemoteMetadataProcessor");
        ReadAloudEmitter readAloudEmitter = new ReadAloudEmitter();
        // With LruCache's default sizing, 2000 means up to 2000 entries before the least recently
        // used ones are evicted.
        readAloudEmitter.cache = new LruCache<>(2000);
        metadataCache = readAloudEmitter;
    }

    public final boolean checkDecision(ProtoMessage2 protoMessage2) {
        boolean result;
        // scheduler and its decider must be set before a call on a message that does not need
        // metadata, or a NullPointerException follows.
        if (!protoMessage2.needsMetadata) {
            MetadataDecider decider = this.scheduler.decider;
            DecisionProto defaultDecision = DecisionProto.DEFAULT_INSTANCE;
            decider.decide();
            result = false;
        } else {
            result = true;
        }
        return result;
    }

}
