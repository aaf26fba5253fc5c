/*
 * Callback that sets its holder to TRUE when the value is a RequestSentinel, leaves it unchanged
 * otherwise, ignores the error and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ShowFlagCallback implements mbb {

    public ValueHolder7 flag;

    @Override
    public Object q(Object value, Object error) {
        ValueHolder7 holder = flag;
        GroupMemberProvider member = (GroupMemberProvider) value;
        if (member instanceof RequestSentinel) {
            holder.setValue(Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
