/*
 * Immutable request description for a data source: URI, method code, body, headers, byte range,
 * cache key and flags. Loading the class registers the media3 datasource module. The constructor
 * normalizes its inputs. The a() method copies the fields into a RequestBuilder, and toString
 * names the method code.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
   public final long length;
   public final byte httpMethod;
   public final long position;
   public final String key;
   public final Map httpRequestHeaders;
   public final byte[] httpBody;
   public final byte flags;
   public final Uri uri;
   static final boolean $assertionsOff;

   static {
      $assertionsOff = false;
      // Runs once, when the class is first loaded.
      ModuleRegistry.register("media3.datasource");
   }

   public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
      this.uri = uri;
      // The method code and flags are narrowed to bytes. toString accepts only codes 1 to 3.
      this.httpMethod = (byte)httpMethod;
      // An empty body array is stored as null, so no body and an empty body look the same.
      this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
      // Headers are copied and then wrapped read-only, so later changes to the caller's map do not
      // show here. A null map throws in the HashMap constructor.
      this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
      this.position = position;
      this.length = length;
      this.key = key;
      this.flags = (byte)flags;
   }

   /**
    * The builder gets the same header map and body array, not copies, so it starts with exactly
    * this spec's values.
    */
   public final RequestBuilder a() {
      RequestBuilder builder = new RequestBuilder();
      builder.uri = this.uri;
      builder.httpMethod = this.httpMethod;
      builder.httpBody = this.httpBody;
      builder.httpRequestHeaders = this.httpRequestHeaders;
      builder.position = this.position;
      builder.length = this.length;
      builder.key = this.key;
      builder.flags = this.flags;
      return builder;
   }

   @Override
   public final String toString() {
      byte method = this.httpMethod;
      String methodName;
      switch(method) {
      default:
         // Codes other than 1, 2 and 3 have no name and are passed to
         // Failures.throwEmptyIllegalState. The null return follows that call.
         Failures.throwEmptyIllegalState();
         return null;
      case 1:
         methodName = "GET";
         break;
      case 2:
         methodName = "POST";
         break;
      case 3:
         methodName = "HEAD";
         break;
      }

      // Example: DataSpec[GET <uri>, 0, -1, null, 0] for code 1 with position 0, length -1, no key
      // and no flags.
      return "DataSpec[" + methodName + " " + this.uri + ", " + this.position + ", " + this.length + ", " + this.key + ", " + this.flags + "]";
   }
}
