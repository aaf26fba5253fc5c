package unnamed;

/** Builds the account service's client. */
public final class AuthClientBuilder extends ClientBuilderBase {
}
