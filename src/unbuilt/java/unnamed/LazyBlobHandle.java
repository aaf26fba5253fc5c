/*
 * Wraps a BlobSource and exposes its content, preview and thumbnail as views that are built on
 * first access and then cached. Each load method fills its field once: with AbsentValue when the
 * source returns null, or otherwise with a PresentValue holding a new view. A null field therefore
 * means "not loaded yet". Getters and has-checks both trigger the load, so they can be called in
 * either order. Equality and hashing use the source's backing ByteBuffer rather than the cached
 * views.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class LazyBlobHandle extends UnserializableMessage implements BlobHandle {
   public OptionalValue contentView;
   public OptionalValue thumbnailView;
   public OptionalValue previewView;
   public BlobSource blob;

   public final void loadContent() {
      // The null check makes loading idempotent, and the absent marker keeps a missing section
      // from being requested from the source again.
      if (this.contentView == null) {
         // A fresh BytesTable is handed to the source, which returns a table, or null when there
         // is no content.
         BytesTable table = this.blob.content(new BytesTable());
         if (table == null) {
            this.contentView = AbsentValue.INSTANCE;
         } else {
            LazyBytesView view = new LazyBytesView(table);
            this.contentView = new PresentValue(view);
         }
      }
   }

   public final void loadPreview() {
      if (this.previewView == null) {
         BytesTable table = this.blob.preview(new BytesTable());
         if (table == null) {
            this.previewView = AbsentValue.INSTANCE;
         } else {
            LazyBytesView view = new LazyBytesView(table);
            this.previewView = new PresentValue(view);
         }
      }
   }

   public final void loadThumbnail() {
      if (this.thumbnailView == null) {
         // Thumbnails use their own table and view types but follow the same load-once pattern.
         ThumbnailTable table = this.blob.thumbnail(new ThumbnailTable());
         if (table == null) {
            this.thumbnailView = AbsentValue.INSTANCE;
         } else {
            LazyThumbnailView view = new LazyThumbnailView(table);
            this.thumbnailView = new PresentValue(view);
         }
      }
   }

   @Override
   public BytesView getContent() {
      this.loadContent();
      // Returns null instead of throwing when the content section is absent.
      return this.contentView.isPresent() ? (LazyBytesView)this.contentView.get() : null;
   }

   @Override
   public boolean hasContent() {
      this.loadContent();
      return this.contentView.isPresent();
   }

   @Override
   public BytesView getPreview() {
      this.loadPreview();
      return this.previewView.isPresent() ? (LazyBytesView)this.previewView.get() : null;
   }

   @Override
   public boolean hasPreview() {
      this.loadPreview();
      return this.previewView.isPresent();
   }

   @Override
   public ThumbnailView getThumbnail() {
      this.loadThumbnail();
      return this.thumbnailView.isPresent() ? (LazyThumbnailView)this.thumbnailView.get() : null;
   }

   @Override
   public boolean hasThumbnail() {
      this.loadThumbnail();
      return this.thumbnailView.isPresent();
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other != null && LazyBlobHandle.class == other.getClass()) {
         BlobSource otherBlob = ((LazyBlobHandle)other).blob;
         // The same source instance short-circuits before any buffers are touched.
         if (this.blob == otherBlob) {
            return true;
         } else {
            ByteBuffer thisBuffer = this.blob.getByteBuffer();
            ByteBuffer otherBuffer = otherBlob.getByteBuffer();
            // Two handles whose sources both lack a buffer are equal; one null buffer and one
            // non-null buffer are not.
            if (thisBuffer == null) {
               return otherBuffer == null;
            } else if (otherBuffer != null) {
               // Fast path: array-backed buffers that share the same array, offset, capacity,
               // position and remaining count cover identical bytes, so the element-wise
               // comparison is skipped.
               if (thisBuffer.hasArray() && otherBuffer.hasArray()) {
                  Object thisArray = thisBuffer.array();
                  Object otherArray = otherBuffer.array();
                  if (thisArray == otherArray
                     && thisBuffer.arrayOffset() == otherBuffer.arrayOffset()
                     && thisBuffer.capacity() == otherBuffer.capacity()
                     && thisBuffer.position() == otherBuffer.position()
                     && thisBuffer.remaining() == otherBuffer.remaining()) {
                     return true;
                  }
               }

               // Otherwise ByteBuffer.equals compares only the remaining elements from each
               // position, so bytes before position do not affect equality.
               return thisBuffer.equals(otherBuffer);
            } else {
               return false;
            }
         }
      } else {
         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      ByteBuffer byteBuffer = this.blob.getByteBuffer();
      // Hashing the buffer stays consistent with equals: equal buffers hash alike, and every
      // handle without a buffer hashes to 0.
      return byteBuffer == null ? 0 : byteBuffer.hashCode();
   }
}
