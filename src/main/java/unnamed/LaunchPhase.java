/*
 * Three launch phases, declared in order: Initial, Main, Final.
 */
package unnamed;

public enum LaunchPhase {
    Initial,
    Main,
    Final
}
