/*
 * Declares an abstract builder on top of ComponentBuilder4 whose configuration setters are left to
 * subclasses; the constructor passes the context, both style values and the component directly to
 * the superclass.
 */
package unnamed;

/**
 * Every setter returns a builder for chaining; subclasses provide them.
 */
public abstract class BaseBuilder extends ComponentBuilder4 {
    public BaseBuilder(ComponentContext2 componentContext2, int defStyleAttr, int defStyleRes, BuiltMessage component) {
        super(componentContext2, defStyleAttr, defStyleRes, component);
    }

    public abstract BaseBuilder setIndex(int i);

    public abstract BaseBuilder setOffset(int i);

    public abstract BaseBuilder setComponent(BuiltMessage component);

    public abstract BaseBuilder setDimension(int i, float f);

    public abstract BaseBuilder setWidth(int i);

    public abstract BaseBuilder setHeight(int i);
}
