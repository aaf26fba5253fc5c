/*
 * Acts as a Kotlin one-argument function that runs a text-selection menu action on the stored page
 * text. The type byte chooses the action: 0 shares the text, 1 starts a web search, and any other
 * value translates it. The actions and pageText fields must be set before invoke is called, and
 * invoke always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final byte type;
    public PdfSelectionMenuActions actions;
    public PageText pageText;

    public ActionFunction(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.type;
        if (b != 0) {
            PdfSelectionMenuActions pdfSelectionMenuActions = this.actions;
            PageText pageText = this.pageText;
            // The cast throws ClassCastException if the argument is not a SelectionEvent, even
            // though the event itself is never read.
            SelectionEvent selectionEvent = (SelectionEvent) obj;
            if (b != 1) {
                pdfSelectionMenuActions.translate(pageText);
            } else {
                pdfSelectionMenuActions.webSearch(pageText);
            }
        } else {
            PdfSelectionMenuActions pdfSelectionMenuActions2 = this.actions;
            PageText pageText2 = this.pageText;
            SelectionEvent selectionEvent2 = (SelectionEvent) obj;
            pdfSelectionMenuActions2.share(pageText2);
        }
        return null;
    }
}
