/*
 * Makes a new MutableFlow that holds the given initial state.
 */
package unnamed;

public abstract class FlowFactory2 {
    public static MutableFlow create(Object initialState) {
        return new MutableFlow(initialState);
    }
}
