/*
 * Pairs a Class with a BooleanSupplier in final fields, without evaluating the condition.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class TypedCondition {

  public final BooleanSupplier condition;

  public final Class type;

  public TypedCondition(Class type, BooleanSupplier condition) {
    this.type = type;
    this.condition = condition;
  }
}
