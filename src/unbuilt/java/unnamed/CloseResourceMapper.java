/*
 * Mapper that closes its ClosableResource argument and always returns null.
 */
package unnamed;

public final class CloseResourceMapper implements ObjectMapper
{
    @Override
    public final Object apply(final Object o) {
        ((ClosableResource)o).close();
        return null;
    }
}
