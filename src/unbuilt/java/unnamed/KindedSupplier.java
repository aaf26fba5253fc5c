/*
 * Supplies objects from delegate.create() for every kind except 0.
 */
package unnamed;

public final class KindedSupplier implements Supplier2 {
   public Composer delegate;

   @Override
   public final Object get() {
      byte kind = this.kind;
      Composer composer;
      switch(kind) {
      case 0:
         // throw null raises a NullPointerException, so kind 0 never produces a value.
         throw null;
      case 1:
         composer = this.delegate;
         return composer.create();
      default:
         composer = this.delegate;
         return composer.create();
      }
   }

   public final byte kind;

   public KindedSupplier(byte kind) {
      this.kind = kind;
   }
}
