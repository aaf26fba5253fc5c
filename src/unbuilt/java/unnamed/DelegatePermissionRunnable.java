/*
 * When run, adds one relation built from origin, permission and the use_as_origin delegate string
 * to the shared PermissionRegistry.relations collection.
 */
package unnamed;

/** Records a "use_as_origin" delegate permission relation for an origin. */
public final class DelegatePermissionRunnable implements Runnable {
    /**
     * Both fields must be set before run.
     */
    public String origin;
    public OriginPermission permission;

    @Override
    public final void run() {
        PermissionRegistry.relations.add(
                PermissionRegistry.createRelation(
                        this.origin,
                        this.permission,
                        "delegate_permission/common.use_as_origin"));
    }
}
