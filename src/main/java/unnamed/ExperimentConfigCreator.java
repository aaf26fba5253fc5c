/*
 * Rebuilds an ExperimentConfig from three ints read in a fixed order, each nonzero value meaning
 * true: value prop, notice modal, then account email.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig;

public final class ExperimentConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ExperimentConfig config = new ExperimentConfig();
        config.isValuePropEnabled = parcel.readInt() != 0;
        config.isNoticeModal = parcel.readInt() != 0;
        config.isAccountEmailEnabled = parcel.readInt() != 0;
        return config;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExperimentConfig[size];
    }
}
