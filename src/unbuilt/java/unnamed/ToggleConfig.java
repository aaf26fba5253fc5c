/*
 * Holds an enabled flag and two IntLists. DEFAULT is built once as a disabled configuration from a
 * fresh builder.
 */
package unnamed;

public final class ToggleConfig {
    public static final ToggleConfig DEFAULT;
    public boolean enabled;
    public IntList first;
    public IntList second;
    
    static {
        ToggleConfigBuilder disabledBuilder = create();
        // The chained assignment also keeps FALSE in disabled for the next builder.
        Boolean disabled = disabledBuilder.enabled = Boolean.FALSE;
        DEFAULT = disabledBuilder.build();
        // These two builders produce configurations that are not stored in any field; only DEFAULT
        // is kept.
        ToggleConfigBuilder listenerBuilder = create();
        listenerBuilder.enabled = disabled;
        ToggleListener listener = new ToggleListener();
        listenerBuilder.items.add(listener);
        listenerBuilder.build();
        ToggleConfigBuilder enabledBuilder = create();
        enabledBuilder.enabled = Boolean.TRUE;
        enabledBuilder.build();
    }
    
    /**
     * Each builder gets its own fresh items and extras collections, so builders never share lists.
     */
    public static ToggleConfigBuilder create() {
        ToggleConfigBuilder builder = new ToggleConfigBuilder();
        builder.items = CollectionsUtil.newBuilder();
        builder.extras = CollectionsUtil.newBuilder();
        return builder;
    }
}
