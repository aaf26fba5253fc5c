/*
 * Abstract base that hands null to the BaseContainer constructor; assertionsOff is fixed false at
 * class load.
 */
package unnamed;

public abstract class AbstractNullBase extends BaseContainer implements ServiceInterface3
{
    static final boolean assertionsOff;

    protected AbstractNullBase()
    {
        super(null);
    }

    static
    {
        assertionsOff = false;
    }
}
