/*
 * Collects optional sharing fields and records in flags which ones were set. build passes the
 * field values plus the complement of those bits.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.Key;
import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;

import java.util.Optional;

// Builder for PermissionsConfig.
public final class SharingPermissionsBuilder {
    public String title;

    public ParcelableMap extras;

    public String subject;

    public String text;

    public String url;

    public String label;

    public Boolean allowed;

    // Bits of the fields that have been set.
    public short flags;

    // Builds a {@link PermissionsConfig}.
    public final PermissionsConfig build() {
        String title = this.title;
        ParcelableMap extras = this.extras;
        String subject = this.subject;
        String text = this.text;
        String url = this.url;
        String label = this.label;
        Boolean allowed = this.allowed;
        // The config receives the bits of the fields that were left unset.
        int unsetFlags = ~flags & 0x1ff;
        return new PermissionsConfig(title, extras, subject, text, url, label, allowed, unsetFlags);
    }

    public final void addExtra(Key key, Parcelable value) {
        Optional optional;
        // Bit 4, not the extras field, decides whether a map already exists. If extras is assigned
        // directly without that bit, it is replaced here by a new map.
        if ((flags & 4) == 0) {
            optional = Optional.empty();
        } else {
            optional = Optional.of(extras);
        }
        // An existing map gets the new entry added; otherwise a new map becomes extras and bit 4
        // is set.
        if (optional.isPresent()) {
            ((ParcelableMap) optional.get()).e(key, value);
        } else {
            ParcelableMap map = new ParcelableMap();
            map.e(key, value);
            extras = map;
            flags |= 4;
        }
    }

    public final SharingPermissionsBuilder setTitle(String title) {
        this.title = title;
        flags |= 1;
        // Returns this so calls can be chained.
        return this;
    }
}
