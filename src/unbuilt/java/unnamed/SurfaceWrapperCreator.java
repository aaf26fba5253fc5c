/*
 * Rebuilds a SurfaceWrapper from a parcel; the reads must follow the order in which the values
 * were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;
import android.view.SurfaceControl;
import android.window.InputTransferToken;

import org.chromium.content.common.SurfaceWrapper;

public final class SurfaceWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A leading int other than 1 means the parcel holds a SurfaceControl.
        if (parcel.readInt() != 1) {
            return new SurfaceWrapper(SurfaceControl.CREATOR.createFromParcel(parcel));
        }
        // Otherwise the layout is a token flag, a Surface, a boolean int, and then an
        // InputTransferToken only when the token flag is 1.
        boolean hasInputTransferToken = parcel.readInt() == 1;
        Surface surface = Surface.CREATOR.createFromParcel(parcel);
        boolean surfaceFlag = parcel.readInt() == 1;
        if (hasInputTransferToken) {
            return new SurfaceWrapper(surface, surfaceFlag, InputTransferToken.CREATOR.createFromParcel(parcel));
        }
        return new SurfaceWrapper(surface, surfaceFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SurfaceWrapper[size];
    }
}
