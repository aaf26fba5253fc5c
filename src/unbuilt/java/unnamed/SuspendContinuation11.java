/*
 * Resumes PdfWidgetInfoLoader.getFormWidgetInfo after a suspension: it stores the value it is
 * resumed with and calls that method again, passing itself as the continuation.
 */
package unnamed;

/**
 * @class SuspendContinuation11
 * @brief Suspension continuation for PdfWidgetInfoLoader.getFormWidgetInfo().
 */
public final class SuspendContinuation11 extends BaseContinuation {
    public final PdfWidgetInfoLoader owner;
    public int label;
    public Object result;
    public int state;

    public SuspendContinuation11(PdfWidgetInfoLoader pdfWidgetInfoLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = pdfWidgetInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits before calling back in.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getFormWidgetInfo(0, this);
    }
}
