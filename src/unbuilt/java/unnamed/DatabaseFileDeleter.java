/*
 * Deletes stored database files older than a cutoff, running the work on an executor and logging
 * outcomes. getPage turns an age in hours into a cutoff time. If a flag is on, it chains one
 * delete task per database connection from getDatabaseFiles; otherwise it submits a single
 * delete-all task. A result callback is then attached. The static helpers submit a per-connection
 * file deletion and record a metric when flagged codes exist.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class DatabaseFileDeleter implements PageSource {
    public Predicate2 connectionProvider;
    public String[] databasePaths;
    public TimeSource clock;
    public DeletionSettings settings;
    public CloseableExecutorService executor;
    public ClearcutEventLogger metrics;
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/android/libraries/social/populous/storage/DatabaseFileDeleter");

    public DatabaseFileDeleter() {
        super();
    }

    @Override
    public final ResultFuture getPage(long param) {
        CloseableExecutorService exe = executor;
        TimeUnit unit = TimeUnit.HOURS;
        // The parameter is read as hours. For example, 24 becomes 86,400,000 ms.
        long delay = unit.toMillis(param);

        long when = clock.instant().toEpochMilli();
        // With now at 1,000,000,000,000 ms and 24 hours, the cutoff is 999,913,600,000 ms.
        long cutoff = when - delay;

        ResultFuture result = ImmediateSuccessFuture.NULL_FUTURE;

        // A clock at or before the epoch records code 60, and the already-completed null future is
        // returned with no deletion and no callback.
        if (when <= 0)  {
            metrics.record(60);
        } else {
            if (DeletionFlags.isEnabled()) {
                EntryValueIterator files = getDatabaseFiles();
                while (files.delegate.hasNext()) {
                    Provider4 conn = (Provider4)files.next();
                    DeleteDatabaseTask task = new DeleteDatabaseTask();
                    task.owner = this;
                    task.connection = conn;
                    task.cutoffTime = cutoff;
                    // Each task is chained on the previous future, so databases are handled one
                    // after another. A failure earlier in the chain fails the tasks after it and
                    // the final result.
                    result = Futures2.transformAsync(result, task, exe);
                }
            }
            else {
                DeleteAllTask task = new DeleteAllTask();
                task.owner = this;
                result = Futures2.submit(task, exe);
            }
            DeletionResultCallback callback = new DeletionResultCallback();
            callback.owner = this;
            // The callback is attached to the last future in the chain, so it sees the combined
            // outcome.
            Futures2.addCallback(result, callback, exe);
        }
        return result;
    }

    public final MappedIterator getDatabaseFiles() {
        String[] paths = this.databasePaths;
        int len = paths.length;
        StringList pathList = null;
        // An empty path array reuses the shared empty list instead of allocating a new one.
        if (len == 0) {
            pathList = StringList.EMPTY;
        } else {
            pathList = new StringList(len, 0);
            pathList.elements = paths;
        }
        ConnectedPathIterable connections = new ConnectedPathIterable(pathList, this.connectionProvider);
        DatabaseFileMapper function = new DatabaseFileMapper();
        function.owner = this;
        // The mapping is lazy, so each connection is turned into a file entry only as the iterator
        // advances.
        return new MappedIterator(connections, function);
    }

    public static CallableFutureTask submitDeletion(Provider4 connectionProvider, long cutoffTime, ClearcutEventLogger logger1, Executor executor) {
        ClearcutEventLogger tracker = logger1;
        DeleteFilesTask task = new DeleteFilesTask();
        task.connectionProvider = connectionProvider;
        task.cutoffTime = cutoffTime;
        task.metrics = tracker;
        return Futures2.submitAsync(task, executor);
    }

    public static void recordIfFlagged(DatabaseConnection connection, ClearcutEventLogger logger) {
        // getClass acts as a null check, so a null connection throws NullPointerException before
        // anything is logged.
        connection.getClass();
        boolean dbg = ImmutableList3.$assertionsOff;
        if(!IntList.FLAGGED_CODES.isEmpty()) {
            logger.record(58);
        }
    }
}
