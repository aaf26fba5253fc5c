/*
 * Callback interface with a single method that receives a ChangeEvent.
 */
package unnamed;

public interface ChangeListener3 {

    public abstract void onChange(ChangeEvent event);

}
