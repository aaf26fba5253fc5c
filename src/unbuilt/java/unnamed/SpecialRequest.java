package unnamed;

import org.chromium.url.GURL;

/**
 * Request record tagged with a byte kind and holding mutable state and a URL; the two factories
 * create kinds 2 and 3.
 */
public final class SpecialRequest {
   public ResultPayload state;
   public GURL url;
   public final byte kind;

   /**
    * The kind is narrowed to a byte, so 258 would be stored as 2.
    */
   public SpecialRequest(int k) {
      this.kind = (byte) k;
   }

   public static SpecialRequest createSecondary() {
      return new SpecialRequest(2);
   }

   public static SpecialRequest createTertiary() {
      return new SpecialRequest(3);
   }
}
