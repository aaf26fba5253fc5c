/*
 * Replays a stored call to ssq.a, passing the captured state, content and flags along with the ehb
 * received as the first argument.
 */
package unnamed;

public final class ContentWrapperLambda implements mbb {

    public keh state;
    public mbb content;
    public int flags;
    public boolean force;

    @Override
    public final Object q(Object arg1, Object arg2) {
        keh data = this.state;
        mbb content = this.content;
        int intData = this.flags;
        // Bit 0 is forced on before mhm.a; for example, flags 4 becomes 5.
        int changedFlags = mhm.a(intData | 1);
        ((Integer) arg2).intValue();
        // force is turned into 1 or 0 for the last argument.
        int defaultFlags = this.force ? 1 : 0;
        ssq.a(data, content, ((ehb) arg1), changedFlags, defaultFlags);
        return n7u.a;
    }

}
