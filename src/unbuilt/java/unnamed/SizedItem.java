/*
 * ArgsFunction that also exposes an item count.
 */
package unnamed;

public interface SizedItem extends ArgsFunction {
    int getItemCount();
}
