/*
 * Turns client-version data into protobuf messages and derives a client version from the installed
 * package. toProto fills a versioned message with the formatted protocol version 3. It then
 * attaches a nested ClientVersionProto built from the AutoValue version's V and U fields.
 * buildClientVersion reads the package's versionName and falls back to "0". The static block fixes
 * the protocol version and wraps a ClientSettingsFactory in a SafeLazy.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.social.populous.core.$AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientVersion;

public abstract class ClientVersionUtil {
    public static final SafeLazy clientSettings;
    public static final int PROTOCOL_VERSION;
    public static final ClientSettings versionInfo;

    static {
        ClientSettingsFactory factory = new ClientSettingsFactory();
        clientSettings = new SafeLazy(factory);
        PROTOCOL_VERSION = 3;
        VersionedIntMessage defaultInstance = VersionedIntMessage.DEFAULT_INSTANCE;
        MessageBuilder6 builder = new ProtoWrapper7(defaultInstance);
        builder.ensureMutable();
        VersionedIntMessage messageBuilder = (VersionedIntMessage) builder.message;
        messageBuilder.minor = VersionFormatter.format(3);
        messageBuilder.bitField0 |= 1;
        builder.build();
        versionInfo = Clocks.clock;
    }

    public static final VersionedIntMessage toProto(ClientVersion version) {
        MessageBuilder6 builder = new ProtoWrapper7(VersionedIntMessage.DEFAULT_INSTANCE);
        builder.ensureMutable();
        VersionedIntMessage messageBuilder = (VersionedIntMessage) builder.message;
        // Each field write is paired with its presence bit. In VersionedIntMessage, minor uses 1
        // and metadata uses 4. In ClientVersionProto, versionSuffix uses 2 and baselineCl uses 4.
        messageBuilder.minor = VersionFormatter.format(PROTOCOL_VERSION);
        messageBuilder.bitField0 |= 1;
        ClientVersionProto defaultInstance = ClientVersionProto.DEFAULT_INSTANCE;
        MessageBuilder6 builder2 = new ProtoBuilderImpl3(defaultInstance);
        // The cast assumes the AutoValue implementation; any other ClientVersion throws
        // ClassCastException here.
        $AutoValue_ClientVersion autoValueVersion = ($AutoValue_ClientVersion) version;
        // V becomes versionSuffix and U becomes baselineCl.
        String versionSuffix = autoValueVersion.V;
        builder2.ensureMutable();
        ClientVersionProto msg = (ClientVersionProto) builder2.message;
        msg.bitField0 |= 2;
        msg.versionSuffix = versionSuffix;
        long baselineCl = autoValueVersion.U;
        builder2.ensureMutable();
        ClientVersionProto msg2 = (ClientVersionProto) builder2.message;
        msg2.bitField0 |= 4;
        msg2.baselineCl = baselineCl;
        ClientVersionProto proto = (ClientVersionProto) builder2.build();
        // builder2 is built first, so metadata receives a finished ClientVersionProto;
        // ensureMutable precedes each direct write to builder.message.
        builder.ensureMutable();
        VersionedIntMessage messageBuilder2 = (VersionedIntMessage) builder.message;
        messageBuilder2.metadata = proto;
        messageBuilder2.bitField0 |= 4;
        VersionedIntMessage versionedIntMessage = (VersionedIntMessage) builder.build();
        return versionedIntMessage;
    }

    public static final AutoValue_ClientVersion buildClientVersion(Context context) {
        // Kept when the package lookup throws NameNotFoundException or versionName is null; e.g. a
        // package without a versionName yields "0".
        String version = "0";
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName != null) {
                version = versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keep the default version
        }
        ClientVersionBuilder versionBuilder = ClientVersion.e();
        versionBuilder.version = version;
        versionBuilder.packageName = context.getPackageName();
        return versionBuilder.build();
    }
}
