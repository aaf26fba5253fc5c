/*
 * Supplier that reads a PipelineNode from state on every compute, with no caching, and returns one
 * of its providers: the primary provider for kind 0, otherwise the secondary one.
 */
package unnamed;

public final class LazyValueComputer extends FunctionBase implements Supplier2 {
    public final byte kind;
    public final LazyValue state;

    public LazyValueComputer(LazyValue state, byte kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object compute() {
        byte kind = this.kind;
        LazyValue state = this.state;
        if (kind != 0) {
            PipelineNode node = (PipelineNode) state.getValue();
            ProviderPair2 pair = null;
            if (node instanceof ProviderPair2) {
                pair = (ProviderPair2) node;
            }
            // A node that is not a ProviderPair2, including a null one, yields
            // ProviderDefaults.NONE instead of failing.
            if (pair != null) {
                return pair.getSecondaryProvider();
            }
            return ProviderDefaults.NONE;
        }
        PipelineNode node = (PipelineNode) state.getValue();
        return node.getPrimaryProvider();
    }
}
