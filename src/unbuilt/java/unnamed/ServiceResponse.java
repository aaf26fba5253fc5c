/*
 * Value pairing a block result with its request. Equality compares both fields, the hash combines
 * the request with the result's blockZookie, and toString prints both fields.
 */
package unnamed;

public final class ServiceResponse implements RemoveResult {

   public BlockPersonResult2 result;
   public BlockRequest request;

   @Override
   public final GroupMemberProvider getRequest() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // The same reference gives true at once. A different type, or either field unequal, falls
      // through to false.
      if(this != other) {
         if(other instanceof ServiceResponse) {
            ServiceResponse response = (ServiceResponse)other;
            if(RuntimeUtils.equalsNullSafe(this.result, response.result) && RuntimeUtils.equalsNullSafe(this.request, response.request)) {
               return true;
            }
         }

         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this dereferences request, result and blockZookie, so all three must be
      // non-null. The value is the request hash plus 31 times the blockZookie hash.
      return this.request.hashCode() + this.result.blockZookie.hashCode() * 31;
   }

   @Override
   public final String toString() {
      BlockPersonResult2 result = this.result;
      BlockRequest request = this.request;
      StringBuilder builder = new StringBuilder();
      builder.append("Response(result=");
      builder.append(result);
      builder.append(", request=");
      builder.append(request);
      builder.append(")");
      return builder.toString();
   }
}
