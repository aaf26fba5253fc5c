/*
 * A two-argument lambda whose flag byte picks its result: nonzero yields Boolean.TRUE, zero yields
 * n7u.a. The q method builds a fresh copy through t, runs v on that copy, then returns its own
 * result chosen from the flag.
 */
package unnamed;

public final class BooleanSuspendLambda extends p3r implements mbb {
    /**
     * Nonzero selects the Boolean.TRUE result and zero selects n7u.a; copies made by t carry only
     * 1 or 0.
     */
    public final byte flag;

    public BooleanSuspendLambda(int arity, uk6 continuation, byte b) {
        super(arity, continuation);
        this.flag = b;
    }

    @Override
    public final uk6 t(uk6 continuation, Object obj) {
        // Normalizes the flag, so a value such as 5 becomes 1 in the copy and only 0 and 1 ever
        // propagate.
        return this.flag != 0 ? new BooleanSuspendLambda(2, continuation, (byte) 1) : new BooleanSuspendLambda(2, continuation, (byte) 0);
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Object unit = n7u.a;
        byte b = this.flag;
        Object objValueOf = unit;
        // Binds a fresh copy to obj2 and runs v on it; v's return value is discarded, and this
        // method returns its own flag-based result.
        BooleanSuspendLambda booleanSuspendLambda = (BooleanSuspendLambda) t((uk6) obj2, obj);
        if (b != 0) {
            booleanSuspendLambda.v(unit);
            objValueOf = Boolean.TRUE;
        } else {
            booleanSuspendLambda.v(unit);
        }
        return objValueOf;
    }

    @Override
    public final Object v(Object obj) {
        Object objValueOf;
        int i = this.flag;
        Object unit = n7u.a;
        if (i != 0) {
            o5n.b(obj);
            objValueOf = Boolean.TRUE;
        } else {
            o5n.b(obj);
            objValueOf = unit;
        }
        return objValueOf;
    }
}
