/*
 * Message type with two long fields, startTime_ and endTime_, zero until set; the shared default
 * instance is registered through dib.u when the class loads. c switches on the cib ordinal: 3
 * makes a new zeroed instance, 5 returns the default, 2, 4 and 6 build objects from the default or
 * class, other ordinals return null.
 */
package unnamed;

public final class TimeRangeMessage extends dib implements c2h {
    public static final TimeRangeMessage defaultInstance = new TimeRangeMessage();
    public long startTime_;
    public long endTime_;

    static {
        dib.u(TimeRangeMessage.class, defaultInstance);
    }

    @Override
    public final Object c(
            cib method,
            Object arg1,
            Object arg2) {
        switch (method.ordinal()) {
            case 2:
                return new t6m(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new TimeRangeMessage();
            case 4:
                return new xhb(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return dib.f(TimeRangeMessage.class);
            default:
                return null;
        }
    }
}
