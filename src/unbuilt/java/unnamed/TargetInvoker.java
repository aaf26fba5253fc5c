/*
 * Calls refresh on its target, which must be a TabGroupContextMenuPopulator.
 */
package unnamed;

public final class TargetInvoker implements ViewHolder9
{
    public Object target;
    
    @Override
    public final void invokeTarget() {
        ((TabGroupContextMenuPopulator)this.target).refresh();
    }
}
