/*
 * A MetricsRecorder that builds a TabInfoProto request from its constructor values and caches it
 * for each instance. withTags, withScope and getCounterSupplier copy every value into a new
 * instance with one value replaced, so each copy starts with an empty cache.
 */
package unnamed;

public final class RequestFactory extends MetricsRecorder {
    public final String accountName;
    public final String appKey;
    /**
     * Null until the first getRequest, and this class reads and writes it only while holding lock.
     */
    public TabInfoProto cachedRequest;
    public final RecorderContext context;
    public final VersionInfo flags;
    public final Object lock;
    public final RenderedFeatureMetadata options;
    public final MetricScope protoState;
    public final String sessionKey;
    public final AppInfoProvider trace;

    public RequestFactory(RecorderContext context, AppInfoProvider appInfoProvider, String accountName, VersionInfo versionInfo, String appKey, String sessionKey, RenderedFeatureMetadata renderedFeatureMetadata, MetricScope metricScope) {
        super(context, appInfoProvider);
        this.lock = new Object();
        this.context = context;
        this.trace = appInfoProvider;
        this.accountName = accountName;
        this.flags = versionInfo;
        this.appKey = appKey;
        this.sessionKey = sessionKey;
        this.options = renderedFeatureMetadata;
        this.protoState = metricScope;
    }

    @Override
    public final TabInfoProto getRequest() {
        TabInfoProto tabInfoProto;
        // The feature id is read before taking the lock; options is final, so the same object is
        // read on every call.
        int i = this.options.requestedFeatureId;
        // Locking makes concurrent first calls build a single message, and every later caller of
        // this instance gets that same object.
        synchronized (this.lock) {
            tabInfoProto = this.cachedRequest;
            if (tabInfoProto == null) {
                tabInfoProto = buildRequest(i);
                this.cachedRequest = tabInfoProto;
            }
        }
        return tabInfoProto;
    }

    @Override
    public final MetricsRecorder withTags(VersionInfo versionInfo) {
        return new RequestFactory(this.context, this.trace, this.accountName, versionInfo, this.appKey, this.sessionKey, this.options, this.protoState);
    }

    @Override
    public final Histogram getHistogram(TabInfoProto tabInfoProto) {
        // Uses only context and trace from this instance, and takes the request as an argument
        // instead of calling getRequest.
        return new Histogram(this.context, this.trace, tabInfoProto);
    }

    @Override
    public final MetricsRecorder withScope(MetricScope metricScope) {
        return new RequestFactory(this.context, this.trace, this.accountName, this.flags, this.appKey, this.sessionKey, this.options, metricScope);
    }

    @Override
    public final RequestFactory getCounterSupplier(RenderedFeatureMetadata renderedFeatureMetadata) {
        return new RequestFactory(this.context, this.trace, this.accountName, this.flags, this.appKey, this.sessionKey, renderedFeatureMetadata, this.protoState);
    }

    /**
     * Each field write calls ensureMutable and then reads message again, so keep that order when
     * adding fields. The presence bits are 1 for sequence, 2 for name, 4 for timestamp, 8 for
     * count, 16 for url and 32 for title; with flags and sessionKey null but appKey set, bitField0
     * ends at 2 + 8 + 4 + 16 = 30.
     */
    public final TabInfoProto buildRequest(int count) {
        ProfileWrapper createBuilder = new ProfileWrapper(TabInfoProto.DEFAULT_INSTANCE);
        VersionInfo versionInfo = this.flags;
        if (versionInfo != null) {
            createBuilder.ensureMutable();
            TabInfoProto tabInfoProto = (TabInfoProto) createBuilder.message;
            tabInfoProto.sequence = versionInfo.code;
            tabInfoProto.bitField0 |= 1;
        }
        // The name bit is set even when accountName is null, whereas url and title are skipped
        // when null.
        String name = this.accountName;
        createBuilder.ensureMutable();
        TabInfoProto tabInfoProto2 = (TabInfoProto) createBuilder.message;
        tabInfoProto2.bitField0 |= 2;
        tabInfoProto2.name = name;
        createBuilder.ensureMutable();
        TabInfoProto tabInfoProto3 = (TabInfoProto) createBuilder.message;
        tabInfoProto3.bitField0 |= 8;
        tabInfoProto3.count = count;
        createBuilder.ensureMutable();
        TabInfoProto tabInfoProto4 = (TabInfoProto) createBuilder.message;
        tabInfoProto4.bitField0 |= 4;
        tabInfoProto4.timestamp = 0L;
        String url = this.appKey;
        if (url != null) {
            createBuilder.ensureMutable();
            TabInfoProto tabInfoProto5 = (TabInfoProto) createBuilder.message;
            tabInfoProto5.bitField0 |= 16;
            tabInfoProto5.url = url;
        }
        String title = this.sessionKey;
        if (title != null) {
            createBuilder.ensureMutable();
            TabInfoProto tabInfoProto6 = (TabInfoProto) createBuilder.message;
            tabInfoProto6.bitField0 |= 32;
            tabInfoProto6.title = title;
        }
        MetricScope metricScope = this.protoState;
        if (metricScope != null) {
            // The scope is stored through setField with ProtoFieldsHolder.messageInfo rather than
            // through a direct field, and only when it is non-null.
            createBuilder.setField(ProtoFieldsHolder.messageInfo, metricScope);
        }
        return (TabInfoProto) createBuilder.build();
    }
}
