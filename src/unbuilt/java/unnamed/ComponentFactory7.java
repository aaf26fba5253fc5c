/*
 * Abstract source of FunctionAdapter components; each subclass decides how one is built.
 */
package unnamed;

public abstract class ComponentFactory7 {
    public abstract FunctionAdapter createComponent();
}
