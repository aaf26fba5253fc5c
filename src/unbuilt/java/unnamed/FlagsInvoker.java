/*
 * Holds four arguments and a changed-flags value so content can be rendered later through a
 * two-argument function. invoke takes the composer from its first argument. It then calls render
 * with the stored arguments and the updated flags with bit 0 set, and returns the unit value.
 */
package unnamed;

public final class FlagsInvoker implements TwoArgFunction {

    public ComposableContent content;

    public Object first;

    public Object second;
    public Object third;
    public Object fourth;
    public int changed;

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        ComposableContent target = this.content;
        Object firstArg = this.first;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object fourthArg = this.fourth;
        int flags = this.changed;
        ComposeContext composer = (ComposeContext) composerValue;
        ((Integer) flagsValue).intValue();
        target.render(firstArg, secondArg, thirdArg, fourthArg, composer, ChangedFlags.update(flags) | 1);
        return UnitValue.INSTANCE;
    }
}
