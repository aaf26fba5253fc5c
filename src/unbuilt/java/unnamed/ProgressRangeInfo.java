/*
 * A value wrapper around a single FloatSpan, with DEFAULT covering 0 to 0. equals and hashCode
 * depend only on the span, so range must be non-null for either to work. toString also reports
 * current as 0.0 and steps as 0, whatever the span holds.
 */
package unnamed;

public final class ProgressRangeInfo {
   public static final ProgressRangeInfo DEFAULT;
   public FloatSpan range;

   static {
      FloatSpan span = new FloatSpan();
      span.start = 0.0F;
      span.end = 0.0F;
      ProgressRangeInfo info = new ProgressRangeInfo();
      info.range = span;
      DEFAULT = info;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ProgressRangeInfo) {
            ProgressRangeInfo info = (ProgressRangeInfo)other;
            if (this.range.equals(info.range)) {
               return result;
            }
         }

         return false;
      } else {
         return result;
      }
   }

   @Override
   public int hashCode() {
      // The span's hash times 31; for example, a span hash of 2 gives 62.
      return this.range.hashCode() * 31;
   }

   @Override
   public String toString() {
      float current = 0.0F;
      FloatSpan range = this.range;
      byte steps = 0;
      StringBuilder builder = new StringBuilder();
      builder.append("ProgressBarRangeInfo(current=");
      builder.append(current);
      builder.append(", range=");
      builder.append(range);
      builder.append(", steps=");
      builder.append(steps);
      builder.append(")");
      return builder.toString();
   }
}
