/*
 * Maps one Transformable item to a resulting Transformable.
 */
package unnamed;

public interface Transformer {
    Transformable transform(Transformable item);
}
