/*
 * Builds a log event from a request context and an optional batch, sends it asynchronously, and
 * attaches an UploadResultCallback that points back to this sender. The constructor captures the
 * context, holder, executor and experiment ids once. sendAsync fills a LogSourceContext message
 * with the client instance id, client info and batch, then wraps it in a LogEventBuilder that
 * carries the event code and experiment ids. reportUploadVisibility passes an int and a task's
 * completion flag on to the holder.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * @class ClearcutLogSender
 * @brief Sends visual element logs through Clearcut and reports upload visibility.
 */
public final class ClearcutLogSender {
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/chrome/elements/ve/ClearcutLogSender");
    public final TaskRunnerHolder holder;
    public final ScheduledTaskExecutor executor;
    public final ContextHolder contextHolder;
    /**
     * Read once in the constructor, so ids that the holder reports later are not picked up by this
     * sender.
     */
    public final int[] experimentIds;

    public ClearcutLogSender(Context context, TaskRunnerHolder holder, ScheduledTaskExecutor executor) {
        ContextHolder holder2 = new ContextHolder();
        holder2.context = context;
        this.contextHolder = holder2;
        this.holder = holder;
        this.executor = executor;
        this.experimentIds = holder.getExperimentIds();
    }

    public final void reportUploadVisibility(int i, DeferredTask2 deferredTask2) {
        this.holder.reportOnUploadVisibilityLog(i, deferredTask2.isComplete());
    }

    public final void sendAsync(LogRequestContext requestContext, int eventCode, WireBatch wireBatch, MessageState messageState, int logType) {
        FeedHostDelegate delegate = this.holder;
        delegate.reportVisibilityLoggingEnabled();
        // Logs the account name, client instance id, experiment ids, event code and log type
        // before any message is built.
        logger.atDefaultLevel().withLogSite("com/google/chrome/elements/ve/ClearcutLogSender", 115, "sendAsyncImpl", "java/com/google/chrome/elements/ve/ClearcutLogSender.java").log("Sending {accountName='%s', clientInstanceId='%s', experimentIds=%s, eventCode=%d, logType=%d}", requestContext.account.accountName, requestContext.account.clientInstanceId, this.experimentIds, Integer.valueOf(eventCode), Integer.valueOf(logType));
        MessageBuilder6 builder = new DelegatingBuilder(LogSourceContext.DEFAULT_INSTANCE);
        AccountInfo account = requestContext.account;
        String key = account.clientInstanceId;
        // copyOnWrite is called before each write to builder.instance, so edits go to the
        // builder's own message copy.
        builder.copyOnWrite();
        LogSourceContext source = (LogSourceContext) builder.instance;
        source.getClass();
        // A null client instance id throws NullPointerException here, before anything is sent.
        Objects.requireNonNull(key);
        // Each field that is set also sets its presence bit: 1 for the instance id, 4 for client
        // info, 2 for the batch, and 32 on the event for the event code.
        source.bitField0 |= 1;
        source.clientInstanceId = key;
        ClientInfoBuilder builder2 = SettingsMessage2.newBuilder();
        builder2.setVersion(delegate.getChromeVersion());
        delegate.getChromeChannel();
        builder2.setChannel(ChannelInfo.forNumber(3));
        builder2.setPlatform();
        builder.copyOnWrite();
        LogSourceContext source2 = (LogSourceContext) builder.instance;
        SettingsMessage2 settingsMessage2 = (SettingsMessage2) builder2.build();
        source2.getClass();
        source2.clientInfo = settingsMessage2;
        source2.bitField0 |= 4;
        // The batch is optional; when it is null, bit 2 stays clear and the field stays unset.
        if (wireBatch != null) {
            builder.copyOnWrite();
            LogSourceContext source3 = (LogSourceContext) builder.instance;
            source3.getClass();
            source3.batch = wireBatch;
            source3.bitField0 |= 2;
        }
        String accountName = account.accountName;
        Context context = this.contextHolder.context;
        // A null or empty account name is passed to the factory as null.
        if (UriSchemeChecks.isNullOrEmpty(accountName)) {
            accountName = null;
        }
        ClientBuilderFactory factory = new ClientBuilderFactory(context, "CHROME_DISCOVER_ANDROID", accountName);
        LogEventBuilder eventBuilder = new LogEventBuilder(factory, builder.build());
        eventBuilder.messageBuilder.copyOnWrite();
        LogEventMessage event = (LogEventMessage) eventBuilder.messageBuilder.instance;
        event.bitField0 |= 32;
        event.eventCode = eventCode;
        eventBuilder.addExperimentIds(this.experimentIds);
        // A null messageState leaves the builder's existing value in place.
        if (messageState != null) {
            eventBuilder.messageState = messageState;
        }
        DeferredTask2 task = eventBuilder.send();
        UploadResultCallback callback = new UploadResultCallback();
        callback.sender = this;
        // logType is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300
        // becomes 44.
        callback.logType = (byte) logType;
        // The result is handled by the callback when the task completes, not within sendAsync.
        task.addCallback(callback);
    }
}
