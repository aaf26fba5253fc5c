/*
 * An event holding a slot and an argument array. onEvent hands only the first argument to
 * dispatch, which sends this event with it to the ProviderSource's dispatcher. matches and
 * isSameKey treat two events as one key by class, slot and the arguments after index 0.
 */
package unnamed;

public class KeyedEvent implements CommandRunnable, StyleInterfaceExtra {
    public final int slot;
    public final Object[] args;
    public ProviderSource dispatcher;

    public KeyedEvent(ProviderSource tile, int type, Object[] args) {
        this.dispatcher = tile;
        this.slot = type;
        this.args = args;
    }

    @Override
    public final void onEvent(Object[] args) {
        dispatch(args[0]);
    }

    public void dispatch(Object dispatchArgs) {
        dispatcher.getDispatcher().dispatch(this, dispatchArgs);
    }

    @Override
    public boolean matches(Object obj) {
        return isSameKey((KeyedEvent) obj);
    }

    // Compares the slot and the arguments after the first one.
    public boolean isSameKey(KeyedEvent other) {
        // Identical arrays match, including two nulls; a single null array or differing lengths
        // never match. Index 0 is skipped, so {a, x} and {b, x} match.
        boolean same = false;
        check: {
            if (this == other) {
                same = true;
                break check;
            }
            if (other != null) {
                Object[] otherKeys = other.args;
                if (other.getClass() == getClass() && slot == other.slot) {
                    Object[] keys = args;
                    if (keys == otherKeys) {
                        same = true;
                        break check;
                    }
                    if (keys != null && otherKeys != null && keys.length == otherKeys.length) {
                        for (int i = 1; i < keys.length; i++) {
                            Object keyValueA = keys[i];
                            Object keyValueB = otherKeys[i];
                            if ((keyValueA == null) ? (keyValueB != null) : (!keyValueA.equals(keyValueB)))
                                break check;
                        }
                        same = true;
                    }
                }
            }
        }
        return same;
    }

    @Override
    public final String toString() {
        ProviderSource dispatcher = this.dispatcher;
        // Uses Object's string when dispatcher is null or is this event itself, since calling
        // dispatcher.toString() on itself would recurse.
        return dispatcher != null && dispatcher != this ? dispatcher.toString() : super.toString();
    }
}
