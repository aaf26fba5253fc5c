/*
 * Interface that exposes DefaultValues.INSTANCE as the shared constant DEFAULT to its
 * implementers.
 */
package unnamed;

public interface DefaultsHolder2 {

    DefaultValues DEFAULT = DefaultValues.INSTANCE;

}
