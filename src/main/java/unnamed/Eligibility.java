/*
 * Single-method contract that answers whether something currently qualifies.
 */
package unnamed;

public interface Eligibility {
   boolean isEligible();
}
