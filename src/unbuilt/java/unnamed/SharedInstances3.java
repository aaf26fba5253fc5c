/*
 * Holds one SharedInstance created when the class loads; the private constructor stops
 * instantiation.
 */
package unnamed;

public final class SharedInstances3
{
    public static final SharedInstance sharedInstance;
    
    private SharedInstances3() {
    }
    
    static {
        sharedInstance = new SharedInstance();
    }
}
