package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A LinkedHashMap that adds the ability to make the map immutable. */
public final class ImmutableBytesMap extends LinkedHashMap
{
    /**
     * The shared empty instance is made immutable once, when the class initializes.
     */
    public static final ImmutableBytesMap EMPTY = new ImmutableBytesMap();
    static {
        EMPTY.mutable = false;
    }

    // Whether this instance is mutable. If false, any attempt to change the map is rejected.
    public boolean mutable;

    /** Creates an empty, mutable map. */
    public ImmutableBytesMap() {
        mutable = true;
    }

    /** Computes the hash of a key or value, hashing byte arrays by content. */
    public static int hashOf(Object object) {
        // Byte arrays are hashed by content so that the hash agrees with equals, which compares
        // arrays with Arrays.equals.
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            int result = ProtoUtil.hashBytes(bytes.length, 0, bytes.length, bytes);
            // A zero result becomes 1, so a byte array never hashes to 0. Arrays with equal
            // content still hash the same.
            if (result == 0) {
                result = 1;
            }
            return result;
        } else if (object instanceof NumberedEnum) {
            // NumberedEnum keys and values are rejected by the hash.
            Failures.throwUnsupported();
            return 0;
        } else {
            return object.hashCode();
        }
    }

    /**
     * Checks whether this map is mutable and rejects the change if it is not.
     */
    public void checkMutable() {
        if (!mutable) {
            Failures.throwUnsupported();
        }
    }

    /**
     * Returns a mutable copy of this map.
     */
    public ImmutableBytesMap mutableCopy() {
        ImmutableBytesMap copy;
        // An empty source gives a fresh map instead of a copy.
        if (isEmpty()) {
            copy = new ImmutableBytesMap();
        } else {
            copy = new ImmutableBytesMap(this);
            // The copy constructor leaves mutable false, so the copy has to be opened up here.
            copy.mutable = true;
        }
        return copy;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // Every empty map returns the same shared empty set.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map that = (Map) o;
        if (this == that) {
            return true;
        }
        // With equal sizes, finding every key of this map in the other is enough to prove they
        // have the same keys.
        if (size() != that.size()) {
            return false;
        }
        for (Map.Entry e : (Set<Map.Entry>) entrySet()) {
            if (!that.containsKey(e.getKey())) {
                return false;
            }
            // Compare values, taking into account the possibility that either or both could be byte
            // arrays.
            Object thisValue = e.getValue();
            Object thatValue = that.get(e.getKey());
            if (thisValue instanceof byte[] && thatValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) thisValue, (byte[]) thatValue)) {
                    return false;
                }
            } else if (!thisValue.equals(thatValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        for (Map.Entry e : (Set<Map.Entry>) entrySet()) {
            // The sum makes the hash independent of entry order. For example, pair hashes 3 and 5
            // add up to 8.
            sum += hashOf(e.getKey()) ^ hashOf(e.getValue());
        }
        return sum;
    }

    @Override
    public Object put(Object key, Object value) {
        // Immutability is checked before the null checks, so a frozen map always reports that
        // first.
        checkMutable();
        // Null checks on the key and value.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map m) {
        // Check for immutability first, then check all the keys and values are non-null. Otherwise
        // part of the given map may be copied before the check fails.
        checkMutable();
        for (Object key : m.keySet()) {
            key.getClass();
            m.get(key).getClass();
        }
        super.putAll(m);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * Creates a map containing all the entries of the given map.
     */
    public ImmutableBytesMap(Map mutableMap) {
        // Maps built this way start immutable, because the field keeps its default of false.
        super(mutableMap);
    }
}
