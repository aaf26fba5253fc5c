package unnamed;

/**
 * Mutable holder for a single ServiceEntry reference, kept in a public field.
 */
public final class ServiceHolder {

    public ServiceEntry service;

}
