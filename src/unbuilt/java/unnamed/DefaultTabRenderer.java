/*
 * Declares a final subclass of ViewTransferHandle that adds no members of its own.
 */
package unnamed;

public final class DefaultTabRenderer
        extends ViewTransferHandle
{
}
