package unnamed;

import java.nio.ByteBuffer;

/**
 * Each flag getter forwards unchanged to the delegate table.
 */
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
    * Equal only when the other object is exactly BufferHolder2, not a subclass, and the delegates
    * are the same table or their byte buffers compare equal.
    */
   public boolean equals(final Object object) {
      boolean isEquals = true;
      if (this != object) {
         isEquals = false;
         if (object != null) {
            final Class<BufferHolder2> argType = BufferHolder2.class;
            final Class<?> cl = object.getClass();
            if (argType == cl) {
               final BooleanFlagsTable lhs = this.delegate;
               final BooleanFlagsTable rhs = ((BufferHolder2) object).delegate;
               if (lhs == rhs) {
                  return true;
               }
               final ByteBuffer lhcc = lhs.getByteBuffer();
               final ByteBuffer rhcc = rhs.getByteBuffer();
               // Two null buffers are equal. A null buffer and a non-null buffer are not.
               if (lhcc == null) {
                  return rhcc == null;
               } else if (rhcc == null) {
                  return false;
               }

               // The shortcut applies only when both buffers are array-backed. Otherwise
               // ByteBuffer.equals compares the remaining bytes.
               final boolean isConstantTimeCompareEnabled = lhcc.hasArray() && rhcc.hasArray();
               if (isConstantTimeCompareEnabled == false) {
                  return lhcc.equals(rhcc);
               }

               // The same backing array with the same offset, capacity, position and remaining
               // count means identical remaining content, so the byte comparison is skipped.
               if (lhcc.array() == rhcc.array() &&
                   lhcc.arrayOffset() == rhcc.arrayOffset() &&
                   lhcc.capacity() == rhcc.capacity() &&
                   lhcc.position() == rhcc.position() &&
                   lhcc.remaining() == rhcc.remaining()) {
                  return true;
               }
               return lhcc.equals(rhcc);
            }
         }
      }
      return isEquals;
   }

   public int hashCode() {
      // Uses ByteBuffer.hashCode, which depends on the remaining bytes as equals does.
      ByteBuffer byteBuffer = this.delegate.getByteBuffer();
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
