/*
 * Decides whether log events are sampled according to a SamplerConfigParcelable and reports the
 * sampler's settings. sample answers SKIP for a non-positive config.V. Otherwise it reuses a
 * decision cached per config hash until that decision's V instant, or asks the client service for
 * a fresh one, and both paths end in SamplerResultFunction. buildLogEvent records the config and,
 * when a cached decision exists, the age of its window in a ReportMessage tagged with the
 * LogSource chosen by config.U. Both methods read the static decisionCache, keyed by
 * config.hashCode().
 */
package unnamed;

import com.google.android.gms.clearcut.sampler.SamplerConfigParcelable;
import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;
import com.google.android.gms.common.Feature;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.WeakHashMap;

public final class ClearcutSampler
extends LogSamplerBase {
    /**
     * Shared by all instances and keyed by the boxed config hash; every lookup here synchronizes
     * on the map itself.
     */
    public static final WeakHashMap decisionCache = new WeakHashMap();
    public SamplerClient client;
    public SamplerConfigParcelable config;

    @Override
    public final ReportMessage buildLogEvent() {
        SettingsProto6 defaultSettings = SettingsProto6.DEFAULT_INSTANCE;
        MessageBuilder6 settingsBuilder = new SettingsProtoBuilder(defaultSettings);
        float rate = (float) this.config.V;
        // The builder's instance is fetched again after each ensureMutable call, so each write
        // lands on the instance the builder holds at that point.
        settingsBuilder.ensureMutable();
        SettingsProto6 settings = (SettingsProto6) settingsBuilder.instance;
        // Bits in count mark which settings are present: 1 for scale, 2 for width, 4 for height, 8
        // for color.
        settings.count |= 1;
        settings.scale = rate;
        int windowDays = this.config.W;
        settingsBuilder.ensureMutable();
        settings = (SettingsProto6) settingsBuilder.instance;
        settings.count |= 2;
        settings.width = windowDays;
        int maxEvents = this.config.X;
        settingsBuilder.ensureMutable();
        settings = (SettingsProto6) settingsBuilder.instance;
        settings.count |= 8;
        settings.color = maxEvents;
        WeakHashMap cache = decisionCache;
        SamplerDecisionParcelable decision;
        synchronized (cache) {
            decision = (SamplerDecisionParcelable) cache.get(this.config.hashCode());
        }
        if (decision != null) {
            // The window starts config.W days before the decision's V instant, given in epoch
            // milliseconds. Example: with V one day from now and W 7, the window started six days
            // ago and height becomes 6.
            Instant windowStart = Instant.ofEpochMilli(decision.V).minus(Duration.ofDays(this.config.W));
            int days = NumberUtils.saturatedToInt(ChronoUnit.DAYS.between(windowStart, Instant.now()));
            settingsBuilder.ensureMutable();
            settings = (SettingsProto6) settingsBuilder.instance;
            settings.count |= 4;
            settings.height = days;
        }
        LogSource source;
        // Codes without a case, such as 1 or 21, leave source null, which falls back to
        // unspecifiedLogger below.
        switch (this.config.U) {
            default: {
                source = null;
                break;
            }
            case 0: {
                source = ClearcutLoggers.unspecifiedLogger;
                break;
            }
            case 100006: {
                source = ClearcutLoggers.testAggregation;
                break;
            }
            case 100005: {
                source = ClearcutLoggers.testLogger5;
                break;
            }
            case 100004: {
                source = ClearcutLoggers.testLogger4;
                break;
            }
            case 100003: {
                source = ClearcutLoggers.defaults;
                break;
            }
            case 100002: {
                source = ClearcutLoggers.testLogger3;
                break;
            }
            case 100001: {
                source = ClearcutLoggers.testLogger2;
                break;
            }
            case 100000: {
                source = ClearcutLoggers.testLogger1;
                break;
            }
            case 20: {
                source = ClearcutLoggers.dreamlinerCharger;
                break;
            }
            case 19: {
                source = ClearcutLoggers.configurabilityEntrypointUsage;
                break;
            }
            case 18: {
                source = ClearcutLoggers.searchWebviewStartup;
                break;
            }
            case 17: {
                source = ClearcutLoggers.callcoreDeidentified;
                break;
            }
            case 16: {
                source = ClearcutLoggers.mobdogAggregation;
                break;
            }
            case 15: {
                source = ClearcutLoggers.scopedContextStreamz;
                break;
            }
            case 14: {
                source = ClearcutLoggers.callcore;
                break;
            }
            case 13: {
                source = ClearcutLoggers.clientErrorLoggingUnmeteredOrDaily;
                break;
            }
            case 12: {
                source = ClearcutLoggers.socialAffinityPhotos;
                break;
            }
            case 11: {
                source = ClearcutLoggers.socialAffinity;
                break;
            }
            case 10: {
                source = ClearcutLoggers.aluminiumCamera;
                break;
            }
            case 9: {
                source = ClearcutLoggers.clientErrorLogging;
                break;
            }
            case 8: {
                source = ClearcutLoggers.charon;
                break;
            }
            case 7: {
                source = ClearcutLoggers.populousHighPriority;
                break;
            }
            case 6: {
                source = ClearcutLoggers.populousLowPriority;
                break;
            }
            case 5: {
                source = ClearcutLoggers.mobdog;
                break;
            }
            case 4: {
                source = ClearcutLoggers.tiktokStreamz;
                break;
            }
        }
        LogSource selected = source == null ? ClearcutLoggers.unspecifiedLogger : source;
        ReportMessage defaultReport = ReportMessage.DEFAULT_INSTANCE;
        MessageBuilder6 reportBuilder = new ReportMessageBuilder(defaultReport);
        reportBuilder.ensureMutable();
        ReportMessage report = (ReportMessage) reportBuilder.instance;
        // The LogSource number goes into flags with presence bit 1; the built settings follow
        // under bit 2.
        report.flags = selected.getNumber();
        report.count |= 1;
        reportBuilder.ensureMutable();
        report = (ReportMessage) reportBuilder.instance;
        SettingsProto6 builtSettings = (SettingsProto6) settingsBuilder.build();
        report.primaryField = builtSettings;
        report.count |= 2;
        return (ReportMessage) reportBuilder.build();
    }

    @Override
    public final PendingResult sample(LogSamplerProperties logSamplerProperties) {
        // A non-positive config.V short-circuits to SKIP without touching the cache or the
        // service.
        if (this.config.V <= 0.0) {
            return FutureUtils.immediate(SamplingDecision.SKIP);
        }
        Instant instant = logSamplerProperties.eventTime;
        WeakHashMap cache = decisionCache;
        SamplerDecisionParcelable samplerDecisionParcelable;
        synchronized (cache) {
            samplerDecisionParcelable = (SamplerDecisionParcelable) cache.get(this.config.hashCode());
        }
        PendingResult result;
        // A cached decision applies only while the event time is strictly before its V instant; an
        // event at or after that instant triggers a new service call.
        if (samplerDecisionParcelable != null && instant.isBefore(Instant.ofEpochMilli(samplerDecisionParcelable.V))) {
            result = FutureUtils.immediate(samplerDecisionParcelable.U);
        } else {
            ApiClientBase apiClientBase = this.client;
            SamplerConfigParcelable samplerConfig = this.config;
            FeatureCheckBuilder featureCheckBuilder = ApiCallFactory.newBuilder();
            // The call requires the GET_SAMPLER_DECISION feature and carries the config through a
            // SamplerConfigPublisher.
            featureCheckBuilder.features = new Feature[]{GmsFeatures2.GET_SAMPLER_DECISION};
            featureCheckBuilder.resultCached = true;
            featureCheckBuilder.allFeaturesAvailable = false;
            SamplerConfigPublisher publisher = new SamplerConfigPublisher();
            publisher.config = samplerConfig;
            featureCheckBuilder.apiClient = publisher;
            TaskFuture task = TaskAdapter.wrap(apiClientBase.execute(0, featureCheckBuilder.build()));
            ScopedExtrasFlusher scopedExtrasFlusher = new ScopedExtrasFlusher();
            scopedExtrasFlusher.sampler = this;
            SameThreadExecutor executor = SameThreadExecutor.INSTANCE;
            // ScopedExtrasFlusher is attached as a callback on the raw task, and
            // SamplerDecisionFunction turns the task result into the decision; both run on
            // SameThreadExecutor.
            FutureUtils.addCallback(task, scopedExtrasFlusher, executor);
            result = TransformedFuture.create(task, new SamplerDecisionFunction(), executor);
        }
        SamplerResultFunction resultFunction = new SamplerResultFunction();
        resultFunction.sampler = this;
        // Cached and fresh decisions pass through the same SamplerResultFunction bound to this
        // sampler.
        return TransformedFuture.create(result, resultFunction, SameThreadExecutor.INSTANCE);
    }
}
