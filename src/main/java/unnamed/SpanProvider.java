/*
 * Single-method contract that turns an arbitrary value into a ParcelableSpan.
 */
package unnamed;

import android.text.ParcelableSpan;

public interface SpanProvider {
   ParcelableSpan toSpan(Object value);
}
