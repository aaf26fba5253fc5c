package unnamed;

public final class ExceptionRethrower implements ResultMapper2 {
    public Throwable throwable;

    @Override
    public final Object emit(Object input, Continuation continuation) {
        throw rethrow(this.throwable);
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
