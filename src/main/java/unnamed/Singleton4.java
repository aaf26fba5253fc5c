/*
 * Shared single instance whose reset method has an empty body.
 */
package unnamed;

public final class Singleton4
{
    public static final Singleton4 INSTANCE;
    
    static {
        INSTANCE = new Singleton4();
    }
    
    public final void reset() {
    }
}
