/*
 * Runs a component factory inside a named system trace section and returns what the factory
 * creates.
 */
package unnamed;

import android.os.Trace;

public final class TraceSectionTask implements Task {
    public String traceName;
    public ComponentDescriptor delegate;

    @Override // unnamed.Task
    public final Object execute(TaskInput taskInput) {
        String str = this.traceName;
        ComponentDescriptor componentDescriptor = this.delegate;
        try {
            Trace.beginSection(str);
            return componentDescriptor.factory.create(taskInput);
        } finally {
            // Ending the section in finally keeps it closed even if create throws.
            Trace.endSection();
        }
    }
}
