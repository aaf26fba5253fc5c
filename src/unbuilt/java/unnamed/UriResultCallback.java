/*
 * Callback that passes each received Uri to the owner's delegate together with the owner's id and
 * the two stored keys.
 */
package unnamed;

import android.net.Uri;

import org.chromium.base.Callback;

public final class UriResultCallback implements Callback {
    public UriSaveOwner owner;
    public String primaryKey;
    public String secondaryKey;
    @Override
    public final void onResult(Object uri) {
        this.owner.delegate.handleUri(this.owner.id, this.primaryKey, this.secondaryKey, (Uri) uri);
    }
}
