/*
 * Turns each row of a DataHolder column into a parsed protobuf message and returns them as a
 * read-only list. parseProtoListOrThrow checks the status and the holder, then calls
 * parseProtoList. It maps failures to ApiException and closes the holder through CloseableUtils on
 * any throwable. parseProtoList reads, parses and checks initialization of each row's blob.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class DataHolderParser {
    public static final ReadOnlyList parseProtoList(DataHolder dataHolder, ProtoLite protoLite, String str) {
        IndexRange range = MathUtil.until(0, dataHolder.b0);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IndexRangeIterator) it).hasNext) {
            int a = ((IndexIterator) it).nextInt();
            int l4 = dataHolder.l4(a);
            dataHolder.j4(a, str);
            byte[] blob = dataHolder.X[l4].getBlob(a, dataHolder.W.getInt(str));
            // protoLite must be a ProtoValidator or this cast throws ClassCastException; its
            // default instance and the shared registry drive the parse.
            ProtoValidator validator = (ProtoValidator) protoLite;
            ExtensionRegistryLite registry = ProtoValidator.EXTENSION_REGISTRY;
            int length = blob.length;
            LiteMessage message = LiteMessage.parseFrom(validator.defaultInstance, blob, length, registry);
            ProtoValidator.checkInitialized(message);
            arrayList.add(message);
        }
        return ReadOnlyList.copyOf(arrayList);
    }

    public static final ReadOnlyList parseProtoListOrThrow(Status status, DataHolder dataHolder, ProtoLite protoLite, String str) throws ApiException {
        if (!status.j4()) {
            throw TaskResultFactory.toApiException(status);
        }
        // A null holder and a protobuf parse failure both become status code 8, and the parse case
        // carries the exception's message.
        if (dataHolder == null) {
            throw TaskResultFactory.toApiException(new Status(8, "DataHolder == null", null, null));
        }
        ReadOnlyList parseProtoList;
        try {
            try {
                // Parsing can throw this checked exception without declaring it.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parseProtoList = parseProtoList(dataHolder, protoLite, str);
            } catch (InvalidProtocolBufferException e) {
                throw TaskResultFactory.toApiException(new Status(8, e.getMessage(), null, null));
            }
        } catch (Throwable th) {
            // ApiExceptions converted by the inner catch also land here, so the holder is closed
            // before any error leaves the method.
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(dataHolder, th);
            }
        }
        // Reached only after every row parsed successfully.
        dataHolder.n4();
        return parseProtoList;
    }
}
