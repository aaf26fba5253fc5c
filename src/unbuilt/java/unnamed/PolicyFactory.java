/*
 * Builds a policy message from a component context and a click target.
 */
package unnamed;

public interface PolicyFactory {
    BuiltMessage createPolicy(ComponentContext2 context, ClickTarget target);
}
