/*
 * A two-argument callback that forwards its captured view model, result sink, supplier and flags,
 * plus the incoming composer, to JoinPermissionsStep.apply and then returns the unit value.
 * switchId picks a switch branch, but every branch, default included, makes the same call, so its
 * value does not change the outcome. The five capture fields must be assigned before q is invoked
 * or the apply call receives nulls.
 */
package unnamed;

public final class DispatchingLambda implements mbb {
    /**
     * Fixed at construction; only selects which identical switch case in q runs.
     */
    public final byte switchId;
    public DispatchingLambda(byte switchId) {
        this.switchId = switchId;
    }

    public JoinPermissionsStep mutator;
    public ShareKitViewModel lifecycle;
    public ResultSink2 config;
    public Supplier2 sink;
    /**
     * Has its low bit forced on before use, e.g. 4 becomes 5 and 5 stays 5, and that value is
     * passed through BitSpreader.spreadBits.
     */
    public int flags;

    @Override
    public  final Object q(Object obj, Object obj2) {
        JoinPermissionsStep mutator;
        ShareKitViewModel viewModel;
        ResultSink2 config;
        Supplier2 environment;
        int posFlags;
        ehb composer;
        switch (switchId) {
            case 0:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                // The first argument must be an ehb, or this cast throws ClassCastException.
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
            case 1:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
            case 2:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
            case 3:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
            case 4:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
            default:
                mutator = this.mutator;
                viewModel = this.lifecycle;
                config = this.config;
                environment = this.sink;
                posFlags = this.flags;
                composer = (ehb) obj;
                ((Integer) obj2).intValue();
                mutator.apply(viewModel, config, environment, composer, BitSpreader.spreadBits(posFlags | 1));
                break;
        }

        // Returned for every switch id, so callers get no value back from apply.
        return UnitValue.INSTANCE;
    }
}
