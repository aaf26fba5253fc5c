/*
 * Single-method callback that receives an event's two integers, text, two flags and one extra
 * integer.
 */
package unnamed;

public interface EventListener8 {
    void onEvent(int first, int second, String text, boolean firstFlag, boolean secondFlag, int extra);
}
