/*
 * A continuation that resumes PdfDocumentClient.getPageAnnotations. invokeSuspend stores the
 * result and sets the top bit of label, keeping its low bits, then re-enters that method with this
 * object.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public final PdfDocumentClient owner;
    public int savedInt;
    public int label;
    public Object result;

    public ResultContinuation(PdfDocumentClient pdfDocumentClient, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = pdfDocumentClient;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPageAnnotations(0, this);
    }
}
