/*
 * Runs one of two AppSearch operations on a platform search session and returns a future for it,
 * choosing the operation by mode. Mode 0 runs a search. Before TIRAMISU, a search with a non-empty
 * namespace filter first lists namespaces through NamespacesReceiver. Otherwise the spec is
 * converted and searched directly. Any other mode turns the input objects into Documents and puts
 * them as one request. In every path a DonorResultCallback is attached to the returned future, and
 * input and callback must be set before apply is called.
 */
package unnamed;

import android.app.appsearch.AppSearchSession;
import android.app.appsearch.SearchSpec;
import android.os.Build;

import androidx.appsearch.exceptions.AppSearchException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.chromium.base.Callback;

public final class AppSearchFunction implements ApplyFunction {
    /**
     * Fixed at construction: 0 selects the search branch, and any other value selects the put
     * branch.
     */
    public final byte mode;

    /**
     * A SearchSpecCompat in mode 0 and an ArrayList of objects in the put mode; the casts in apply
     * fail if the wrong type is stored.
     */
    public Object input;
    public Callback callback;

    public AppSearchFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AppSearchException {
        ForwardingFuture forwardingFuture;
        switch (mode) {
            case 0:
                ForwardingFuture concreteFuture = new ForwardingFuture();
                SearchSpecCompat request = (SearchSpecCompat) input;
                Callback callback = this.callback;
                PlatformSearchSession appSearch = (PlatformSearchSession) obj;
                Executor executor = appSearch.executor;
                // Below TIRAMISU, a namespace filter goes through getNamespaces first;
                // NamespacesReceiver is given the session, the shared future and the original
                // spec.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ) {
                    List list = request.filterNamespaces;
                    // A null filter list counts as empty, so it falls through to the direct search
                    // path below.
                    if (!(list == null ? Collections.EMPTY_LIST : list).isEmpty()) {
                        AppSearchSession appSearchSession = appSearch.session;
                        NamespacesReceiver tmpCallback = new NamespacesReceiver();
                        tmpCallback.searchSession = appSearch;
                        tmpCallback.future = concreteFuture;
                        tmpCallback.searchSpec = request;
                        appSearchSession.getNamespaces(executor, tmpCallback);
                        DonorResultCallback resultCallback = new DonorResultCallback((byte) 0);
                        resultCallback.target = callback;
                        Futures.addListener(concreteFuture, resultCallback, CallbackExecutors.DEFAULT);
                        return concreteFuture;
                    }
                }

                AppSearchSession appSearchSession = appSearch.session;
                // The direct path converts the spec using the session's feature set before calling
                // search.
                SearchSpec searchSpec = SearchSpecConverter.toPlatformSearchSpec(request, appSearch.features);
                SearchResultsReceiver tmpCallback = new SearchResultsReceiver((byte) 1);
                tmpCallback.future = concreteFuture;
                AppSearchApi.search(appSearchSession, searchSpec, executor, tmpCallback);
                // A mode 0 DonorResultCallback wraps callback and listens to the search future on
                // CallbackExecutors.DEFAULT, the same as in the namespace path.
                DonorResultCallback resultCallback = new DonorResultCallback((byte) 0);
                resultCallback.target = callback;
                Futures.addListener(concreteFuture, resultCallback, CallbackExecutors.DEFAULT);
                return concreteFuture;
            default:
                ArrayList objects = (ArrayList) input;
                Callback callback2 = this.callback;
                List list2 = objects;
                Callback callback3 = callback2;
                PlatformSearchSession searchSession = (PlatformSearchSession) obj;
                PutRequestBuilder builder = new PutRequestBuilder();
                // The builder is reset before anything is added and again before the converted
                // documents are added in bulk.
                builder.resetIfBuilt();
                // Objects are converted in list order into a list presized to the input count; an
                // empty input produces an empty put request.
                ArrayList list4 = new ArrayList(list2.size());
                final int size = list2.size();
                int i = 0;
                while (true) {
                    final int index = i;
                    if (index >= size) {
                        break;
                    }
                    final Object next = list2.get(index);
                    i = index + 1;
                    list4.add(
                            Document.fromDocumentClass(next)
                    );
                }
                builder.resetIfBuilt();
                builder.documents.addAll(list4);
                // The put future is returned directly. Its listener runs on
                // AuxiliarySearchDonor.executor and gets the original objects, not the converted
                // Documents, along with callback.
                forwardingFuture = searchSession.put(builder.build());
                DonateResultHandler errorSupplier = new DonateResultHandler();
                errorSupplier.documents = objects;
                errorSupplier.callback = callback3;
                DonorResultCallback donateCallback = new DonorResultCallback((byte) 1);
                donateCallback.target = errorSupplier;
                Futures.addListener(
                        forwardingFuture,
                        donateCallback,
                        AuxiliarySearchDonor.executor
                );
                return forwardingFuture;
        }
    }
}
