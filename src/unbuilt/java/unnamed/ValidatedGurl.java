/*
 * GURL subclass whose string constructor throws URISyntaxException when the parsed URL is not
 * marked valid.
 */
package unnamed;

import J.N;

import java.net.URISyntaxException;

import org.chromium.url.GURL;

public final class ValidatedGurl extends GURL {
   public ValidatedGurl(String url) throws URISyntaxException {
      super(url);
      if (!this.b) {
         throw new URISyntaxException(url, "Uri could not be parsed as a valid GURL");
      }
   }

   @Override
   public final GURL f() {
      // Builds the copy with the no-argument constructor, so no validation runs for it.
      ValidatedGurl target = new ValidatedGurl();
      N.VOO(80, this, target);
      return target;
   }

   @Override
   public final String toString() {
      return this.a;
   }

   public ValidatedGurl() {
      super(0);
   }
}
