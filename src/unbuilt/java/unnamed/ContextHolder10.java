/*
 * Plain holder for a single RequestConfig reference, assigned from outside after construction.
 */
package unnamed;

public final class ContextHolder10
{
    public RequestConfig delegate;

    public ContextHolder10()
    {
        super();
    }
}
