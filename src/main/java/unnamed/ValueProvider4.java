/*
 * Single-method supplier that hands out a FeatureListener on demand.
 */
package unnamed;

public interface ValueProvider4 {
    FeatureListener getValue();
}
