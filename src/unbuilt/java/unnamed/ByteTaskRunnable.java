/*
 * Runnable carrying a fixed byte tag whose run calls execute on target, which must be assigned
 * before run.
 */
package unnamed;

public final class ByteTaskRunnable implements Runnable {
    
    public final byte tag;

    public ByteTaskTarget target;

    public ByteTaskRunnable(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        ByteTaskTarget target = this.target;
        byte tag = this.tag;
        target.execute();
    }
}
