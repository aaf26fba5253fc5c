/*
 * Surface node that records whether it is attached and always prints as "<tail>".
 */
package unnamed;

public final class TailElement extends BaseSurfaceNode {
    public boolean tailed;

    @Override
    public final void onAttach() {
        tailed = true;
    }

    @Override
    public final void onDetach() {
        tailed = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
