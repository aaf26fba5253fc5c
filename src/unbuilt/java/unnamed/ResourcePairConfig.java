/*
 * Groups two RouteItem values, a ResourceConfig and a boolean flag. All four are fixed at
 * construction, and none of them is checked for null.
 */
package unnamed;

public final class ResourcePairConfig {

    public final RouteItem first;
    public final RouteItem second;
    public final ResourceConfig config;
    public final boolean flag;

    public ResourcePairConfig(RouteItem first, RouteItem second, ResourceConfig config, boolean flag) {
        this.first = first;
        this.second = second;
        this.config = config;
        this.flag = flag;
    }
}
