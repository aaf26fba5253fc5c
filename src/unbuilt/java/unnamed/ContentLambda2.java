package unnamed;

/**
 * A two-argument callback that forwards its captured fields and the composer to
 * ComposableContent.render.
 */
public final class ContentLambda2 implements mbb {
    public ColorStore composition;
    public SpringSpecProvider state;
    public Shapes slots;
    public StateHolder13 scope;
    public mbb content;

    @Override
    public final Object q(Object obj, Object obj2) {
        ColorStore colorStore = composition;
        SpringSpecProvider springSpecProvider = state;
        Shapes shapes = slots;
        StateHolder13 stateHolder = scope;
        mbb function2 = content;
        ehb composer = (ehb) obj;
        ((Integer) obj2).getClass();
        // The last argument is derived from a fixed constant by mhm.a, not from the second
        // callback argument.
        ComposableContent.render(colorStore, springSpecProvider, shapes, stateHolder, function2, composer, mhm.a(24577));
        return n7u.a;
    }
}
