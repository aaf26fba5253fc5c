/*
 * Forwards an Integer result to one of two setters on target, chosen once by the byte given to the
 * constructor.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntResultCallback implements Callback {
    public IntValueTarget target;
    public final byte useFirstSetter;

    @Override
    public final void onResult(Object result) {
        IntValueTarget setter = target;
        byte useFirst = useFirstSetter;
        Integer value = (Integer) result;
        // Any nonzero byte picks setPrimary and zero picks setSecondary; a result that is not an
        // Integer throws ClassCastException.
        if (useFirst != 0) {
            setter.setPrimary(value);
        } else {
            setter.setSecondary(value);
        }
    }

    public IntResultCallback(byte useFirstSetter) {
        this.useFirstSetter = useFirstSetter;
    }
}
