/*
 * Interface for a file directory with a listener, a readiness state, and per-file commit and
 * discard operations.
 */
package unnamed;

import java.io.File;

public interface ScratchFileStore {

    void setListener(ScratchFileListener listener);

    ReadinessState getStorage();

    void commitFile(File file);

    void discardFile(File file);

    File getDirectory();
}
