/*
 * Mutable holder whose single public field carries an AnimatorHolder.
 */
package unnamed;

public final class AnimatorConfig {

    public AnimatorHolder data;
}
