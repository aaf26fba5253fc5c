/*
 * Long callback that passes the stored key request bytes, the empty-URL flag as 0 or 1, and the
 * received long to a native call.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class MediaDrmKeyRequest implements LongCallback {
   public byte[] keyRequest;
   public boolean defaultUrlEmpty;

   @Override
   public final void onResult(long arg) {
      byte[] keyRequestCopy = this.keyRequest;
      boolean url = this.defaultUrlEmpty;

      UUID uuid = MediaDrmBridge.o;
      N.VIJO(52, (url ? 1 : 0), arg, keyRequestCopy);
   }
}
