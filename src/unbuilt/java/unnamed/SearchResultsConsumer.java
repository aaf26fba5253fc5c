/*
 * Completes a future with converted AppSearch query results. On success, each platform
 * SearchResult is turned into a SearchResultData; on failure, the future gets an
 * AppSearchException with the result's code and message. On older platforms with an older package
 * version, the search spec's projections are applied again on the client side by rebuilding each
 * document with only the requested properties and match infos. The future is completed with the
 * full list, with an empty list or with the exception.
 */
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

public final class SearchResultsConsumer implements Consumer {
    /**
     * Source of the search spec, package info and environment used for the conversion.
     */
    public SearchResultsImpl searchSession;
    /**
     * Future that receives the result list or the exception.
     */
    public ForwardingFuture callback;

    @Override
    public final void accept(Object obj) {
        SearchResultsImpl searchResultsImpl = this.searchSession;
        AbstractFutureBase abstractFutureBase = this.callback;
        AppSearchResult appSearchResult = (AppSearchResult) obj;
        SearchSpecData searchSpecData = searchResultsImpl.searchSpec;
        List namespaceFilters = searchSpecData.filterNamespaces;
        if (appSearchResult.isSuccess()) {
            List results = (List) appSearchResult.getResultValue();
            ArrayList arrayList = new ArrayList(results.size());
            ProjectionMap projections = searchSpecData.getProjections();
            boolean reapplyProjections = false;
            boolean belowSdk34 = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
            long versionCode = PackageVersions.getLongVersionCode(searchResultsImpl.packageInfo);
            // All three must hold: SDK below 34, a package version code below 340800000, and at
            // least one projection; for example, on SDK 34 reprojection stays off whatever the
            // version is.
            if (belowSdk34 && versionCode < 340800000 && !projections.isEmpty()) {
                reapplyProjections = true;
            }
            for (int i = 0; i < results.size(); i++) {
                int sdkInt = Build.VERSION.SDK_INT;
                // On SDK 31 and 32 only the first result's namespace is checked: if namespace
                // filters exist and that namespace is not among them, the whole query completes
                // with an empty list. For example, filters [a] with a first document in b give no
                // results even if later ones are in a. Null filters count as empty and skip the
                // check.
                if ((sdkInt == 31 || sdkInt == 32) && i == 0 && !(namespaceFilters == null ? Collections.EMPTY_LIST : namespaceFilters).isEmpty() && !(namespaceFilters == null ? Collections.EMPTY_LIST : namespaceFilters).contains(((SearchResult) results.get(i)).getGenericDocument().getNamespace())) {
                    abstractFutureBase.set(Collections.EMPTY_LIST);
                    return;
                }
                SearchResultData resultData = ResultConverter.toSearchResult((SearchResult) results.get(i), searchResultsImpl.environment);
                if (reapplyProjections) {
                    Document document = resultData.getDocument();
                    GenericDocumentParcel genericDocumentParcel = document.parcel;
                    DocumentBuilder documentBuilder = new DocumentBuilder(document);
                    List typePaths = (List) projections.get(genericDocumentParcel.W);
                    List wildcardPaths = (List) projections.get("*");
                    // Paths for the document's own type win over the "*" entry; if neither exists,
                    // bindingSet is null, no properties are removed, and every match info is
                    // dropped below.
                    BindingSet bindingSet = typePaths != null ? new BindingSet(typePaths) : wildcardPaths != null ? new BindingSet(wildcardPaths) : null;
                    if (bindingSet != null) {
                        Iterator it = Collections.unmodifiableSet(genericDocumentParcel.c0.keySet()).iterator();
                        while (it.hasNext()) {
                            String propertyName = (String) it.next();
                            Document propertyDocument = document.getPropertyDocument(propertyName);
                            // Properties that hold a nested document are filtered recursively by
                            // filterProjection; other properties are removed from the builder when
                            // bindingSet does not contain their name.
                            if (propertyDocument != null) {
                                SearchResultsImpl.filterProjection(documentBuilder, propertyDocument, propertyName, bindingSet);
                            } else if (!bindingSet.contains(propertyName)) {
                                DocumentParcelBuilder parcelBuilder = documentBuilder.parcelBuilder;
                                parcelBuilder.getClass();
                                parcelBuilder.properties.remove(propertyName);
                            }
                        }
                    }
                    // The result builder starts with fresh collections and built set to false,
                    // then copies the package, database, document, ranking signals and parent
                    // types from the converted result.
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
                    ArrayMapBase arrayMapBase = new ArrayMapBase(bundle.keySet().size());
                    for (String parentType : bundle.keySet()) {
                        ArrayList<String> stringArrayList = bundle.getStringArrayList(parentType);
                        // Parent-type entries whose list is null are skipped rather than copied.
                        if (stringArrayList != null) {
                            arrayMapBase.put(parentType, stringArrayList);
                        }
                    }
                    genericDocumentBuilder.putAllStringLists(arrayMapBase);
                    List matchInfos = resultData.getMatchInfos();
                    for (int matchIndex = 0; matchIndex < matchInfos.size(); matchIndex++) {
                        QueryState queryState = (QueryState) matchInfos.get(matchIndex);
                        String propertyPath = queryState.propertyPath;
                        ParamPair paramPair = queryState.rangePair;
                        Range2 range2 = paramPair.first;
                        int start = queryState.start;
                        int end = queryState.end;
                        // Each match info is copied with a new ParamPair; start must not exceed
                        // end, so for example start 5 and end 3 go to
                        // Failures.throwIllegalArgument.
                        if (start <= end) {
                            Range2 range22 = paramPair.second;
                            ParamPair paramPair2 = new ParamPair(range2, range22);
                            QueryState queryState2 = new QueryState();
                            queryState2.propertyPath = propertyPath;
                            queryState2.start = start;
                            queryState2.end = end;
                            queryState2.rangePair = paramPair2;
                            genericDocumentBuilder.ensureMutable();
                            genericDocumentBuilder.matchInfos.add(queryState2);
                        } else {
                            Failures.throwIllegalArgument("Start point must be less than or equal to end point");
                            return;
                        }
                    }
                    List joinedResults = resultData.joinedResults;
                    for (int joinedIndex = 0; joinedIndex < joinedResults.size(); joinedIndex++) {
                        SearchResultData joinedResult = (SearchResultData) joinedResults.get(joinedIndex);
                        genericDocumentBuilder.ensureMutable();
                        genericDocumentBuilder.joinedResults.add(joinedResult);
                    }
                    // The projected document replaces the one copied from resultData.
                    Document build = documentBuilder.build();
                    genericDocumentBuilder.ensureMutable();
                    genericDocumentBuilder.builderMeta = build;
                    List matchInfos2 = resultData.getMatchInfos();
                    // The unfiltered match infos copied above are cleared, so that only those
                    // passing the path check below remain.
                    if (!matchInfos2.isEmpty()) {
                        genericDocumentBuilder.ensureMutable();
                        genericDocumentBuilder.matchInfos.clear();
                    }
                    Iterator it2 = matchInfos2.iterator();
                    while (it2.hasNext()) {
                        QueryState queryState3 = (QueryState) it2.next();
                        String matchPath = queryState3.propertyPath;
                        boolean inTypePaths = typePaths != null && typePaths.contains(matchPath);
                        boolean inWildcardPaths = wildcardPaths != null && wildcardPaths.contains(matchPath);
                        // A match is kept only when its property path appears exactly in the type
                        // list or the wildcard list; for example, with type paths [title], matches
                        // on title and body keep only title.
                        if (inTypePaths || inWildcardPaths) {
                            String propertyPath = queryState3.propertyPath;
                            ParamPair paramPair3 = queryState3.rangePair;
                            Range2 range23 = paramPair3.first;
                            int start = queryState3.start;
                            int end = queryState3.end;
                            if (start <= end) {
                                Range2 range24 = paramPair3.second;
                                ParamPair paramPair4 = new ParamPair(range23, range24);
                                QueryState queryState4 = new QueryState();
                                queryState4.propertyPath = propertyPath;
                                queryState4.start = start;
                                queryState4.end = end;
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
                    // Without reprojection, the converted result is added unchanged.
                    arrayList.add(resultData);
                }
            }
            // The future gets every result in the order the platform returned them.
            abstractFutureBase.set(arrayList);
            return;
        }
        // Failure results become an AppSearchException carrying the platform result code and error
        // message.
        abstractFutureBase.setException(new AppSearchException(appSearchResult.getResultCode(), null, appSearchResult.getErrorMessage()));
    }
}
