/*
 * Supplier that configures the target sheet with three stored arguments each time its value is
 * requested, then returns the shared unit value.
 */
package unnamed;

public final class DeferredAction implements Supplier2
{
    public SheetDialog target;

    public DisplayDensity dispatcher;

    public Supplier2 delegate;

    public ToolbarState sourceSpec;

    public DirectionSpec options;

    @Override
    public final Object get()
    {
        SheetDialog sheetDialog = this.target;

        // target, delegate, sourceSpec and options must be assigned before get() is called; every
        // call runs configure again.
        sheetDialog.configure(this.delegate, this.sourceSpec,
                this.options);

        return UnitValue.INSTANCE;
    }
}
