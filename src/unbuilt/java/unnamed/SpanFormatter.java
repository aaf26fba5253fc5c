/*
 * Builds a SpannableString from text that contains paired open and close tags; the tags are
 * removed, and each entry's spans cover the text that was between them. locateTags finds tag
 * positions and sorts the entries. format then copies the text around the tags, rewrites each
 * entry's indices to output positions, and applies the spans last.
 */
package unnamed;

import android.text.SpannableString;

import java.util.Arrays;

public abstract class SpanFormatter {

  public static SpannableString format(String str, SpannedText2... spannedTextArray2) {
    SpanFormatter.locateTags(str, spannedTextArray2);
    StringBuilder stringBuilder = new StringBuilder(str.length());
    int textIterator = 0;
    int i = spannedTextArray2.length;
    int spannedTextArrayIndex = 0;
    int offset = 0;
    while (spannedTextArrayIndex < i) {
      SpannedText2 spannedText2 = spannedTextArray2[spannedTextArrayIndex];
      SpanFormatter.checkTagPresence(spannedText2, str, offset);
      // Example: "a<b>x</b>c" with tags "<b>" and "</b>" finds 1 and 5, the output is "axc", and
      // the span covers 1 to 2.
      stringBuilder.append(str, offset, spannedText2.startIndex);
      textIterator = spannedText2.startIndex + spannedText2.openTag.length();
      spannedText2.startIndex = stringBuilder.length();
      stringBuilder.append(str, textIterator, spannedText2.endIndex);
      offset = spannedText2.endIndex + spannedText2.closeTag.length();
      spannedText2.endIndex = stringBuilder.length();
      ++spannedTextArrayIndex;
    }
    stringBuilder.append(str, offset, str.length());
    SpannableString spannableString = new SpannableString(stringBuilder);
    textIterator = 0;
    i = spannedTextArray2.length;
    while (textIterator < i) {
      SpannedText2 spannedText2 = spannedTextArray2[textIterator];
      // Entries marked -1 or with no spans get none, null span slots are skipped, and every span
      // uses flags 0.
      if (!(spannedText2.startIndex == -1 || spannedText2.spans == null || spannedText2.spans.length == 0)) {
        offset = spannedText2.spans.length;
        int n = 0;
        while (n < offset) {
          Object object = spannedText2.spans[n];
          if (object != null) {
            spannableString.setSpan(object, spannedText2.startIndex, spannedText2.endIndex, 0);
          }
          ++n;
        }
      }
      ++textIterator;
    }
    return spannableString;
  }

  public static void locateTags(String str, SpannedText2... spannedTextArray2) {
    int i;
    for (SpannedText2 spannedText2 : spannedTextArray2) {
      spannedText2.startIndex = i = str.indexOf(spannedText2.openTag);
      // The close tag is searched only after the open tag; a missing tag yields -1, which
      // checkTagPresence reports.
      spannedText2.endIndex = str.indexOf(spannedText2.closeTag, i + spannedText2.openTag.length());
    }
    Arrays.sort(spannedTextArray2);
  }

  public static void checkTagPresence(SpannedText2 spannedText2, String indexOf, int n) {
    int startIndex = spannedText2.startIndex;
    // An entry that starts before the previous entry ended is reported too, so overlapping or
    // nested pairs fail.
    if (startIndex == -1 || spannedText2.endIndex == -1 || startIndex < n) {
      spannedText2.startIndex = -1;
      Failures.throwIllegalArgument(StringConcat.concat("Input string is missing tags ", spannedText2.openTag, spannedText2.closeTag, ": ", indexOf));
    }
  }
}
