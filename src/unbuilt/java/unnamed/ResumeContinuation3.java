package unnamed;

import android.net.Uri;

/**
 * Continuation for PdfDocumentViewModel.loadDocument; each resumption stores the result and
 * re-enters loadDocument with this object.
 */
public final class ResumeContinuation3 extends BaseContinuation {
    public HolderCell firstHolder;
    public Object input;
    public int label;
    public final PdfDocumentViewModel owner;
    public HolderCell secondHolder;
    public Uri uri;
    public Object result;
    public String displayName;

    public ResumeContinuation3(PdfDocumentViewModel pdfDocumentViewModel, BaseContinuation completion) {
        super(completion);
        this.owner = pdfDocumentViewModel;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its other bits as they are.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null; loadDocument receives this object as its continuation.
        return this.owner.loadDocument(null, null, this);
    }
}
