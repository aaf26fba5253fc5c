/*
 * Opens a replace group with a fixed key, creates an EmptyContent, closes the group and returns
 * the new object. The second argument is ignored.
 */
package unnamed;

public final class ReturnNewObjectLambda
        implements Action2
{

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        final Composer composer;
        composer = (Composer)o;
        composer.startReplaceGroup(-967626674);

        final EmptyContent content;
        content = new EmptyContent();

        composer.end(false);

        return content;
    }
}
