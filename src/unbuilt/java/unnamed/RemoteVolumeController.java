/*
 * Holds remote volume settings and creates one VolumeProvider from them on first request. On
 * Android R (API 30) and later it uses a class that also receives mVolumeControlId; on older
 * releases it uses a legacy one.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;

public final class RemoteVolumeController {
    public byte mControlType;
    public int mMaxVolume;
    public String mVolumeControlId;
    public int mCurrentVolume;
    public VolumeProvider mVolumeProvider;
    public Handler mHandler;
    public VolumeChangeListener mListener;

    public final VolumeProvider getVolumeProvider() {
        // The provider is created only once, so settings changed later do not reach it.
        if (this.mVolumeProvider == null) {
            // The VolumeProvider constructor that takes a control id exists only from API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.mVolumeProvider = new VolumeProviderApi30(this, mControlType, mMaxVolume, mCurrentVolume,
                        mVolumeControlId);
            } else {
                this.mVolumeProvider = new LegacyVolumeProvider(this, mControlType, mMaxVolume, mCurrentVolume);
            }
        }

        return this.mVolumeProvider;
    }
}
