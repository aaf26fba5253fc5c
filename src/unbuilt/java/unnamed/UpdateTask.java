/*
 * Defers one call of DirectUpdateExecutorImpl.a with the stored updater and value until run.
 */
package unnamed;

import com.google.android.libraries.elements.converters.DirectUpdateExecutorImpl;

public final class UpdateTask implements Runnable {
    public ObservableValue updater;
    public Object value;

    @Override
    public final void run() {
        DirectUpdateExecutorImpl.a(this.updater, this.value);
    }
}
