/*
 * Converts the primary and secondary Document lists of an ActionLists into GenericDocuments and
 * collects them into one PutDocumentsRequest. Primary documents are always added directly to the
 * builder. Secondary documents are added directly below VANILLA_ICE_CREAM, and through
 * AppSearchHelper.addDocuments on that level and above.
 */
package unnamed;

import android.app.appsearch.GenericDocument;
import android.app.appsearch.PutDocumentsRequest;
import android.app.appsearch.exceptions.AppSearchException;
import android.os.Build;

import java.util.Collections;
import java.util.Iterator;

public abstract class PutDocumentsRequests {
    public static PutDocumentsRequest buildPutRequest(ActionLists actionLists) {
        PutDocumentsRequest.Builder builder = new PutDocumentsRequest.Builder();
        // Each list is read through an unmodifiable view, and all primary documents are added
        // before any secondary one.
        Iterator<Document> it = Collections.unmodifiableList(actionLists.primary).iterator();
        while (it.hasNext()) {
            builder.addGenericDocuments(GenericDocumentConverter.toGenericDocument(it.next()));
        }
        Iterator<Document> it2 = Collections.unmodifiableList(actionLists.secondary).iterator();
        while (it2.hasNext()) {
            Document secondaryActionDocument = it2.next();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                builder.addGenericDocuments(
                        GenericDocumentConverter.toGenericDocument(secondaryActionDocument));
            } else {
                GenericDocument genericDocument =
                        GenericDocumentConverter.toGenericDocument(secondaryActionDocument);
                try {
                    AppSearchHelper.addDocuments(builder, new GenericDocument[] {genericDocument});
                } catch (AppSearchException e) {
                    // If Failures.throwRuntime returns instead of throwing, the method gives back
                    // null and the partly filled builder is dropped.
                    Failures.throwRuntime(
                            "Unexpected AppSearchException which should not be possible", e);
                    return null;
                }
            }
        }
        return builder.build();
    }
}
