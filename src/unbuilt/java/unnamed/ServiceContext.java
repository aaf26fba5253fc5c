/*
 * A value pair of a service handle and a disconnect signal, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class ServiceContext {

   public ServiceHandle service;
   public DisconnectSignal disconnectSignal;


   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other == this) {
         equal = true;
      } else if (other instanceof ServiceContext) {
         ServiceContext context = (ServiceContext)other;
         // Both fields are dereferenced, so a null field in this object makes equals throw
         // NullPointerException.
         if (this.service.equals(context.service) && this.disconnectSignal.equals(context.disconnectSignal)) {
            equal = true;
         } else {
            equal = false;
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Multiplication binds tighter than XOR, so this is ((h1 ^ 1000003) * 1000003) ^ h2 with int
      // overflow; hashes 0 and 0 give 1000003² wrapped, which is −721379959.
      return (this.service.hashCode() ^ 1000003) * 1000003 ^ this.disconnectSignal.hashCode();
   }

   @Override
   public final String toString() {
      return "ServiceContext{service=" + this.service + ", disconnectSignal=" + this.disconnectSignal + "}";
   }
}
