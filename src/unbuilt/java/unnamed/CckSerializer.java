/*
 * Singleton ParcelableCreator whose create and both write methods forward to a
 * ListWrapperParcelable delegate installed by the static initializer.
 */
package unnamed;

import android.os.Parcel;

public final class CckSerializer implements ParcelableCreator {
    public static final CckSerializer INSTANCE;
    public ParcelableCreator delegate;

    static {
        CckSerializer cckSerializer = new CckSerializer();
        ParcelableCreator parcelableCreator = SerializerRegistry.defaultCreator;
        cckSerializer.delegate = new ListWrapperParcelable();
        INSTANCE = cckSerializer;
    }

    @Override
    public final ParcelableContainer create(Parcel parcel) {
        return (ParcelableContainer) this.delegate.create(parcel);
    }

    public final void writeCck(ParcelableContainer parcelableContainer, Parcel parcel, int i) {
        this.delegate.write(parcelableContainer, parcel, i);
    }

    /**
     * The untyped write casts first, so a non-null object that is not a ParcelableContainer fails
     * before the delegate sees it.
     */
    @Override
    public final void write(Object obj, Parcel parcel, int i) {
        writeCck((ParcelableContainer) obj, parcel, i);
    }
}
