package unnamed;

/**
 * Process-wide focus flag: one static Boolean is written by setCanFocus and read by canFocus, so
 * every instance and caller shares the same value.
 */
public final class FocusState implements FocusListener {
    public static final FocusState INSTANCE = new FocusState();

    public static Boolean canFocusValue;

    @Override
    public final void setCanFocus(boolean z) {
        canFocusValue = Boolean.valueOf(z);
    }

    @Override
    public final boolean canFocus() {
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        // A null value means setCanFocus was never called, and reading in that state is reported
        // as an illegal state rather than defaulting to false.
        Checks2.throwIllegalStateValue("canFocus is read before it is written");
        throw null;
    }
}
