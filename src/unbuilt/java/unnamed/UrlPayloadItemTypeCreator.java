/*
 * Parcelable creator that rebuilds a UrlPayloadItemType by reading a UrlPayloadProto message from
 * the parcel with the generated extension registry.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.payload.UrlPayloadItemType;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

public final class UrlPayloadItemTypeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ProtoRuntime.instance.schemaCache.getClass();
        UrlPayloadProto defaultInstance = UrlPayloadProto.DEFAULT_INSTANCE;
        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
        MessageLite message;
        try {
            // An invalid proto is reported through Failures.asRuntimeException and yields null; a
            // null message reports an illegal state and also yields null.
            message = ParcelProtos.readMessage(parcel, defaultInstance, generatedRegistry);
        } catch (InvalidProtocolBufferException e) {
            Failures.asRuntimeException(e);
            return null;
        }
        if (message != null) {
            UrlPayloadProto payload = (UrlPayloadProto) message;
            UrlPayloadItemType type = new UrlPayloadItemType();
            type.U = payload;
            return type;
        }
        Failures.illegalState("Required value was null.");
        return null;
    }

    @Override
    public final Object[] newArray(int i) {
        // The returned array has the requested size and every slot is null.
        return new UrlPayloadItemType[i];
    }
}
