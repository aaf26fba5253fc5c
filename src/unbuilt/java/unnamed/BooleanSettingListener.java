/*
 * Callback interface that receives a boolean setting's new value through onChanged.
 */
package unnamed;

public interface BooleanSettingListener extends ActionTarget {
    public void onChanged(boolean value);
}
