/*
 * Parcelable creator that rebuilds SurveyDataImpl from a parcel and allocates typed arrays of it.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.surveys.internal.model.SurveyDataImpl;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SurveyDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            return new SurveyDataImpl(parcel);
        } catch (InvalidProtocolBufferException e) {
            // A protobuf parse failure is rethrown unchecked as BadParcelableException, because
            // createFromParcel cannot declare checked exceptions.
            throw new BadParcelableException(e);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new SurveyDataImpl[i];
    }
}
