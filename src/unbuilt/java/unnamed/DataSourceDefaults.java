package unnamed;

/**
 * Exposes the shared SharingOptionsFactory instance as the interface constant defaults.
 */
public interface DataSourceDefaults {
    public static final SharingOptionsFactory defaults = SharingOptionsFactory.INSTANCE;
}
