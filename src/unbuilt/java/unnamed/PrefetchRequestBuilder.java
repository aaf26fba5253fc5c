/*
 * Builds a PrefetchResult from a request. It fills a client builder with the account, the shared
 * options and, when a config is present, a checked sampling payload. Google Play services
 * availability is checked first. If the check reports unavailable or throws a
 * missing-manifest-value error, the payload is never attached. A config is invalid if a present
 * section has no rate or a rate outside 0 to 1. A present header also needs a positive minimum
 * count and, when set, a maximum not below it. An invalid config, or the unsampled payload type,
 * is sent as a rebuilt message with both rates forced to 0.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesMissingManifestValueException;

import java.util.ArrayList;

public final class PrefetchRequestBuilder {
    /**
     * Options instance shared by every client this class builds.
     */
    public static final PrefetchOptions DEFAULT_OPTIONS = new PrefetchOptions();
    public static final Version DEFAULT_VERSION = Version.of(109303191, 4);
    public Context context;
    public PrefetchSettings settings;

    public final PrefetchResult build(String accountName, String source, PrefetchRequest prefetchRequest) {
        Context context = this.context;
        ClientBuilderFactory builder = ClientCallback.newBuilder(context, source);
        PrefetchSettings prefetchSettings = this.settings;
        boolean playServicesAvailable = false;
        try {
            ParentAuthPrefs parentAuthPrefs = ParentAuthPrefs.INSTANCE;
            // Only a result of 0 sets the flag; any other result leaves it false.
            if (PlayServicesChecker.checkAvailability(context, 250200000) == 0) {
                playServicesAvailable = true;
            }
        } catch (GooglePlayServicesMissingManifestValueException unused) {
        }
        builder.accountName = accountName;
        builder.options = DEFAULT_OPTIONS;
        ProtoMessageImpl4 protoMessageImpl4 = prefetchRequest.config;
        // A null config leaves the payload unset and sets status 3 instead.
        if (protoMessageImpl4 != null) {
            // Without Play services, a present config is dropped and neither payload nor
            // payloadType is set.
            if (playServicesAvailable) {
                builder.payload = protoMessageImpl4;
                builder.payloadType = prefetchRequest.payloadType;
                int i = protoMessageImpl4.bitField;
                boolean valid = true;
                // Bit 2 marks a present body section; a null body message is checked as the
                // default instance.
                if ((i & 2) != 0) {
                    BodyConfig bodyConfig = protoMessageImpl4.body;
                    if (bodyConfig == null) {
                        bodyConfig = BodyConfig.DEFAULT_INSTANCE;
                    }
                    if ((bodyConfig.bitField & 1) == 0) {
                        valid = false;
                    } else {
                        double d = bodyConfig.rate;
                        // The rate must lie in [0, 1] inclusive: 1.0 passes, while 1.5 or -0.1
                        // fails.
                        if (d < 0.0d || d > 1.0d) {
                            valid = false;
                        }
                    }
                }
                // The header is checked only if the body passed and bit 1 marks the header
                // present.
                if (valid && (i & 1) != 0) {
                    HeaderConfig headerConfig = protoMessageImpl4.header;
                    if (headerConfig == null) {
                        headerConfig = HeaderConfig.DEFAULT_INSTANCE;
                    }
                    int headerBits = headerConfig.bitField;
                    if ((headerBits & 1) == 0) {
                        valid = false;
                    } else {
                        double rate = headerConfig.rate;
                        if (rate < 0.0d || rate > 1.0d) {
                            valid = false;
                        } else {
                            int minCount = headerConfig.minCount;
                            if (minCount <= 0) {
                                valid = false;
                            } else if ((headerBits & 4) != 0) {
                                int maxCount = headerConfig.maxCount;
                                if (maxCount <= 0 || maxCount < minCount) {
                                    valid = false;
                                }
                            }
                        }
                    }
                }
                // an invalid sampling config, or the unsampled payload type, is replaced by zero sampling rates
                if (!valid || prefetchRequest.payloadType == PayloadTypes.UNSAMPLED) {
                    // Rebuilds the config with a header and a body that each hold only a rate of
                    // 0, replacing the request's sampling settings.
                    MessageBuilder6 messageBuilder6 = (PrefetchConfigBuilder) protoMessageImpl4.toBuilder();
                    MessageBuilder6 messageBuilder62 = new SubConfigBuilder(HeaderConfig.DEFAULT_INSTANCE);
                    messageBuilder62.ensureMutable();
                    HeaderConfig headerConfig2 = (HeaderConfig) messageBuilder62.message;
                    // Sets the same presence bit that the validation above requires before it
                    // reads a rate.
                    headerConfig2.bitField |= 1;
                    headerConfig2.rate = 0.0d;
                    messageBuilder6.ensureMutable();
                    ProtoMessageImpl4 protoMessageImpl42 = (ProtoMessageImpl4) messageBuilder6.message;
                    HeaderConfig build = (HeaderConfig) messageBuilder62.build();
                    protoMessageImpl42.header = build;
                    // Bit 1 on the outer message records the header as present, and bit 2 below
                    // records the body, matching the bits the validation reads.
                    protoMessageImpl42.bitField = 1 | protoMessageImpl42.bitField;
                    MessageBuilder6 messageBuilder63 = new SubConfigBuilder(BodyConfig.DEFAULT_INSTANCE);
                    messageBuilder63.ensureMutable();
                    BodyConfig bodyConfig2 = (BodyConfig) messageBuilder63.message;
                    bodyConfig2.bitField |= 1;
                    bodyConfig2.rate = 0.0d;
                    messageBuilder6.ensureMutable();
                    ProtoMessageImpl4 protoMessageImpl43 = (ProtoMessageImpl4) messageBuilder6.message;
                    BodyConfig build2 = (BodyConfig) messageBuilder63.build();
                    protoMessageImpl43.body = build2;
                    protoMessageImpl43.bitField |= 2;
                    // Replaces the payload assigned earlier; payloadType keeps the request's
                    // value.
                    builder.payload = (ProtoMessageImpl4) messageBuilder6.build();
                }
            }
        } else {
            builder.status = 3;
        }
        // Built on every path, so a result is returned even when the config was dropped or
        // rejected.
        ClientCallback client = builder.build();
        ArrayList entries = prefetchRequest.entries;
        PrefetchResult result = new PrefetchResult();
        result.client = client;
        result.entries = entries;
        result.settings = prefetchSettings;
        return result;
    }
}
