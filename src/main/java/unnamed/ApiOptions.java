package unnamed;

/** The key of the account service's API. */
public final class ApiOptions extends ServiceKey {
}
