/*
 * Callback whose success path only casts the result to CallStateHolder. Its failure path sends an
 * ErrorReport for the held logger with category 10, code 21 and the error.
 */
package unnamed;

public final class TranslationInitCallback implements FailableCallback {
   public ClearcutEventLogger component;

   @Override
   public final void onSuccess(Object result) {
      CallStateHolder state = (CallStateHolder)result;
   }

   @Override
   public final void onFailure(Throwable error) {
      ClearcutEventLogger component = this.component;
      ErrorReport report = new ErrorReport(component);
      report.setCategory(10);
      report.setCode(21);
      report.setThrowable(error);
      // component must be set before a failure arrives, since it seeds the report.
      report.send();
   }
}
