/*
 * Sparse map from int keys to objects, held in two parallel arrays with keys kept in ascending
 * order so lookups binary-search the first size slots. Slots may hold ArrayMapUtil.tombstone, and
 * put reuses such a slot when it sits at the insertion point. Capacity grows in steps of (2^k -
 * 12) / 4 slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap
implements Cloneable {
	/**
	 * When true, each reading method calls ArrayMapUtil.gc before using size or an index; put does
	 * so only when the arrays are full.
	 */
	public boolean needsGc;
	public int size;
	public int[] keys;
	public Object[] values;
	
	public IntObjectMap() {
		this(10);
	}
	
	public IntObjectMap(int cap) {
		if (cap != 0) {
			// Round the byte size up to the next size of the form 2^k - 12
			int byteSize = cap << 2;
			for (int shift = 4; shift < 32; shift++) {
				int candidate = (1 << shift) - 12;
				if (byteSize <= candidate) {
					byteSize = candidate;
					break;
				}
			}
			// For example, cap 10 gives 40 bytes, which rounds up to 52 (2^6 - 12), so both arrays
			// get 13 slots; cap 0 uses the shared empty arrays instead.
			int n = byteSize / 4;
			this.keys = new int[n];
			this.values = new Object[n];
		} else {
			this.keys = PrimitiveArrays.EMPTY_INTS;
			this.values = PrimitiveArrays.EMPTY_OBJECTS;
		}
	}
	
	@Override
	public final IntObjectMap clone() {
		try {
			IntObjectMap sparseArray = (IntObjectMap) super.clone();
			// Both arrays are cloned so the copy and the original never share storage; the stored
			// values themselves are shared, because array clone is shallow.
			sparseArray.keys = (int[]) this.keys.clone();
			sparseArray.values = (Object[]) this.values.clone();
			return sparseArray;
		} catch (CloneNotSupportedException e) {
			// This cannot happen because the class implements Cloneable; rethrow throws it
			// unchecked without wrapping it.
			throw rethrow(e);
		}
	}
	
	public final boolean containsKey(int n) {
		if (this.needsGc) {
			ArrayMapUtil.gc(this);
		}
		int n2 = this.size;
		boolean found = false;
		// binarySearchInt returns the index when the key is found and its complement otherwise, so
		// a set sign bit in ~result means the key is present.
		if ((~PrimitiveArrays.binarySearchInt(n2, n, this.keys) >>> 31 & 1) != 0) {
			found = true;
		}
		return found;
	}
	
	public final int indexOfValue(Object object) {
		int n;
		if (this.needsGc) {
			ArrayMapUtil.gc(this);
		}
		for (n = 0; n < this.size; ++n) {
			// Values are matched by identity, not by equals.
			if (this.values[n] != object) continue;
			return n;
		}
		return -1;
	}
	
	public final int keyAt(int n) {
		if (this.needsGc) {
			ArrayMapUtil.gc(this);
		}
		if (n >= this.size || n < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return this.keys[n];
	}
	
	public final void put(int n, Object object) {
		Object object2;
		int n2 = PrimitiveArrays.binarySearchInt(this.size, n, this.keys);
		if (n2 >= 0) {
			this.values[n2] = object;
			return;
		}
		n2 = ~n2;
		// A tombstone at the insertion point can take the new key in place, because the new key
		// still sorts between that slot's neighbours.
		if (n2 < this.size && (object2 = this.values[n2]) == ArrayMapUtil.tombstone) {
			this.keys[n2] = n;
			this.values[n2] = object;
			return;
		}
		int n3 = n2;
		if (this.needsGc && this.size >= this.keys.length) {
			ArrayMapUtil.gc(this);
			// Compaction moves entries, so the insertion point must be searched for again.
			n3 = ~PrimitiveArrays.binarySearchInt(this.size, n, this.keys);
		}
		if (this.size >= this.keys.length) {
			// For example, with size 13, (13 + 1) * 4 = 56 bytes rounds up to 116 (2^7 - 12),
			// giving 29 slots.
			int byteSize = this.size + 1 << 2;
			for (int shift = 4; shift < 32; shift++) {
				int candidate = (1 << shift) - 12;
				if (byteSize <= candidate) {
					byteSize = candidate;
					break;
				}
			}
			int n4 = byteSize / 4;
			this.keys = Arrays.copyOf(this.keys, n4);
			this.values = Arrays.copyOf(this.values, n4);
		}
		// The entries from the insertion point up to size move one slot right, which frees that
		// slot and keeps the keys sorted.
		if (this.size - n3 != 0) {
			object2 = this.keys;
			ArrayUtils.copyInts(n3 + 1, n3, this.size, (int[]) object2, (int[]) object2);
			object2 = this.values;
			ArrayUtils.copyObjects(n3 + 1, n3, this.size, (Object[]) object2, (Object[]) object2);
		}
		this.keys[n3] = n;
		this.values[n3] = object;
		++this.size;
	}
	
	public final int size() {
		if (this.needsGc) {
			ArrayMapUtil.gc(this);
		}
		return this.size;
	}
	
	public final Object valueAt(int n) {
		if (this.needsGc) {
			ArrayMapUtil.gc(this);
		}
		if (n >= this.size || n < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return this.values[n];
	}
	
	@Override
	public final String toString() {
		if (this.size() <= 0) {
			return "{}";
		}
		StringBuilder stringBuilder = new StringBuilder(this.size * 28);
		stringBuilder.append('{');
		for (int i = 0; i < this.size; ++i) {
			if (i > 0) {
				stringBuilder.append(", ");
			}
			int n = this.keyAt(i);
			stringBuilder.append(n);
			stringBuilder.append('=');
			Object value = this.valueAt(i);
			// A map stored as its own value prints as a marker instead of recursing forever.
			if (value != this) {
				stringBuilder.append(value);
				continue;
			}
			stringBuilder.append("(this Map)");
		}
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
