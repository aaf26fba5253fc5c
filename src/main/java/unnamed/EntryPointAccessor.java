package unnamed;

/** Hands out the generated dependency component that a component holder carries. */
public abstract class EntryPointAccessor {
    /**
     * No holder in this program carries a generated component (see InternalForegroundService), so
     * asking one for it fails as for any holder that does not implement the component manager.
     */
    public static Object get(Object holder) {
        throw new IllegalStateException("Given component holder " + holder.getClass()
                + " does not implement GeneratedComponent or GeneratedComponentManager");
    }
}
