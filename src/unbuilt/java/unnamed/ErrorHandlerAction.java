/*
 * Three-argument action that casts its error, unit and scope arguments, restarts the held
 * RetryableTask and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ErrorHandlerAction implements ActionHandler3 {
   public RetryableTask task;

   @Override
   public final Object handle(Object errorArg, Object unitArg, Object scopeArg) {
      RetryableTask task = this.task;
      // These casts throw ClassCastException for arguments of other types, before restart runs.
      Throwable error = (Throwable)errorArg;
      UnitValue unit = (UnitValue)unitArg;
      CoroutineScope2 scope = (CoroutineScope2)scopeArg;
      task.restart();
      return UnitValue.INSTANCE;
   }
}
