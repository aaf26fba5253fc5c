package unnamed;

/** The tabs of a tab model. */
public final class TabStateList {
}
