/*
 * Holds a key with two conflicting values and builds an IllegalArgumentException whose message
 * reports both key-value entries.
 */
package unnamed;

public final class TripleEntry {
   public final Object key;
   public final Object firstValue;
   public final Object secondValue;

   public TripleEntry(Object key, Object firstValue, Object secondValue) {
      this.key = key;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public final IllegalArgumentException buildDuplicateKeyException() {
      // String.valueOf turns a null key or value into the text null instead of failing, so the
      // message can always be built.
      String keyStr = String.valueOf(this.key);
      String firstValueStr = String.valueOf(this.firstValue);
      String strKey = String.valueOf(this.key);
      String secondValueStr = String.valueOf(this.secondValue);
      StringBuilder stringBuilder = StringConcatenator.start("Multiple entries with same key: ", keyStr, "=", firstValueStr, " and ");
      stringBuilder.append(strKey);
      stringBuilder.append("=");
      stringBuilder.append(secondValueStr);
      return new IllegalArgumentException(stringBuilder.toString());
   }
}
