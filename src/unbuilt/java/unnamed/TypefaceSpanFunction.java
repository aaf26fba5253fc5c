/*
 * Loads a typeface for a SpanRequest and sets it over start to end of the spannable as an
 * exclusive span, returning UnitValue.UNIT. A missing family, weight or attribute falls back to
 * f1b.Y, 0 or 65535, and the family then passes through the loader's font cache before the load. A
 * result that is not a FontResolved still supplies a value through getValue and is also pushed
 * onto the context's waiter list.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

public final class TypefaceSpanFunction implements ActionHandler3 {

  public ValueCombiner measureContext;
  public SpannableString spannable;

  @Override
  public final Object apply(Object arg1, Object arg2, Object arg3) {
    SpannableString spannable = this.spannable;
    ValueCombiner measureContext =
        this.measureContext;
    SpanRequest span = (SpanRequest) arg1;
    int start = (Integer) arg2;
    int end = (Integer) arg3;
    FontSource source = span.source;
    f1b spanFamily = span.family;
    if (spanFamily == null) {
      spanFamily = f1b.Y;
    }
    x0b spanWeight = span.weight;
    int weight = spanWeight != null ? spanWeight.a : 0;
    FontAttribute spanAttribute = span.attribute;
    int attribute = spanAttribute != null ? spanAttribute.value : 65535;

    // measureContext must be a FontSpanContext, or this cast throws.
    FontContext context = ((FontSpanContext) measureContext).context;
    FontLoader loader = context.loader;
    spanFamily = loader.fontCache.resolveFamily(spanFamily);

    FontLoadResult loadResult = loader.loadTypeface(
        new PositionedValue(source, spanFamily, weight, attribute));
    Object resultTypeface;
    if (!(loadResult instanceof FontResolved)) {
      // Results that are not resolved yet are chained onto the context's waiter list.
      FontWaiter waiters = context.waiters;
      FontWaiter waiter = new FontWaiter();
      waiter.result = loadResult;
      // Each new waiter goes at the head, so the list runs newest first.
      waiter.next = waiters;
      resultTypeface = waiter.value = loadResult.getValue();
      context.waiters = waiter;
    } else {
      resultTypeface = ((FontResolved) loadResult).typeface;
    }
    Object finalTypeface = resultTypeface;

    p3u typefaceSpan = new p3u();
    // The value taken from an unresolved result must be a Typeface or null, or this cast throws.
    typefaceSpan.U = (Typeface) finalTypeface;
    spannable.setSpan(typefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return UnitValue.UNIT;
  }
}
