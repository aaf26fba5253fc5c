/*
 * Keeps four dependencies and builds a RemoteMetadataProcessor from them for each Mapper passed
 * in. The wiring is by position, not by name: clock is stored as executor, dispatcher as
 * networkClient and logger as scheduler.
 */
package unnamed;

/**
 * A remote metadata processor factory.
 */
public final class LumFactory {
    public final ProfileHandle context;
    public final ScheduledTaskExecutor dispatcher;
    public final ClientOptionsChecker clock;
    public final ReadAloudHttpCommunicator logger;
    public LumFactory(ProfileHandle context, ScheduledTaskExecutor dispatcher, ClientOptionsChecker clock, ReadAloudHttpCommunicator logger) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.logger = logger;
    }
    /**
     * Each call returns a new processor with its own fresh MetadataLoader, while the four
     * dependencies and EmptyHolder10.INSTANCE are shared by every processor this factory makes.
     */
    public final RemoteMetadataProcessor create(Mapper mapper) {
        RemoteMetadataProcessor processer = new RemoteMetadataProcessor();
        processer.session = this.context;
        processer.executor = this.clock;
        processer.networkClient = this.dispatcher;
        processer.scheduler = this.logger;
        processer.loader = new MetadataLoader();
        processer.store = mapper;
        processer.callbackHandler = EmptyHolder10.INSTANCE;
        return processer;
    }
}
