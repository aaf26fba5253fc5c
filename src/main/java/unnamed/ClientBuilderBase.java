package unnamed;

/** Builds the client of one service's API. */
public abstract class ClientBuilderBase {
}
