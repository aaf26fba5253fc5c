package unnamed;

import androidx.ink.geometry.PartitionedMeshNative;

/**
 * Each call passes the source geometry's native pointer and the format to
 * newCopyOfRenderGroupFormat and returns the result. Both fields are read at call time.
 */
public final class CopyRenderGroupSupplier implements Supplier2 {
   public int format;
   public InkStrokeGeometry source;

   @Override
   public final Object call() {
      InkStrokeGeometry source = this.source;
      int format = this.format;
      return PartitionedMeshNative.a.newCopyOfRenderGroupFormat(source.getNativePointer(), format);
   }
}
