/*
 * Callback applied to the Boolean outcome of committing a blob-store session. On success it leases
 * the blob, closes the session and returns the bytes as encoded text. Every input is captured in
 * the constructor, and apply unboxes its argument and delegates to commitBlob. A false outcome, or
 * an IOException during those steps, yields null.
 */
package unnamed;

import android.app.blob.BlobHandle;
import android.app.blob.BlobStoreManager;

import java.io.IOException;

public final class BlobCommitFunction implements ResultFunction {
   public final BlobStoreManager manager;
   public final BlobHandle handle;
   public final BlobStoreSource source;
   public final long leaseDurationMillis;
   public final BlobStoreManager.Session session;
   public final byte[] bytes;

   @Override
   public final Object apply(Object object) {
      // The argument is cast and unboxed to a boolean, so it must be a non-null Boolean.
      return this.commitBlob((Boolean)object);
   }

   public BlobCommitFunction(BlobStoreManager manager, BlobHandle handle, BlobStoreSource source, long leaseDurationMillis, BlobStoreManager.Session session, byte[] bytes) {
      this.manager = manager;
      this.handle = handle;
      this.source = source;
      this.leaseDurationMillis = leaseDurationMillis;
      this.session = session;
      this.bytes = bytes;
   }

   public final String commitBlob(boolean isSuccessful) {
      LogHelper.logFormatted((LogApi)((AbstractLogger)BlobStoreSource.LOGGER).atInfo(), "Success committing Blob - isSuccessful: %b", isSuccessful, "com/google/android/libraries/appintegration/jam/data/source/blobstoremanager/BlobStoreManagerSource$donateMediaObjectBytes$1$1$2", "apply", 84, "BlobStoreManagerSource.kt");

      String encoded = null;
      if (isSuccessful) {
         try {
            // The expiry passed here is absolute: the clock's current time plus
            // leaseDurationMillis, e.g. 1000 + 500 gives 1500.
            BlobStoreCompat.acquireLease(this.manager, this.handle, this.source.clock.currentTimeMillis() + this.leaseDurationMillis);
            this.session.close();
            // The bytes are encoded only after the lease and the close have both completed; if any
            // step in this block throws IOException, encoded stays null and a warning is logged.
            encoded = ((TextEncoding)TextEncoding.DEFAULT).encode(this.bytes);
         } catch (IOException e) {
            LogHelper.log((LogApi)((LogApi)((AbstractLogger)BlobStoreSource.LOGGER).atWarning()).withCause(e), "Failed to close BlobStoreManager session.", "com/google/android/libraries/appintegration/jam/data/source/blobstoremanager/BlobStoreManagerSource$donateMediaObjectBytes$1$1$2", "apply", 100, "BlobStoreManagerSource.kt");
         }
      }
      // Null means the commit was not successful or the try block failed; otherwise the result is
      // the encoded form of bytes.
      return encoded;
   }
}
