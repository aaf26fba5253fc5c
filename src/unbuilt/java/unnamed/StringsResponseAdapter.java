/*
 * Listener that packs a loaded strings response into TranslationData and hands it to the stored
 * consumer.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StringsResponseAdapter implements ResponseListener2 {
    public ValueAcceptor consumer;

    @Override
    public final void onStringsLoaded(int mappingVersion, byte[] mappingData, Map translations) {
      ValueAcceptor consumer = this.consumer;
      HashMap map = new HashMap();
      // Each value is split on newlines into a list, so "a\nb" becomes [a, b]; the resulting map
      // goes to ErrorMap.validate but is not set on translationData.
      for (Map.Entry entry : (Set<Map.Entry>) translations.entrySet()) {
        map.put((String) entry.getKey(), Arrays.asList(((String) entry.getValue()).split("\n")));
      }
      TranslationData translationData = new TranslationData();
      translationData.version = mappingVersion;
      ErrorMap.validate(map);
      translationData.data = mappingData;
      consumer.accept(translationData);
    }
}
