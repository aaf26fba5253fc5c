/*
 * One disposable class whose id picks the action: id 0 clears the target result holder's value,
 * while id 1 and every other id cancel the target task handle and then dispose its worker.
 */
package unnamed;

public final class TypedDisposable implements DisposeHandle {
    public final byte id;

    public Object target;

    public TypedDisposable(byte id) {
        this.id = id;
    }

    @Override
    public final void dispose() {
        switch (this.id) {
            case 0:
                ((ResultHolder) (TypedResource) this.target).setValue(null);
                break;
            case 1:
                TaskHandle handle1 = (TaskHandle) this.target;
                handle1.cancel();
                handle1.worker.dispose();
                break;
            default:
                TaskHandle handle2 = (SecondaryTaskHandle) this.target;
                handle2.cancel();
                handle2.worker.dispose();
                break;
        }
    }
}
