/*
 * Supplies an ArgsFunction on request, as a single method with no arguments.
 */
package unnamed;

public interface ComponentProvider4 {
    ArgsFunction provideComponent();
}
