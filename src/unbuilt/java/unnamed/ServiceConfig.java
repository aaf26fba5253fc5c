/*
 * Field-only container extending InterpolatorUtil, holding settings, state, two PrimaryRef
 * references and a CommandExecutor.
 */
package unnamed;

public final class ServiceConfig extends InterpolatorUtil {
    public RequestPair settings;
    public StateRef state;
    public PrimaryRef primary;
    public CommandExecutor timer;
    public PrimaryRef secondary;
}
