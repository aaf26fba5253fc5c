/*
 * Implements the ten FeatureFlags9 getters by forwarding each call to a BooleanFlagsTable
 * delegate. Equality and hashing are based on the byte buffer that delegate exposes. The delegate
 * field is public and must be set before any getter, equals or hashCode is called.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferHolder2 extends AbstractValueSource implements FeatureFlags9 {
   public BooleanFlagsTable delegate;

   @Override // FeatureFlags9
   public boolean isFeatureOne() {
      return this.delegate.featureOne();
   }

   @Override // FeatureFlags9
   public boolean isFeatureTwo() {
      return this.delegate.featureTwo();
   }

   @Override // FeatureFlags9
   public boolean isFeatureThree() {
      return this.delegate.featureThree();
   }

   @Override // FeatureFlags9
   public boolean isFeatureFour() {
      return this.delegate.featureFour();
   }

   @Override // FeatureFlags9
   public boolean isFeatureFive() {
      return this.delegate.featureFive();
   }

   @Override // FeatureFlags9
   public boolean isFeatureSix() {
      return this.delegate.featureSix();
   }

   /**
    * Equal when both objects are the same instance, or the same exact class with equal buffers.
    * Comparison falls back to ByteBuffer.equals, which compares the remaining bytes, unless a
    * cheaper identity check on the backing arrays already settles it.
    */
   public boolean equals(final Object object) {
      boolean isEquals = true;
      if (this != object) {
         isEquals = false;
         if (object != null) {
            // Uses getClass identity, so an instance of a subclass never equals a BufferHolder2.
            final Class<BufferHolder2> argType = BufferHolder2.class;
            final Class<?> cl = object.getClass();
            if (argType == cl) {
               final BooleanFlagsTable lhs = this.delegate;
               final BooleanFlagsTable rhs = ((BufferHolder2) object).delegate;
               // The same delegate object is equal to itself without reading its buffer.
               if (lhs == rhs) {
                  return true;
               }
               final ByteBuffer lhsBuffer = lhs.getByteBuffer();
               final ByteBuffer rhsBuffer = rhs.getByteBuffer();
               // Two null buffers count as equal, and a null buffer never equals a non-null one.
               if (lhsBuffer == null) {
                  return rhsBuffer == null;
               } else if (rhsBuffer == null) {
                  return false;
               }

               final boolean isConstantTimeCompareEnabled = lhsBuffer.hasArray() && rhsBuffer.hasArray();
               // Without backing arrays on both sides there is no array identity to check, so the
               // byte comparison decides.
               if (isConstantTimeCompareEnabled == false) {
                  return lhsBuffer.equals(rhsBuffer);
               }

               // Same array, offset, capacity, position and remaining means both views cover
               // identical bytes, so no byte-by-byte comparison is needed; for example, two
               // buffers wrapping one array at position 0 with 16 remaining.
               if (lhsBuffer.array() == rhsBuffer.array() &&
                   lhsBuffer.arrayOffset() == rhsBuffer.arrayOffset() &&
                   lhsBuffer.capacity() == rhsBuffer.capacity() &&
                   lhsBuffer.position() == rhsBuffer.position() &&
                   lhsBuffer.remaining() == rhsBuffer.remaining()) {
                  return true;
               }
               return lhsBuffer.equals(rhsBuffer);
            }
         }
      }
      return isEquals;
   }

   public int hashCode() {
      // Uses ByteBuffer.hashCode, which depends on the remaining bytes as equals does.
      ByteBuffer byteBuffer = this.delegate.getByteBuffer();
      // A null buffer hashes to 0, which keeps hashCode consistent with equals treating two null
      // buffers as equal.
      return byteBuffer == null ? 0 : byteBuffer.hashCode();
   }

   @Override // FeatureFlags9
   public boolean isFeatureSeven() {
      return this.delegate.featureSeven();
   }

   @Override // FeatureFlags9
   public boolean isFeatureEight() {
      return this.delegate.featureEight();
   }

   @Override // FeatureFlags9
   public boolean isFeatureNine() {
      return this.delegate.featureNine();
   }

   @Override // FeatureFlags9
   public boolean isFeatureTen() {
      return this.delegate.featureTen();
   }
}
