/*
 * Runnable that writes its stored float into the owner's target value when run.
 */
package unnamed;

public final class FloatSetterTask implements Runnable
{
    public FloatValueHolder owner;
    public float f;
    
    public final void run() {
        this.owner.target.setValue(this.f);
    }
}
