package unnamed;

/** Passes the received throwable on to the error handler. */
public final class ErrorCallbackAdapter implements ActionHandler3 {
    
    
    public ErrorHandler errorHandler;

    /**
     *  Invoke the lambda.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ErrorHandler handler = this.errorHandler;
        Throwable cause = (Throwable) p1;
        CoroutineScope2 context = (CoroutineScope2) p3;
        handler.handle(cause);
        
        return UnitValue.INSTANCE;
    }
}
