/*
 * Checks, under the owner's lock, whether any element of the given set is held by the owner,
 * either in owner.entries or in the endpoint's slot table. On a hit, it releases the owner's
 * default holder after the lock is dropped. The unit value is returned whether or not there is a
 * hit.
 */
package unnamed;

import java.util.Set;

public final class ConcurrentSetLookup implements Function2 {
    public ConcurrentSetOwner owner;

    @Override
    public final Object resolve(Object set, Object key) {
        final ConcurrentSetOwner owner = this.owner;
        final Set set2 = (Set) set;
        final ResolveKey resPair = (ResolveKey) key;
        KeyHolder result;
        synchronized (owner.lock) {
            Endpoint slots = owner.endpoint;
            found: {
                if (slots == null) {
                    if (CollectionUtils.containsAny((Iterable) set2, owner.entries)) {
                        result = owner.defaultHolder;
                    } else {
                        result = null;
                    }
                } else {
                    final Object[] t = slots.slots;
                    final long[] meta = slots.control;
                    // Each control word covers 8 slots, one byte per slot. A meta.length below 2
                    // makes groups negative, so nothing is scanned and the result is null.
                    int groups = meta.length - 2;
                    if (groups >= 0) {
                        int g = 0;
                        while (true) {
                            long bitSet = meta[g];
                            // Groups whose slots are all empty or deleted are skipped.
                            if ((~bitSet << 7 & bitSet & 0x8080808080808080L) != 0x8080808080808080L) {
                                // n is 8 for every group before the last and 7 for the last. For
                                // example, with meta.length 3, groups is 1, so group 0 scans slots
                                // 0 to 7 and group 1 scans slots 8 to 14.
                                final int n = 8 - (~(g - groups) >>> 31);
                                for (int i = 0; i < n; i++) {
                                    // Only slots whose control byte is below 128, meaning the top
                                    // bit is clear, are tested against the set.
                                    if ((0xffL & bitSet) < 128L && set2.contains(t[(g << 3) + i])) {
                                        result = owner.defaultHolder;
                                        break found;
                                    }
                                    bitSet >>= 8;
                                }
                                if (n != 8) {
                                    break;
                                }
                            }
                            if (g == groups) {
                                break;
                            }
                            g++;
                        }
                        result = null;
                    } else {
                        result = null;
                    }
                }
            }
        }
        // Release runs after the synchronized block has exited, so owner.lock is not held during
        // it.
        if (result != null) {
            result.release(UnitValue.INSTANCE);
        }
        return UnitValue.INSTANCE;
    }
}
