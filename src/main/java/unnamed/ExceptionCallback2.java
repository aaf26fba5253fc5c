/*
 * Single-method callback that receives an Exception, leaving the reaction to the implementer.
 */
package unnamed;

public interface ExceptionCallback2 {
    void onFailure(Exception exc);
}
