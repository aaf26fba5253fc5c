/*
 * Carries serialized protobuf lite message bytes across a Parcel. writeToParcel writes an int
 * storage tag, then either the bytes inline (tag 0) or a SharedMemory region (tag 1).
 * readFromParcel reads the tag and takes the matching path back to a byte array, so both sides
 * must agree on the tag values. parseMessage turns the bytes into a message of a given prototype's
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.SharedMemory;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.nio.ByteBuffer;

public final class ParceledMessageLite {
    public final byte[] bytes;

    public ParceledMessageLite(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Any tag other than 0 or 1 is rejected with an "Unknown storage: " error.
     */
    public static ParceledMessageLite readFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        if (readInt != 0) {
            if (readInt == 1) {
                try {
                    // The region is mapped read-only and copied into a fresh array, so it can be
                    // closed before returning.
                    SharedMemory sharedMemoryCreateFromParcel = SharedMemory.CREATOR.createFromParcel(parcel);
                    ParceledMessageLite parceledMessageLite;
                    try {
                        ByteBuffer byteBuffer = sharedMemoryCreateFromParcel.mapReadOnly();
                        byte[] bArr = new byte[byteBuffer.remaining()];
                        byteBuffer.get(bArr);
                        parceledMessageLite = new ParceledMessageLite(bArr);
                    } catch (Throwable th) {
                        if (sharedMemoryCreateFromParcel != null) {
                            try {
                                sharedMemoryCreateFromParcel.close();
                            } catch (Throwable th2) {
                                // the original failure is rethrown below
                            }
                        }
                        throw th;
                    }
                    sharedMemoryCreateFromParcel.close();
                    return parceledMessageLite;
                } catch (ErrnoException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            ThrowHelper.throwIllegalArgumentIndex(readInt, "Unknown storage: ");
            return null;
        }
        return new ParceledMessageLite(parcel.createByteArray());
    }

    /**
     * Merges the stored bytes into a new builder of the prototype's type and builds the message;
     * malformed bytes throw IllegalArgumentException wrapping the protobuf error.
     */
    public final GeneratedMessageLite parseMessage(MessageLite messageLite) {
        try {
            MessageBuilder6 builder = ((GeneratedMessageLite) messageLite).newBuilder();
            byte[] bArr = this.bytes;
            int length = bArr.length;
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.b;
            Class cls = ClassHolder.CLASS;
            builder.mergeFrom(bArr, length, ExtensionRegistryLite.c);
            return (GeneratedMessageLite) builder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        byte[] bArr = this.bytes;
        // Small payloads go inline; larger ones are passed through shared memory
        if (bArr.length <= 16384) {
            parcel.writeInt(0);
            parcel.writeByteArray(bArr);
            return;
        }
        parcel.writeInt(1);
        try {
            SharedMemory sharedMemoryCreate = SharedMemory.create("ParceledMessageLite", bArr.length);
            try {
                // The region is writable only while it is filled, then it is made read-only before
                // being written to the parcel.
                sharedMemoryCreate.setProtect(OsConstants.PROT_READ | OsConstants.PROT_WRITE);
                sharedMemoryCreate.mapReadWrite().put(bArr);
                sharedMemoryCreate.setProtect(OsConstants.PROT_READ);
                sharedMemoryCreate.writeToParcel(parcel, i);
            } catch (Throwable th) {
                if (sharedMemoryCreate != null) {
                    try {
                        sharedMemoryCreate.close();
                    } catch (Throwable th2) {
                        // the original failure is rethrown below
                    }
                }
                throw th;
            }
            sharedMemoryCreate.close();
        } catch (ErrnoException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
