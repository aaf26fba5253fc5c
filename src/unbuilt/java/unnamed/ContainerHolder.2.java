package unnamed;

/**
 * Holds one HoverView reference, which is null until assigned.
 */
public final class ContainerHolder
{
    public HoverView target;
}
