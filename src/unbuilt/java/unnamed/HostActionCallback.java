/*
 * A flow collector whose kind byte selects one of three reactions for a FormEditViewModel. Kind 0
 * loads the document of a successful LoadResult and ignores other results. Kind 1 pushes a Boolean
 * into primaryState, and any other kind pushes it into secondaryState. Every path returns the unit
 * value.
 */
package unnamed;

public final class HostActionCallback implements ResultMapper2 {
    public final byte kind;
    public FormEditViewModel viewModel;

    public HostActionCallback(byte b) {
        this.kind = b;
    }

    @Override // unnamed.ResultMapper2
    public final Object emit(Object obj, Continuation continuation) {
        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                Boolean bool = (Boolean) obj;
                MutableFlow secondaryState = this.viewModel.secondaryState;
                // These getClass() calls act only as null checks on the value and the state before
                // update is called.
                bool.getClass();
                secondaryState.getClass();
                secondaryState.update(null, bool);
                return UnitValue.INSTANCE;
            }
            Boolean bool2 = (Boolean) obj;
            MutableFlow primaryState = this.viewModel.primaryState;
            bool2.getClass();
            primaryState.getClass();
            primaryState.update(null, bool2);
            return UnitValue.INSTANCE;
        }
        LoadResult loadResult = (LoadResult) obj;
        if (loadResult instanceof LoadSuccess) {
            FormEditViewModel formEditViewModel = this.viewModel;
            PdfDocumentClient pdfDocumentClient = ((LoadSuccess) loadResult).document;
            formEditViewModel.loadDocument(pdfDocumentClient.documentUri, pdfDocumentClient);
        }
        return UnitValue.INSTANCE;
    }
}
