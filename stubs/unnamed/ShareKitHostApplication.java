package unnamed;

/** Stand-in for the sharing back end's ShareKitHostApplication type (only passed along here). */
public interface ShareKitHostApplication {
}
