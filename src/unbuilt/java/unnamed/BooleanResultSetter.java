/*
 * A two-argument callback that sets resultState to true when its first argument is a
 * GroupMemberState, ignores the exception argument and always returns the unit value.
 */
package unnamed;

public final class BooleanResultSetter implements mbb {
    public BooleanResultSetter() {
    }
    public ValueHolder7 resultState;

    @Override
    public final Object q(Object obj, Object obj2) {
        Functional functional = (Functional) obj;
        Exception exception = (Exception) obj2;
        if (functional instanceof GroupMemberState) {
            resultState.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
