/*
 * Stores the arguments of a ButtonFactory.render call in fields and replays them each time it is
 * invoked with a composer.
 */
package unnamed;

public final class ActionFunction2 implements Function2 {
    public Supplier2 supplier;
    public Modifier modifier;
    public boolean enabled;
    public ProcessFactory factory;
    public QuadValue value;
    public PaddingValuesImpl padding;
    public ActionHandler3 handler;
    public int changed;
    public short defaults;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The low bit of changed is forced on before BitSpreader.spreadBits. The flags argument is
        // not read, and the unit value is returned.
        ButtonFactory.render(this.supplier, this.modifier, this.enabled, this.factory, this.value, this.padding, this.handler, ((Composer)composer), BitSpreader.spreadBits(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
