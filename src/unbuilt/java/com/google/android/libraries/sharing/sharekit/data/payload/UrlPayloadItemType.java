/*
 * Wraps a single TextMessage2 proto as a parcelable payload item type, deriving equality, hashing
 * and text form entirely from that proto.
 */
package com.google.android.libraries.sharing.sharekit.data.payload;

import unnamed.ProtoParcelWriter;
import unnamed.TextMessage2;
import unnamed.TextMessage2Serializer;
import unnamed.UrlPayloadItemTypeCreator;

public final class UrlPayloadItemType implements com.google.android.libraries.sharing.sharekit.data.payload.PayloadItemType {
    
    /**
     * Public and mutable; equals and hashCode call into it directly, so both throw
     * NullPointerException while it is null.
     */
    public TextMessage2 proto;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }
        return (other instanceof com.google.android.libraries.sharing.sharekit.data.payload.UrlPayloadItemType) && proto.equals(((com.google.android.libraries.sharing.sharekit.data.payload.UrlPayloadItemType) other).proto);
    }
    
    @Override
    public int hashCode() {
        return proto.hashCode();
    }
    
    @Override
    public java.lang.String toString() {
        return (("UrlPayloadItemType(" + "proto=") + proto) + ")";
    }
    
    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        TextMessage2Serializer serializer = TextMessage2Serializer.INSTANCE;
        TextMessage2 proto = this.proto;
        // Fails early when the serializer has no writer.
        serializer.writer.getClass();
        // ProtoParcelWriter.writeProto writes the proto itself; within this method, the serializer
        // instance is used only in the preceding check.
        ProtoParcelWriter.writeProto(parcel, proto);
    }
    
    public static final android.os.Parcelable.Creator CREATOR = new UrlPayloadItemTypeCreator();
}
