/*
 * Ignores success. On failure, sends an error report through the owner's logger with code 18,
 * sub-code 26 and the failure as cause.
 */
package unnamed;

public final class ResultCallback21 implements ResultCallback6 {
    public TaskOwner2 owner;

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable cause) {
        AbstractEventLogger logger = this.owner.logger;
        AbstractEventLogger$ErrorReport errorReport = new AbstractEventLogger$ErrorReport(logger);
        errorReport.setErrorCode(18);
        errorReport.setSubCode(26);
        errorReport.setCause(cause);
        errorReport.send();
    }
}
