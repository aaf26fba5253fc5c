package unnamed;

/**
 * Mutable box with one public field holding a resource reference.
 */
public final class ResourceHolder {
   public HeldResource resource;
}
