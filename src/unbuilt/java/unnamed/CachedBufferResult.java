/*
 * Exposes sections of a buffer-backed ExtensionTable through lazily built, memoized optional
 * holders, one for each of the header, body, metadata, payload and checksum. Each accessor first
 * calls its load method, which reads its section once and stores either AccountNames.EMPTY or a
 * ByteArrayOptional wrapping the record; later calls reuse that holder. Boolean getters report
 * whether a section exists, and object getters cast the held value or return null. Equality and
 * hashing depend only on the table's ByteBuffer, never on the caches.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CachedBufferResult extends AbstractValueSource implements MessageTypeHolder {
   /**
    * Header cache: null means not yet loaded, and EMPTY means loaded but absent. The other four
    * caches follow the same rule for body, metadata, payload and checksum.
    */
   public CallStateHolder primaryEntityCache;
   public CallStateHolder secondaryEntityCache;
   public CallStateHolder tertiaryEntityCache;
   public CallStateHolder quaternaryEntityCache;
   public CallStateHolder quinaryEntityCache;
   /**
    * Source of every section and of getMode; it must be set before any getter, equals or hashCode
    * call.
    */
   public ExtensionTable buffer;

   @Override
   public final LazyBytesView getPrimaryColor() {
      this.loadQuaternary();
      return this.quaternaryEntityCache.isPresent() ? (NestedRecord)this.quaternaryEntityCache.get() : null;
   }

   @Override
   public final boolean isEnabled() {
      // True when the header section exists, and shares the header cache with getLeftInset.
      this.loadPrimary();
      return this.primaryEntityCache.isPresent();
   }

   @Override
   public final LazyBytesView getSecondaryColor() {
      // Reads the metadata section through the tertiary cache, and shares it with isVisible.
      this.loadTertiary();
      return this.tertiaryEntityCache.isPresent() ? (NestedRecord)this.tertiaryEntityCache.get() : null;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (CachedBufferResult.class == otherClass) {
               ExtensionTable otherTable = ((CachedBufferResult)other).buffer;
               ExtensionTable ownTable = this.buffer;
               if (ownTable == otherTable) {
                  return result;
               }

               ByteBuffer ownBytes = ownTable.getByteBuffer();
               ByteBuffer otherBytes = otherTable.getByteBuffer();
               // A buffer present on only one side falls through to false.
               if (ownBytes == null) {
                  if (otherBytes == null) {
                     return result;
                  }
               } else if (otherBytes != null) {
                  // Fast path: buffers viewing the same backing array with identical offset,
                  // capacity, position and remaining count count as equal without a byte
                  // comparison. Otherwise ByteBuffer.equals compares the remaining bytes.
                  if (ownBytes.hasArray() && otherBytes.hasArray() && ownBytes.array() == otherBytes.array() && ownBytes.arrayOffset() == otherBytes.arrayOffset() && ownBytes.capacity() == otherBytes.capacity() && ownBytes.position() == otherBytes.position() && ownBytes.remaining() == otherBytes.remaining()) {
                     return result;
                  }

                  return ownBytes.equals(otherBytes);
               }
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final LazyBytesView getTertiaryColor() {
      // Reads the checksum section through the quinary cache, and shares it with isActive.
      this.loadQuinary();
      return this.quinaryEntityCache.isPresent() ? (NestedRecord)this.quinaryEntityCache.get() : null;
   }

   @Override
   public final int hashCode() {
      // Hashes the same ByteBuffer that equals compares, and a missing buffer hashes to 0.
      ByteBuffer byteBuffer = this.buffer.getByteBuffer();
      return byteBuffer == null ? 0 : byteBuffer.hashCode();
   }

   @Override
   public final IntersectionSource getLeftInset() {
      // Header section, wrapped as ByteBufferWrapper4.
      this.loadPrimary();
      return this.primaryEntityCache.isPresent() ? (ByteBufferWrapper4)this.primaryEntityCache.get() : null;
   }

   @Override
   public final int getMode() {
      return (int)this.buffer.getId();
   }

   @Override
   public final boolean isVisible() {
      this.loadTertiary();
      return this.tertiaryEntityCache.isPresent();
   }

   @Override
   public final boolean isSelected() {
      this.loadQuaternary();
      return this.quaternaryEntityCache.isPresent();
   }

   @Override
   public final IntersectionSource getRightInset() {
      // Body section through the secondary cache, and shares it with isLocked.
      this.loadSecondary();
      return this.secondaryEntityCache.isPresent() ? (ByteBufferWrapper4)this.secondaryEntityCache.get() : null;
   }

   public final void loadPrimary() {
      // Reads the header into a fresh InsetRecord only on the first call. A null read is cached as
      // EMPTY so that an absent header is not read again.
      if (this.primaryEntityCache == null) {
         InsetRecord record = this.buffer.getHeader(new InsetRecord());
         CallStateHolder holder;
         if (record == null) {
            holder = AccountNames.EMPTY;
         } else {
            ByteBufferWrapper4 wrapper = new ByteBufferWrapper4(record);
            holder = new ByteArrayOptional(wrapper);
         }

         this.primaryEntityCache = holder;
      }

   }

   public final void loadSecondary() {
      // Same memoization as loadPrimary, applied to the body section.
      if (this.secondaryEntityCache == null) {
         InsetRecord record = this.buffer.getBody(new InsetRecord());
         CallStateHolder holder;
         if (record == null) {
            holder = AccountNames.EMPTY;
         } else {
            ByteBufferWrapper4 wrapper = new ByteBufferWrapper4(record);
            holder = new ByteArrayOptional(wrapper);
         }

         this.secondaryEntityCache = holder;
      }

   }

   public final void loadQuaternary() {
      // Payload section, wrapped as a NestedRecord over a FlatRecord rather than as a
      // ByteBufferWrapper4.
      if (this.quaternaryEntityCache == null) {
         FlatRecord record = this.buffer.getPayload(new FlatRecord());
         CallStateHolder holder;
         if (record == null) {
            holder = AccountNames.EMPTY;
         } else {
            NestedRecord nested = new NestedRecord(record);
            holder = new ByteArrayOptional(nested);
         }

         this.quaternaryEntityCache = holder;
      }

   }

   public final void loadQuinary() {
      // Same pattern for the checksum section.
      if (this.quinaryEntityCache == null) {
         FlatRecord record = this.buffer.getChecksum(new FlatRecord());
         CallStateHolder holder;
         if (record == null) {
            holder = AccountNames.EMPTY;
         } else {
            NestedRecord nested = new NestedRecord(record);
            holder = new ByteArrayOptional(nested);
         }

         this.quinaryEntityCache = holder;
      }

   }

   @Override
   public final boolean isActive() {
      this.loadQuinary();
      return this.quinaryEntityCache.isPresent();
   }

   @Override
   public final boolean isLocked() {
      this.loadSecondary();
      return this.secondaryEntityCache.isPresent();
   }

   public final void loadTertiary() {
      // Same pattern for the metadata section.
      if (this.tertiaryEntityCache == null) {
         FlatRecord record = this.buffer.getMetadata(new FlatRecord());
         CallStateHolder holder;
         if (record == null) {
            holder = AccountNames.EMPTY;
         } else {
            NestedRecord nested = new NestedRecord(record);
            holder = new ByteArrayOptional(nested);
         }

         this.tertiaryEntityCache = holder;
      }

   }
}
