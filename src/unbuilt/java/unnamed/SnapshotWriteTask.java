package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/**
 * Replaces the target file by writing the message to a temp file beside it, then flushing, syncing
 * and renaming it; on an IO or runtime failure it deletes the temp file and posts a warning log,
 * returning null either way.
 */
public final class SnapshotWriteTask implements Callable {
	public SnapshotContext context;
	public RequestProto2 snapshotData;

	@Override // java.util.concurrent.Callable
	public final Object call() {
		SnapshotContext context = this.context;
		GeneratedMessageLite message = this.snapshotData;
		File tempFile = null;
		try {
			File targetFile = new File((String) context.pathSupplier.get());
			FileUtils.ensureParentExists(targetFile);
			// Creating the temp file in the target's own directory keeps the final rename within
			// one directory.
			tempFile = File.createTempFile("snapshot", "", targetFile.getParentFile());
			FileOutputStream stream = new FileOutputStream(tempFile);
			try {
				message.z(stream);
				stream.flush();
				stream.getFD().sync();
			} catch (Throwable e) {
				try {
					stream.close();
				} catch (Throwable closeError) {
				}
				throw e;
			}
			stream.close();
			// renameTo reports failure by returning false, so that result is turned into an
			// IOException to reach the same cleanup.
			if (!tempFile.renameTo(targetFile)) {
				throw new IOException(tempFile + " could not be renamed to " + targetFile);
			}
		} catch (IOException | RuntimeException e) {
			if (tempFile != null) {
				try {
					tempFile.delete();
				} catch (SecurityException securityException) {
				}
			}
			PhlogRunnable logTask = new PhlogRunnable();
			logTask.level = Level.WARNING;
			logTask.throwable = e;
			logTask.format = "Failed to update snapshot for %s flags may be stale.";
			logTask.args = new Object[]{context.name};
			((ForwardingScheduledExecutor) context.executors.get()).execute(CallbackFactory.wrap(logTask));
		}
		return null;
	}
}
