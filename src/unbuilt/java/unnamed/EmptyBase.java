/*
 * Abstract base that passes null for all three BaseComponent constructor arguments.
 */
package unnamed;

public abstract class EmptyBase extends BaseComponent {
    protected EmptyBase() {
        super(null, null, null);
    }
}
