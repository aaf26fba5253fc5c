/*
 * A message class with an int bit field and one boolean. The static block registers the default
 * instance with dib. Method c dispatches on the cib ordinal: 2 gives schema data, 3 a new
 * instance, 4 a MessageBuilder6, 5 the default instance and 6 dib.f's result.
 */
package unnamed;

public final class FeatureFlagsMessage extends dib implements c2h {
    public static final FeatureFlagsMessage DEFAULT_INSTANCE = new FeatureFlagsMessage();

    public int bitField0;
    public boolean enabled;

    static {
        int[] sharedInts = EmptyDetails.VALUES;
        dib.u(FeatureFlagsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        Object result;

        FeatureFlagsMessage instance = DEFAULT_INSTANCE;

        // Ordinals 0 and 1 fall through to null along with every other unlisted ordinal, so this
        // message stores no initialization byte.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            result = null;
                        } else {
                            result = dib.f(FeatureFlagsMessage.class);
                        }
                    } else {
                        result = instance;
                    }
                } else {
                    result = new MessageBuilder6(instance);
                }
            } else {
                result = new FeatureFlagsMessage();
                int[] sharedInts = EmptyDetails.VALUES;
            }
        } else {
            result = new t6m(instance, "", new Object[]{ "", "" });
        }

        return result;
    }
}
