/*
 * Rebuilds AutoValue_AffinityMetadata from a Parcel by reading three Booleans with readValue and
 * then two doubles, in that fixed order. The order has to match the order in which the writer put
 * the values into the parcel. newArray supplies typed arrays to the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.AutoValue_AffinityMetadata;

public final class AffinityMetadataCreator implements Parcelable.Creator {
    public AffinityMetadataCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readValue returns boxed objects, so each of the three flags can come back null.
        Boolean being2p = (Boolean)parcel.readValue(AutoValue_AffinityMetadata.a0);
        Boolean mutualContact = (Boolean)parcel.readValue(AutoValue_AffinityMetadata.a0);
        Boolean addressable = (Boolean)parcel.readValue(AutoValue_AffinityMetadata.a0);
        double totalInteractionsFromTopSources = parcel.readDouble();
        double totalInteractions = parcel.readDouble();

        return new AutoValue_AffinityMetadata(
                being2p,
                mutualContact,
                addressable,
                totalInteractionsFromTopSources,
                totalInteractions);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AutoValue_AffinityMetadata[size];
    }
}
