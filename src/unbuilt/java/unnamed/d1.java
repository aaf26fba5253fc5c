/*
 * Subclass whose constructor passes its three arguments straight to the superclass.
 */
package unnamed;

public final class d1 extends f1 {
    public d1(zdf input, Class cls, Object obj) {
        super(input, cls, obj);
    }
}
