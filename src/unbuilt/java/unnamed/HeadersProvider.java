/*
 * Supplies a headers map. DEFAULT_HEADERS wraps the builder's map in an unmodifiable view and is
 * built once, when the interface initializes.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeadersProvider {
   HeadersWrapper DEFAULT_HEADERS = buildDefaultHeaders();

   static HeadersWrapper buildDefaultHeaders() {
      rwe builder = new rwe();
      builder.a = true;
      Map headers = builder.b;
      HeadersWrapper wrapper = new HeadersWrapper();
      wrapper.headers = Collections.unmodifiableMap(headers);
      return wrapper;
   }

   Map getHeaders();
}
