/*
 * Maps a remote service to a PendingResult immediately. It starts a LoadTask with the loader, the
 * service and that result on the serial executor, and returns the result without waiting for the
 * task.
 */
package unnamed;

public final class ResultMapper implements AsyncResultFunction {
    public RemoteLoader loader;

    public ResultMapper() {
        super();
    }

    @Override
    public final Object apply(Object value) {
        RemoteLoader loader = this.loader;
        RemoteServiceInterface3 service = (RemoteServiceInterface3) value;
        PendingResult result = new PendingResult();
        new LoadTask(loader, service, result).executeOnExecutor(AsyncTaskBase.SERIAL_EXECUTOR);
        return result;
    }
}
