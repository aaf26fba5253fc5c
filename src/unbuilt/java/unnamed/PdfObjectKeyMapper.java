/*
 * Turns a PdfPageRenderer's indexed page objects into a list of KeyedPdfObject, keeping only the
 * object kinds selected by the flags bits. Each kept object is converted by PdfObjectConverter and
 * keyed by its index as a string.
 */
package unnamed;

import android.graphics.pdf.component.PdfPageImageObject;
import android.graphics.pdf.component.PdfPageObject;
import android.graphics.pdf.component.PdfPagePathObject;
import android.util.Pair;

import androidx.pdf.annotation.models.KeyedPdfObject;
import androidx.pdf.annotation.models.PdfObject;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PdfObjectKeyMapper implements Function1 {
    public long flags;

    @Override
    public final Object invoke(Object obj) {
        // Bit 1 selects image objects and bit 2 selects path objects: flags 3 keeps both, flags 2
        // keeps only paths, and flags 0 keeps nothing; objects of any other kind are dropped
        // whatever the flags.
        long j = this.flags;
        PdfPageRenderer indexedPage = (PdfPageRenderer) obj;
        Iterable<Pair> links = indexedPage.getLinks();
        ArrayList arrayList = new ArrayList();
        for (Pair pair : links) {
            Integer intValue = (Integer) pair.first;
            PdfPageObject pdfPageObject = (PdfPageObject) pair.second;
            KeyedPdfObject keyedPdfObject = null;
            boolean z = true;
            if (pdfPageObject instanceof PdfPageImageObject) {
                z = (j & 1) != 0;
            } else if (!(pdfPageObject instanceof PdfPagePathObject) || (j & 2) == 0) {
                z = false;
            }
            if (z) {
                // A null conversion leaves keyedPdfObject null, so that object is skipped rather
                // than added.
                PdfObject convert = PdfObjectConverter.convert(pdfPageObject);
                if (convert != null) {
                    // The key is the pair's integer as text, so index 7 becomes "7".
                    keyedPdfObject = new KeyedPdfObject(String.valueOf(intValue), convert);
                }
            }
            if (keyedPdfObject != null) {
                arrayList.add(keyedPdfObject);
            }
        }
        return arrayList;
    }
}
