package unnamed;

import android.app.appsearch.AppSearchResult;
import android.app.appsearch.SearchResult;
import android.os.Build;
import android.os.Bundle;

import androidx.appsearch.exceptions.AppSearchException;
import androidx.appsearch.safeparcel.GenericDocumentParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Converts platform search results into SearchResultData and completes the future. Results keep
 * the platform order.
 */
public final class SearchResultsConsumer implements Consumer {
    public SearchResultsImpl searchSession;
    public ForwardingFuture callback;

    @Override
    public final void accept(Object obj) {
        SearchResultsImpl searchResultsImpl = this.searchSession;
        AbstractFutureBase abstractFutureBase = this.callback;
        AppSearchResult appSearchResult = (AppSearchResult) obj;
        SearchSpecData searchSpecData = searchResultsImpl.searchSpec;
        List list = searchSpecData.filterNamespaces;
        if (appSearchResult.isSuccess()) {
            List list2 = (List) appSearchResult.getResultValue();
            ArrayList arrayList = new ArrayList(list2.size());
            ProjectionMap projections = searchSpecData.getProjections();
            boolean z = false;
            // Projections are reapplied here only when all three hold: SDK below 34, a package
            // version under 340800000, and a non-empty projection map. Otherwise results pass
            // through as converted.
            boolean z2 = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
            long versionCode = PackageVersions.getLongVersionCode(searchResultsImpl.packageInfo);
            if (z2 && versionCode < 340800000 && !projections.isEmpty()) {
                z = true;
            }
            for (int i = 0; i < list2.size(); i++) {
                int i2 = Build.VERSION.SDK_INT;
                // On SDK 31 and 32 only the first result is checked. If namespace filters exist
                // and its namespace is not among them, the whole page completes as an empty list.
                // A null filter list counts as no filter.
                if ((i2 == 31 || i2 == 32) && i == 0 && !(list == null ? Collections.EMPTY_LIST : list).isEmpty() && !(list == null ? Collections.EMPTY_LIST : list).contains(((SearchResult) list2.get(i)).getGenericDocument().getNamespace())) {
                    abstractFutureBase.set(Collections.EMPTY_LIST);
                    return;
                }
                SearchResultData resultData = ResultConverter.toSearchResult((SearchResult) list2.get(i), searchResultsImpl.environment);
                if (z) {
                    Document document = resultData.getDocument();
                    GenericDocumentParcel genericDocumentParcel = document.parcel;
                    DocumentBuilder documentBuilder = new DocumentBuilder(document);
                    // Paths keyed by the parcel's W take precedence over the "*" wildcard. With
                    // neither, the properties are left unfiltered.
                    List list3 = (List) projections.get(genericDocumentParcel.W);
                    List list4 = (List) projections.get("*");
                    BindingSet bindingSet = list3 != null ? new BindingSet(list3) : list4 != null ? new BindingSet(list4) : null;
                    if (bindingSet != null) {
                        // Nested documents are filtered recursively. Other properties not listed
                        // in the bindings are removed from the builder, not from the document
                        // being iterated.
                        Iterator it = Collections.unmodifiableSet(genericDocumentParcel.c0.keySet()).iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            Document propertyDocument = document.getPropertyDocument(str);
                            if (propertyDocument != null) {
                                SearchResultsImpl.filterProjection(documentBuilder, propertyDocument, str, bindingSet);
                            } else if (!bindingSet.contains(str)) {
                                DocumentParcelBuilder parcelBuilder = documentBuilder.parcelBuilder;
                                parcelBuilder.getClass();
                                parcelBuilder.properties.remove(str);
                            }
                        }
                    }
                    // Copies every field of the converted result into a fresh builder, so the
                    // projected document can replace the original.
                    GenericDocumentBuilder genericDocumentBuilder = new GenericDocumentBuilder();
                    genericDocumentBuilder.matchInfos = new ArrayList();
                    genericDocumentBuilder.informationalRankingSignals = new ArrayList();
                    genericDocumentBuilder.parentTypes = new Bundle();
                    genericDocumentBuilder.joinedResults = new ArrayList();
                    genericDocumentBuilder.built = false;
                    genericDocumentBuilder.packageName = resultData.packageName;
                    genericDocumentBuilder.databaseName = resultData.databaseName;
                    genericDocumentBuilder.builderMeta = resultData.getDocument();
                    genericDocumentBuilder.rankingSignal = resultData.rankingSignal;
                    genericDocumentBuilder.informationalRankingSignals = new ArrayList(resultData.informationalRankingSignals);
                    Bundle bundle = resultData.parentTypes;
                    // Parent-type entries whose string list is null are dropped.
                    ArrayMapBase arrayMapBase = new ArrayMapBase(bundle.keySet().size());
                    for (String str2 : bundle.keySet()) {
                        ArrayList<String> stringArrayList = bundle.getStringArrayList(str2);
                        if (stringArrayList != null) {
                            arrayMapBase.put(str2, stringArrayList);
                        }
                    }
                    genericDocumentBuilder.putAllStringLists(arrayMapBase);
                    List matchInfos = resultData.getMatchInfos();
                    for (int i3 = 0; i3 < matchInfos.size(); i3++) {
                        QueryState queryState = (QueryState) matchInfos.get(i3);
                        String str3 = queryState.propertyPath;
                        ParamPair paramPair = queryState.rangePair;
                        Range2 range2 = paramPair.first;
                        int i4 = queryState.start;
                        int i5 = queryState.end;
                        // A match with start after end aborts the whole callback through
                        // Failures.throwIllegalArgument. The future is then never set.
                        if (i4 <= i5) {
                            Range2 range22 = paramPair.second;
                            ParamPair paramPair2 = new ParamPair(range2, range22);
                            QueryState queryState2 = new QueryState();
                            queryState2.propertyPath = str3;
                            queryState2.start = i4;
                            queryState2.end = i5;
                            queryState2.rangePair = paramPair2;
                            genericDocumentBuilder.ensureMutable();
                            genericDocumentBuilder.matchInfos.add(queryState2);
                        } else {
                            Failures.throwIllegalArgument("Start point must be less than or equal to end point");
                            return;
                        }
                    }
                    List list5 = resultData.joinedResults;
                    // Joined results are copied as they are; projection is not applied to them.
                    for (int i6 = 0; i6 < list5.size(); i6++) {
                        SearchResultData joinedResult = (SearchResultData) list5.get(i6);
                        genericDocumentBuilder.ensureMutable();
                        genericDocumentBuilder.joinedResults.add(joinedResult);
                    }
                    // The filtered document replaces the copied one only after all copying, so
                    // builderMeta ends up holding the projection.
                    Document build = documentBuilder.build();
                    genericDocumentBuilder.ensureMutable();
                    genericDocumentBuilder.builderMeta = build;
                    List matchInfos2 = resultData.getMatchInfos();
                    // The match infos copied above are discarded. They are re-added only when
                    // their property path is listed under the type-specific or the wildcard
                    // projection.
                    if (!matchInfos2.isEmpty()) {
                        genericDocumentBuilder.ensureMutable();
                        genericDocumentBuilder.matchInfos.clear();
                    }
                    Iterator it2 = matchInfos2.iterator();
                    while (it2.hasNext()) {
                        QueryState queryState3 = (QueryState) it2.next();
                        String str4 = queryState3.propertyPath;
                        boolean z3 = list3 != null && list3.contains(str4);
                        boolean z4 = list4 != null && list4.contains(str4);
                        if (z3 || z4) {
                            String str5 = queryState3.propertyPath;
                            ParamPair paramPair3 = queryState3.rangePair;
                            Range2 range23 = paramPair3.first;
                            int i7 = queryState3.start;
                            int i8 = queryState3.end;
                            if (i7 <= i8) {
                                Range2 range24 = paramPair3.second;
                                ParamPair paramPair4 = new ParamPair(range23, range24);
                                QueryState queryState4 = new QueryState();
                                queryState4.propertyPath = str5;
                                queryState4.start = i7;
                                queryState4.end = i8;
                                queryState4.rangePair = paramPair4;
                                genericDocumentBuilder.ensureMutable();
                                genericDocumentBuilder.matchInfos.add(queryState4);
                            } else {
                                Failures.throwIllegalArgument("Start point must be less than or equal to end point");
                                return;
                            }
                        }
                    }
                    arrayList.add(genericDocumentBuilder.build());
                } else {
                    arrayList.add(resultData);
                }
            }
            abstractFutureBase.set(arrayList);
            return;
        }
        // A failed result completes the future exceptionally with the platform's result code and
        // error message.
        abstractFutureBase.setException(new AppSearchException(appSearchResult.getResultCode(), null, appSearchResult.getErrorMessage()));
    }
}
