/*
 * Combines the first argument with the second through keh.c. An f16 second argument is first
 * replaced by i16.a, built from the stored ehb and the result of calling m on the f16's a.
 */
package unnamed;

public final class ElementTransformer implements mbb {
    public ehb context;

    @Override
    public final Object q(Object obj, Object obj2) {
        keh iehVar = (ieh) obj2;
        keh modifier = (keh) obj;
        ehb composer = this.context;
        if (iehVar instanceof f16) {
            obb focusRequester = ((f16) iehVar).a;
            g2u.b(3, focusRequester);
            iehVar = i16.a(composer, (keh) focusRequester.m(heh.a, composer, 0));
        }
        return modifier.c(iehVar);
    }
}
