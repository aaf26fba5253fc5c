/*
 * Produces a Decision; DEFAULT_DECIDER is one shared ConstantDecider.
 */
package unnamed;

public interface Decider {

    ConstantDecider DEFAULT_DECIDER = new ConstantDecider();


    Decision decide();
}
