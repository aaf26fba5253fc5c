/*
 * Single-method contract that maps one float fraction to another float value.
 */
package unnamed;

public interface Easing2 {
    float ease(float fraction);
}
