/*
 * Plain holder that pairs a RouteItem model with a MediaControllerDialog and has no behavior.
 */
package unnamed;

public final class ModelPair {
    public RouteItem model;
    public MediaControllerDialog controller;
}
