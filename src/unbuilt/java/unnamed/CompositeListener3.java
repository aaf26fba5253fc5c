package unnamed;

/**
 * Marker interface that adds no members of its own to StateValue2.
 */
public interface CompositeListener3 extends StateValue2 {}
