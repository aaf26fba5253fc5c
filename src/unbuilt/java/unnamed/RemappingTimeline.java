/*
 * Wraps another n4t, forwards every call to it and rewrites string keys through two KeyMaps on the
 * way. In b, an incoming string is translated through reverseKeys before the delegate is asked. f
 * and k translate ids coming back from the delegate through reverseKeys, while m rewrites window.a
 * through forwardKeys. All other calls pass straight through.
 */
package unnamed;

public final class RemappingTimeline extends n4t {
    public n4t delegate;
    public KeyMap forwardKeys;
    public KeyMap reverseKeys;

    @Override
    public final int a(boolean includePlaceholders) {
        return this.delegate.a(includePlaceholders);
    }

    @Override
    public final int b(Object obj) {
        int indexOfPeriod;
        // Non-string keys go to the delegate unchanged, and so does a string that has no entry in
        // the map.
        if (!(obj instanceof String)) {
            indexOfPeriod = this.delegate.b(obj);
        } else {
            // reverseKeys must be a BackedKeyMap here or the cast fails, and the lookup goes
            // through its self field.
            Object mappedKey = ((BackedKeyMap) reverseKeys).self.get(obj);
            if (mappedKey != null) {
                indexOfPeriod = this.delegate.b(mappedKey);
            } else {
                indexOfPeriod = this.delegate.b(obj);
            }
        }
        return indexOfPeriod;
    }

    @Override
    public final int c(boolean includePlaceholders) {
        return this.delegate.c(includePlaceholders);
    }

    @Override
    public final int e(int i, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.e(i, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final c4t f(int i, c4t period, boolean setIds) {
        KeyMap reverseKeyMap = reverseKeys;
        // The delegate fills the passed object first. Its ids are replaced afterwards only when
        // setIds is true and a mapping exists.
        this.delegate.f(i, period, setIds);
        if (setIds) {
            Object originalId = period.a;
            if (originalId != null) {
                Object mappedId = reverseKeyMap.get(originalId);
                if (mappedId != null) {
                    // Each mapped value is cast to String, so reverseKeys must hold string values.
                    period.a = (String) mappedId;
                }
            }
            originalId = period.b;
            if (originalId != null) {
                Object mappedId = reverseKeyMap.get(originalId);
                if (mappedId != null) {
                    period.b = (String) mappedId;
                }
            }
        }
        return period;
    }

    @Override
    public final int h() {
        return this.delegate.h();
    }

    @Override
    public final int j(int i, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.j(i, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final Object k(int i) {
        Object obj = delegate.k(i);
        // Falls back to the delegate's own object when no mapping is found.
        String mapped = (String) reverseKeys.get(obj);
        return mapped != null ? mapped : obj;
    }

    @Override
    public final m4t m(int i, m4t window, long defaultPositionUs) {
        this.delegate.m(i, window, defaultPositionUs);
        Object obj = window.a;
        if (obj != null) {
            // Unlike the ids in f, the window id is translated with forwardKeys.
            obj = this.forwardKeys.get(obj);
            if (obj != null) {
                window.a = (String) obj;
            }
        }
        return window;
    }

    @Override
    public final int n() {
        return this.delegate.n();
    }
}
