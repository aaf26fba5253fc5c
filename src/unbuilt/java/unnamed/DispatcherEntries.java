/*
 * Holds two static registry entries created once at class initialization: one built from
 * MinFunction and one from MaxFunction.
 */
package unnamed;

public abstract class DispatcherEntries
{
    public static final RegistryEntryA dispatcherA;
    public static final RegistryEntryA dispatcherB;
    
    static {
        dispatcherA = new RegistryEntryA(MinFunction.INSTANCE);
        dispatcherB = new RegistryEntryA(MaxFunction.INSTANCE);
    }
}
