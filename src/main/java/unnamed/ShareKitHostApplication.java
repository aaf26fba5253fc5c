package unnamed;

/** The application hosting the share kit (only passed along here). */
public interface ShareKitHostApplication {
}
