/*
 * Holds a settings NamedFunctionExpression paired with a sessionInfo Element.
 */
package unnamed;

public final class SessionHolder3 {
    public NamedFunctionExpression settings;
    public Element sessionInfo;

}
