/*
 * Mutable holder of hidden, locked and alpha values, which default to false, false and 0.
 */
package unnamed;

public final class LayerState {

    public boolean hidden;

    public boolean locked;

    public float alpha;

}
