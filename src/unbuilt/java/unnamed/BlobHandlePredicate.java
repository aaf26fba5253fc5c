/*
 * Matches blob handles whose label equals this app's package name and whose tag is the fixed
 * media-object storage tag, so only this app's media blobs pass the filter.
 */
package unnamed;

import android.app.blob.BlobHandle;

import java.util.function.Predicate;

public final class BlobHandlePredicate implements Predicate {
   public final BlobStoreSource bs;

   public BlobHandlePredicate(BlobStoreSource bs){
      this.bs = bs;
   }

   @Override // java.util.function.Predicate
   public final boolean test(Object object) {
      BlobHandle handle = (BlobHandle)object;
      return handle.getLabel().equals(this.bs.context.getPackageName()) && handle.getTag().equals("MediaObject storage for AppSearch");
   }
}
