package unnamed;

/** Tells one service's API apart from the others. */
public class ServiceKey {
}
