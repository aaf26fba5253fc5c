/*
 * Mutable settings for a DRM key request, identified by a scheme UUID and a license URI.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmRequestConfig {
    public UUID uuid;
    public Uri licenseUri;
    public boolean forceSecure;
    public boolean persistent;
    public byte[] initData;
    public ErrorMap keyRequestPolicy;
    public boolean sessionEnabled;
    public ImmutableList3 mediaCrypto;

    /**
     * Defaults are an empty key request policy, sessions enabled and an empty media crypto list.
     */
    public DrmRequestConfig() {
        this.keyRequestPolicy = RegularErrorMap.EMPTY;
        this.sessionEnabled = true;
        this.mediaCrypto = IntList.EMPTY;
    }

    /**
     * Leaves every field at its Java default (null or false), unlike the no-argument constructor.
     */
    public DrmRequestConfig(int marker) {
    }
}
