package unnamed;

/**
 * Anonymous composable lambda invoker: forwards the composer along with the captured state/flags to
 * {@link ComposableHelper#render}. Returns {@link UnitValue#VALUE}.
 */
public final class LambdaInvoker implements Function2 {

    public Function2 content;

    public Modifier controller;

    public ComposableState state;

    public int flags;

    @Override
    public final Object invoke(Object input1, Object input2) {
        ComposableState state = this.state;
        Modifier controller = this.controller;
        Function2 content = this.content;
        int flags = this.flags;

        // Calling getClass on the second argument makes a null there throw NullPointerException
        // before rendering.
        Composer composer = (Composer) input1;
        ((Integer) input2).getClass();

        // The lowest flag bit is always set before the bits are spread.
        ComposableHelper.render(state, controller, content, composer,
                BitSpreader.spreadBits(flags | 1));

        return UnitValue.VALUE;
    }
}
