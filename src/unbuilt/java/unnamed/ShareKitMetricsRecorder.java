/*
 * Records share-session metrics: each public log method wraps its details in an action function
 * and hands it to logMetric. logMetric fills a metrics event with common client, app, numeric-id
 * and elapsed-time fields, lets the action add its own, then builds and sends the request. The
 * initialEventLogged and finalEventLogged flags only trigger warnings about repeated start or
 * final events and never block logging. The shared timer is cleared by logSessionStart before its
 * event and started afterwards, and every event records its elapsed time. logCustomMetric,
 * logNavigation, logSessionComplete and logSessionStart lock the recorder; logClientSession and
 * the static logMetric take no lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class ShareKitMetricsRecorder {
    public static final ClassLogger logger = ClassLogger.forName("com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger");
    public RuntimeConfiguration config;
    public Context context;
    public SourceInfo sourceInfo;
    /**
     * -1 means there is no session id, and logMetric then leaves the event's session id unset.
     */
    public long sessionId;
    public ShareEntryPoint clientInfo;
    public SessionLock sessionLock;
    public ElapsedTimer timer;
    public LazyLoader referrer;
    /**
     * When present, its ExtensionFlags.enabled decides whether logMetric records anything; when
     * absent, logging always goes ahead.
     */
    public OptionalValue sessionData;
    public OptionalValue extensionHolder;
    /**
     * Null means no extensions are added to a request.
     */
    public int[] extensionIds;
    public LazyLoader clientProvider;
    /**
     * Set by logSessionStart and used only to warn about a second start event.
     */
    public boolean initialEventLogged;
    /**
     * Set by logSessionComplete and by navigations to CLIENT_OWNED_UI; a second such event logs a
     * warning but is still recorded.
     */
    public boolean finalEventLogged;

    public final void reset() {
        throw null;
    }

    /**
     * Takes no recorder lock, unlike the other log methods.
     */
    public final void logClientSession(SessionInfo sessionInfo) {
        LogClientSessionAction action = new LogClientSessionAction();
        action.T = sessionInfo;
        ShareKitMetricsRecorder.logMetric(this, action);
    }

    /**
     * The caller's function receives the event holder after the common fields are set, so it can
     * add to them or replace any of them.
     */
    public final synchronized void logCustomMetric(Function1 metricBuilder) {
        LogMetricAction action = new LogMetricAction();
        action.U = metricBuilder;
        logMetric(this, action);
    }

    public final synchronized void logNavigation(NavigationType origin, NavigationType destination, Duration duration, boolean isClientInitiated) {
        // Navigating to CLIENT_OWNED_UI counts as the session's final event for duplicate
        // detection.
        if (destination == NavigationType.CLIENT_OWNED_UI) {
            if (this.finalEventLogged) {
                ((LogBuilder) ((LogBuilder) ShareKitMetricsRecorder.logger.atWarning()).withLevel(LogLevel.SMALL).withLocation("com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger", 183, "logNavigation", "java/com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger.kt")).log("Duplicate final event logged.");
            }
            this.finalEventLogged = true;
        }

        LogNavigationAction action = new LogNavigationAction();
        action.T = isClientInitiated;
        action.U = origin;
        action.V = destination;
        action.W = duration;
        logMetric(this, action);
    }

    /**
     * Always counts as the final event, so it triggers the warning when a CLIENT_OWNED_UI
     * navigation already set the flag.
     */
    public final synchronized void logSessionComplete(NavigationType destination, SessionResult action, SessionInfo sessionData, ArrayList actions) {
        if (this.finalEventLogged) {
            ((LogBuilder) ((LogBuilder) ShareKitMetricsRecorder.logger.atWarning()).withLevel(LogLevel.SMALL).withLocation("com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger", 257, "logSessionComplete", "java/com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger.kt")).log("Duplicate final event logged.");
        }
        this.finalEventLogged = true;

        LogSessionCompleteAction action2 = new LogSessionCompleteAction();
        action2.T = this;
        action2.U = destination;
        action2.V = sessionData;
        action2.W = action;
        action2.X = null;
        action2.Y = actions;
        logMetric(this, action2);
    }

    public final synchronized void logSessionStart(NavigationType origin) {
        if (this.initialEventLogged) {
            ((LogBuilder) ((LogBuilder) ShareKitMetricsRecorder.logger.atWarning()).withLevel(LogLevel.SMALL).withLocation("com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger", 137, "logSessionStart", "java/com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger.kt")).log("Duplicate initial event logged.");
        }
        this.initialEventLogged = true;

        SessionLock sessionLock = this.sessionLock;
        synchronized (sessionLock) {
            // Waits until no other thread holds the session lock.
        }

        // The timer is cleared before the first event and started only after that event is sent,
        // so later events measure from the moment the start was logged.
        ElapsedTimer timer = this.timer;
        timer.elapsedNanos = 0L;
        timer.running = false;
        NavigationType initialOrigin = this.config.initialOrigin;

        // With a configured initial origin, the start is recorded as a client-initiated navigation
        // from that origin to origin instead of a start event. That call re-enters this monitor,
        // which Java allows, and it also sets finalEventLogged when origin is CLIENT_OWNED_UI.
        if (initialOrigin != null) {
            this.logNavigation(initialOrigin, origin, null, true);
        } else {
            LogSessionStartAction action = new LogSessionStartAction();
            action.T = this;
            action.U = origin;
            logMetric(this, action);
        }

        this.timer.start();
    }

    /**
     * Builds a new event and builders on every call, so no builder state carries over between
     * calls, and reads the recorder's fields without locking.
     */
    public static void logMetric(ShareKitMetricsRecorder recorder, Function1 metricBuilder) {
        MessageBuilder clientMetricsInfoBuilder;
        MetricsRequest request;

        int[] extensionIds = recorder.extensionIds;
        LazyLoader clientProvider = recorder.clientProvider;
        LazyLoader referrerProvider = recorder.referrer;
        OptionalValue sessionData = recorder.sessionData;
        // Nothing is logged while the present extension flags disable it.
        if (!sessionData.isPresent() || ((ExtensionFlags) sessionData.get()).enabled) {
            RuntimeConfiguration config = recorder.config;
            MetricsEventBuilder eventBuilder = new MetricsEventBuilder(MetricsEvent.DEFAULT_INSTANCE);
            MetricsEventHolder holder = new MetricsEventHolder();
            holder.builder = eventBuilder;
            clientMetricsInfoBuilder = new ClientMetricsInfoBuilder(ClientMetricsInfo.DEFAULT_INSTANCE);
            MessageBuilder navigationBuilder = new NavigationInfoBuilder(NavigationInfo.DEFAULT_INSTANCE);
            SourceInfo sourceInfo = recorder.sourceInfo;
            // The source is written only when known, marked by bit 2; kind and mode below are
            // always set, marked by bits 1 and 4 of bitField0.
            if (sourceInfo != null) {
                // Every direct write to builder.message in this method is preceded by
                // ensureMutable; keep that pairing when adding fields.
                navigationBuilder.ensureMutable();
                NavigationInfo sourceNavigation = (NavigationInfo) navigationBuilder.message;
                sourceNavigation.source = sourceInfo.value;
                sourceNavigation.bitField0 |= 2;
            }
            navigationBuilder.ensureMutable();
            NavigationInfo kindNavigation = (NavigationInfo) navigationBuilder.message;
            kindNavigation.kind = 2;
            kindNavigation.bitField0 |= 1;
            navigationBuilder.ensureMutable();
            NavigationInfo modeNavigation = (NavigationInfo) navigationBuilder.message;
            modeNavigation.mode = 2;
            modeNavigation.bitField0 |= 4;
            NavigationInfo navigationInfo = (NavigationInfo) navigationBuilder.build();
            clientMetricsInfoBuilder.ensureMutable();
            ClientMetricsInfo navigationTarget = (ClientMetricsInfo) clientMetricsInfoBuilder.message;
            navigationTarget.navigationInfo = navigationInfo;
            navigationTarget.bitField0 |= 4;
            String packageName = recorder.context.getPackageName();
            clientMetricsInfoBuilder.ensureMutable();
            ClientMetricsInfo packageTarget = (ClientMetricsInfo) clientMetricsInfoBuilder.message;
            packageTarget.bitField0 |= 0x10;
            packageTarget.packageName = packageName;
            long sessionId = recorder.sessionId;
            // With sessionId 42 the id is written and bit 0x20 is set; with -1 both are left
            // untouched.
            if (sessionId != -1) {
                clientMetricsInfoBuilder.ensureMutable();
                ClientMetricsInfo sessionTarget = (ClientMetricsInfo) clientMetricsInfoBuilder.message;
                sessionTarget.bitField0 |= 0x20;
                sessionTarget.sessionId = sessionId;
            }
            ShareEntryPoint clientInfo = recorder.clientInfo;
            if (clientInfo != null) {
                clientMetricsInfoBuilder.ensureMutable();
                ClientMetricsInfo entryPointTarget = (ClientMetricsInfo) clientMetricsInfoBuilder.message;
                entryPointTarget.entryPoint = clientInfo.value;
                entryPointTarget.bitField0 |= 0x400;
            }

            // The provider is read twice, once for the null check and once for the value, and the
            // referrer is set only when it is non-null.
            Object referrerValue = referrerProvider.getValue();
            String referrerText = (String) referrerValue;
            if (referrerText != null) {
                String referrerValue2 = (String) referrerProvider.getValue();
                clientMetricsInfoBuilder.ensureMutable();
                ClientMetricsInfo referrerTarget = (ClientMetricsInfo) clientMetricsInfoBuilder.message;
                referrerTarget.bitField0 |= 8;
                referrerTarget.referrer = referrerValue2;
            }

            ClientMetricsInfo clientMetricsInfo = (ClientMetricsInfo) clientMetricsInfoBuilder.build();
            eventBuilder.ensureMutable();
            MetricsEvent infoEvent = (MetricsEvent) eventBuilder.message;
            infoEvent.clientMetricsInfo = clientMetricsInfo;
            infoEvent.bitField0 |= 1;

            // When numericId is null, the event's numeric value is left unset.
            Number numericId = config.numericId;
            if (numericId != null) {
                // For a Long, intValue keeps the low 32 bits, so 4294967301 becomes 5.
                int numericValue = numericId.intValue();
                MetricsEvent evt = (MetricsEvent) eventBuilder.message;
                // Starts from the event's current numeric value message, or from the default
                // instance when none is set, and rebuilds it with value and bit 1 set.
                GeneratedMessageBase builderBase = evt.numericValue;
                if (builderBase == null) {
                    builderBase = NumericValue.DEFAULT_INSTANCE;
                }
                MessageBuilder valueBuilder = (NumericValueBuilder) builderBase.toBuilder();
                valueBuilder.ensureMutable();
                NumericValue valueMessage = (NumericValue) valueBuilder.message;
                valueMessage.bitField0 |= 1;
                valueMessage.value = numericValue;
                NumericValue finalValue = (NumericValue) valueBuilder.build();
                eventBuilder.ensureMutable();
                MetricsEvent numericEvent = (MetricsEvent) eventBuilder.message;
                numericEvent.numericValue = finalValue;
                numericEvent.bitField0 |= 8;
            }

            String appId = config.appId;
            eventBuilder.ensureMutable();
            MetricsEvent appEvent = (MetricsEvent) eventBuilder.message;
            appEvent.bitField0 |= 2;
            appEvent.appId = appId;

            ElapsedTimer timer = recorder.timer;
            Durations durations = Duration.INSTANCE;
            // Elapsed time is read from the shared timer once per event and stored with bit 4.
            long nanos = Duration.convert(TimeConversion.convert(timer.elapsed(TimeUnit.NANOSECONDS), Units.NANOSECONDS));
            eventBuilder.ensureMutable();
            MetricsEvent timedEvent = (MetricsEvent) eventBuilder.message;
            timedEvent.bitField0 |= 4;
            timedEvent.elapsedTime = nanos;

            // Runs after all common fields are set, so the action can overwrite them through
            // holder.builder, which is the same eventBuilder built below.
            metricBuilder.invoke(holder);

            Object event = eventBuilder.build();
            request = ((MetricsClient) clientProvider.getValue()).newRequest((MetricsEvent) event);
            // Extension ids are attached only when some are configured and the client reports
            // isEnabled as false.
            if (extensionIds != null && !((MetricsClient) clientProvider.getValue()).isEnabled()) {
                request.addExtensions(extensionIds);
            }
            request.send();
            ((LogBuilder) ShareKitMetricsRecorder.logger.atInfo().withLocation("com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger", 305, "logExtension", "java/com/google/android/libraries/sharing/sharekit/logging/ShareKitMetricLogger.kt")).log("", event);
            OptionalValue extHolder = recorder.extensionHolder;
            // When an extension holder is present, its value is fetched and ErrorLogger.flush runs
            // after the request is sent.
            if (extHolder.isPresent()) {
                extHolder.get();
                ErrorLogger.flush();
            }
        }
    }

    public static void logEventWithSource(ShareKitMetricsRecorder recorder, NavigationType source, SessionInfo action, int flags) {
        // Records a session completion with no result and no action list.
        recorder.logSessionComplete(source, null, action, null);
    }

    public static void logNavigationEvent(ShareKitMetricsRecorder recorder, NavigationType source, NavigationType destination) {
        // Records a navigation with no duration that is not client-initiated; a CLIENT_OWNED_UI
        // destination still marks the final event.
        recorder.logNavigation(source, destination, null, false);
    }
}
