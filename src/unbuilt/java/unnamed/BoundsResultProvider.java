/*
 * Interface with a single getter returning a CoordinatorBehavior.
 */
package unnamed;

public interface BoundsResultProvider {
    CoordinatorBehavior getResult();
}
