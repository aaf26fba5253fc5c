/*
 * One TransitionConfig, built from TransitionDefaults.INSTANCE when the class loads and shared by
 * every reader of defaultConfig.
 */
package unnamed;

public abstract class TransitionConstants
{
    public static final TransitionConfig defaultConfig =
            new TransitionConfig(TransitionDefaults.INSTANCE);
}
