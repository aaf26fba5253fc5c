/*
 * Builds log records stamped with client info. fillClientInfo copies a version, a count, a
 * timestamp and the package name into a TabInfoProto builder, setting one presence bit per field.
 * The constructor builds one filled message to obtain its client from the logger. newRecord fills
 * a fresh builder each time, so the providers are read again for every record.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.logging.Level;

public final class LogRecordFactory {
    public static final NamedKey2 LOGGER = LoggerHolder.logger;
    public final CallStateHolder versionProvider;
    public final CallStateHolder countProvider;
    public final ChannelCache appInfoProvider;
    public final Context context;
    public final MetricsRecorder client;

    public LogRecordFactory(MetricsRecorder logger, CallStateHolder versionInfoProvider, CallStateHolder renderedFeatureMetadataProvider, ChannelCache applicationInfoProvider, Context context) {
        this.versionProvider = versionInfoProvider;
        this.countProvider = renderedFeatureMetadataProvider;
        this.appInfoProvider = applicationInfoProvider;
        this.context = context;
        ProfileWrapper builder = (ProfileWrapper) (MessageBuilder6) new ProfileWrapper(TabInfoProto.DEFAULT_INSTANCE);
        // The client info is filled before build because the client is obtained from the finished
        // message.
        fillClientInfo(builder);
        TabInfoProto lri = (TabInfoProto) builder.build();
        this.client = logger.getHistogram(lri);
    }

    public final void fillClientInfo(ProfileWrapper builder) {
        Number number;
        VersionInfo vi = (VersionInfo) this.versionProvider.get();
        if (vi != null) {
            // Each write is preceded by ensureMutable and sets its own presence bit: 1 for
            // version, 8 for count, 4 for timestamp and 2 for name. With every provider returning
            // null, only bit 2 is set, giving bitField0 of 2.
            builder.ensureMutable();
            TabInfoProto message = (TabInfoProto) builder.instance;
            message.version = vi.version;
            message.bitField0 |= 1;
        }
        RenderedFeatureMetadata rfm = (RenderedFeatureMetadata) this.countProvider.get();
        if (rfm == null) {
            number = null;
        } else {
            number = rfm.requestedFeatureId;
        }
        if (number != null) {
            int count = number.intValue();
            builder.ensureMutable();
            TabInfoProto message = (TabInfoProto) builder.instance;
            message.bitField0 |= 8;
            message.count = count;
        }
        // When the count provider returns anything, the timestamp is written as 0 and bit 4 is
        // set. When it returns null, that field stays unset.
        RenderedFeatureMetadata appInfo = (RenderedFeatureMetadata) this.countProvider.get();
        if (appInfo == null) {
            number = null;
        } else {
            number = 0;
        }
        if (number != null) {
            long timestamp = number.intValue();
            builder.ensureMutable();
            TabInfoProto message = (TabInfoProto) builder.instance;
            message.bitField0 |= 4;
            message.timestamp = timestamp;
        }
        String name = this.context.getPackageName();
        builder.ensureMutable();
        TabInfoProto message = (TabInfoProto) builder.instance;
        // A null package name throws here, after the earlier fields have already been written.
        Objects.requireNonNull(name);
        message.bitField0 |= 2;
        message.name = name;
    }

    public final ErrorReportBuilder newRecord(Level level) {
        LogRecordBuilder recordBuilder = new LogRecordBuilder(LogRecordProto.DEFAULT_INSTANCE);
        ProfileWrapper builder = (ProfileWrapper) (MessageBuilder6) new ProfileWrapper(TabInfoProto.DEFAULT_INSTANCE);
        fillClientInfo(builder);
        return new ErrorReportBuilder(this, level, recordBuilder, builder);
    }
}
