/*
 * Function that converts each CitationSource into a CitationSource2, copying start and end
 * indices, uri and title, and rejecting a source whose uri is null.
 */
package unnamed;

import com.google.android.apps.aicore.aidl.CitationSource;

import java.util.function.Function;

public final class CitationSourceMapper implements Function {
   @Override
   public final Object apply(Object value) {
      CitationSource source = (CitationSource)value;
      int startIndex = source.startIndex;
      int endIndex = source.endIndex;
      String uri = source.uri;
      String title = source.title;
      CitationSource2 citation = new CitationSource2();
      citation.startIndex = startIndex;
      citation.endIndex = endIndex;
      Object result = citation;
      // Indices are copied before this check. A null uri goes to Failures.throwNullPointer with
      // "Null uri", and the null result after it is reached only if that call returns.
      if (uri != null) {
         citation.uri = uri;
         citation.title = title;
      } else {
         Failures.throwNullPointer("Null uri");
         result = null;
      }

      return result;
   }
}
