/*
 * Builder that returns its delegate node as the built component and itself from chain;
 * delegateNode must be set before building.
 */
package unnamed;

public final class PropertyNodeWrapper extends ComponentBuilder4 {
  public NodeDelegate delegateNode;

  public PropertyNodeWrapper(ComponentContext2 context, int id, int properties, BuiltMessage node) {
    super(context, id, properties, node);
  }

  @Override
  public final BuiltMessage createComponent() {
    return delegateNode;
  }

  @Override
  public final ComponentBuilder4 chain() {
    return this;
  }
}
