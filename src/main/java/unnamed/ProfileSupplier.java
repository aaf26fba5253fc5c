package unnamed;

/**
 * Supplies the browser profile a view styles itself by; its callers here use no members of it.
 */
public interface ProfileSupplier {
}
