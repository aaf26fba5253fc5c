/*
 * Result handler that reads a map from cast status codes to cast reason codes out of a Bundle,
 * wraps it in a new ReasonCodeMapping and stores that on the owner.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CastReasonMapReader implements ProtoResultHandler {
	public CastContextHolder owner;

	@Override
	public final void onResult(Object obj) {
		Map castReasonMapUnmodifiable;
		CastContextHolder castContextImpl = owner;
		Bundle bundle = (Bundle) obj;
		ReasonCodeMapping mapping = new ReasonCodeMapping();

		Map map = (Map) bundle.getSerializable("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
		if (map == null) {
			// A missing key falls back to rqm.X.
			castReasonMapUnmodifiable = rqm.X;
		} else {
			HashMap hashMap = new HashMap();
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				// Entries with a null key or value are dropped; the rest are copied into a new
				// unmodifiable map, so later changes to the bundle's map do not reach it. A
				// non-Integer key or value throws ClassCastException.
				if (entry != null && entry.getKey() != null && entry.getValue() != null) {
					hashMap.put((Integer) entry.getKey(), (Integer) entry.getValue());
				}
			}
			castReasonMapUnmodifiable = Collections.unmodifiableMap(hashMap);
		}
		mapping.statusToReason = castReasonMapUnmodifiable;
		castContextImpl.reasonCodes = mapping;
	}
}
