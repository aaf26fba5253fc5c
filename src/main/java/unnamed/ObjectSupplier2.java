package unnamed;

import java.util.function.Supplier;

/**
 * Subinterface of the raw java.util.function.Supplier type that adds no members.
 */
public interface ObjectSupplier2 extends Supplier {}
