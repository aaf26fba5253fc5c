/*
 * Holds an immutable sampler configuration of an int type, a double rate, two int sizes and an
 * optional tag, and writes it to a Parcel. hashCode does not use Objects.hash: it feeds every
 * field into a Murmur3Hasher seeded from SamplerFlags.instance, so the hash depends on that seed
 * at the moment of the call.
 */
package com.google.android.gms.clearcut.sampler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ParcelWriter;
import unnamed.ProtoVersions;
import unnamed.SamplerConfigParcelableCreator;
import unnamed.SamplerFlags;
import unnamed.Murmur3Hasher;

public class SamplerConfigParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new SamplerConfigParcelableCreator();
    public final int samplerType;
    public final double rate;
    public final int windowSize;
    public final int maxEvents;
    public final String tag;

    public SamplerConfigParcelable(int samplerType, double rate, int windowSize, int maxEvents, String tag) {
        this.samplerType = samplerType;
        this.rate = rate;
        this.windowSize = windowSize;
        this.maxEvents = maxEvents;
        this.tag = tag;
    }

    public final int hashCode() {
        int protoVersion = ProtoVersions.protoVersion;
        int seed = SamplerFlags.instance.seed;
        Murmur3Hasher murmur3Hasher = new Murmur3Hasher();
        // Seed and length are set before any input is fed in, so the same configuration can hash
        // differently under a different seed.
        murmur3Hasher.seed = seed;
        murmur3Hasher.length = 0;
        murmur3Hasher.putBits(4, this.samplerType);
        // The rate is hashed by its raw bit pattern, so 0.0 and -0.0 give different inputs: 0 for
        // the first, and only the sign bit set for the second.
        murmur3Hasher.writeLong(Double.doubleToRawLongBits(this.rate));
        murmur3Hasher.writeInt(this.windowSize);
        murmur3Hasher.writeInt(this.maxEvents);
        String str = this.tag;
        // A null tag adds nothing to the hash; any non-null tag is fed in through writeString.
        if (str != null) {
            murmur3Hasher.writeString(str);
        }
        return murmur3Hasher.hash().asInt();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // This writer calls writeHeader instead of writeFieldHeader, and the size 8 given for
        // field 2 pairs with the eight-byte writeDouble that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.samplerType);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.rate);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.windowSize);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.maxEvents);
        ParcelWriter.writeString(parcel, 5, this.tag);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
