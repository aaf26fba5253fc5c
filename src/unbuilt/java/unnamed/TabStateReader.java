/*
 * Loads a tab state file from the dispatcher's state directory into memory, records its size in a
 * histogram, and returns it as a DataInputStream. The result is null when the file is missing or
 * an IOException is raised, and the exception is logged.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class TabStateReader extends AbstractViewModel {
    public final String fileName;
    public final TaskDispatcher tabModelState;

    public TabStateReader(TaskDispatcher tabModelState, String fileName) {
        super();
        this.fileName = fileName;
        this.tabModelState = tabModelState;
    }

    @Override
    public final Object readState() {
        TaskDispatcher state = this.tabModelState;
        File tabFile = new File(state.storage.getStateDirectory(), this.fileName);
        DataInputStream dis = null;
        if (tabFile.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(tabFile);
                // The long length is cast to int, and the whole file is buffered at once.
                int actualTabStateFileSize = (int) tabFile.length();
                // Integer division rounds down: a 1,500-byte file records 1, and anything under
                // 1,024 bytes records 0.
                int fileSizeInKB = actualTabStateFileSize / 1024;
                // The histogram name gets a suffix that depends on the model type.
                SharedRegistry.sharedState.recordHistogram(
                        2,
                        "Tabs.Metadata.FileSizeOnRead.".concat(TaskDispatcher.histogramSuffix(state.modelType)),
                        fileSizeInKB,
                        1000,
                        500000,
                        50);
                byte[] bytes = new byte[actualTabStateFileSize];
                fis.read(bytes);
                // The stream reads from the in-memory copy, so closing the file in finally does
                // not affect it.
                return new DataInputStream(new ByteArrayInputStream(bytes));
            } catch (IOException e) {
                Log.e("cr_tabmodel", "Could not read state file.", e);
            } finally {
                // This runs on success, on error and on the early return, so the file stream is
                // closed in each case.
                StreamUtils.close(fis);
            }
        }
        return dis;
    }
}
