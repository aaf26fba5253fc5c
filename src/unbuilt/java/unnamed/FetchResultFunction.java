/*
 * Async step that takes a PeopleStackLookup, looks up the ids in request under the config role,
 * and returns a future of the combined result. With no scheduler and a key in either key set, it
 * reports a failure metric and returns a finished response. That response marks every requested id
 * complete, with a missing-executor error. Otherwise the lookups are chained: a first local pass,
 * then a remote pass after the last local future, then a second local pass after the last remote
 * future; all their futures are merged.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.TreeSet;

public final class FetchResultFunction implements ApplyFunction {
  @Override // unnamed.ApplyFunction
  public final ListenableFuture apply(Object obj) {
    IntList list = this.request;
    MemberRole groupRole = this.config;
    PeopleStackLookup peopleStackLookup = (PeopleStackLookup) obj;
    TraceReporter traceReporter = peopleStackLookup.sourceCache;
    PeopleStackLookup.DEFAULT_CONFIG.check();
    int i = list.size;
    ListenableFuture immediate;
    // When both key sets are empty, a missing scheduler doesn't matter and the chained path runs.
    if (peopleStackLookup.scheduler == null && (!groupRole.primaryKeys.isEmpty() || !groupRole.secondaryKeys.isEmpty())) {
      MetricApiResultDetailsBuilder createDefault = MetricApiResultDetails.createDefault();
      createDefault.statusCode = 20;
      createDefault.setCount(0);
      traceReporter.reportResult(4, createDefault.build());
      ShapeSpecBuilder resultBuilder = LookupResponse.newBuilder();
      ResultMetadataBuilder metadataBuilder = ResultMetadata.newBuilder();
      metadataBuilder.setComplete(true);
      metadataBuilder.setKeys(ImmutableHashSet.copyOf(list));
      metadataBuilder.networkWait = NetworkWaitStatus.DID_NOT_WAIT_FOR_NETWORK_CALL;
      metadataBuilder.setErrors(ImmutableList3.of(CallbackError.create(ResultProviderType.CUSTOM_RESULT_PROVIDER, ProviderFailure.FAILED_MISSING_SCHEDULED_EXECUTOR)));
      resultBuilder.paint = metadataBuilder.build();
      immediate = Futures.e(resultBuilder.build());
    } else {
      ijq requestDuration = traceReporter.requestDuration(10, i);
      ListBuilder allFutures = ImmutableList3.builder();
      // The TreeSet sorts the ids and drops duplicates before any lookup sees them.
      TreeSet treeSet = new TreeSet();
      EnumSetUtil.addAll(treeSet, list);
      AbstractCollection lookupLocal = peopleStackLookup.lookupLocal(treeSet, groupRole, true, PeopleStackLookup.completedLookup(false));
      allFutures.addAll(lookupLocal);
      // With no local futures, the remote pass waits on an already completed future instead.
      IntList requestDurationValue = peopleStackLookup.lookupRemote(lookupLocal.isEmpty() ? PeopleStackLookup.completedLookup(false) : (ListenableFuture) EnumSetUtil.getLast(lookupLocal), treeSet, groupRole, requestDuration);
      allFutures.addAll(requestDurationValue);
      allFutures.addAll(peopleStackLookup.lookupLocal(treeSet, groupRole, false, (ListenableFuture) EnumSetUtil.getLast(requestDurationValue)));
      immediate = PeopleStackLookup.combineResults(Futures.b(allFutures.build()), ImmutableHashSet.copyOf(list));
    }
    return immediate;
  }

  public IntList request;

  public MemberRole config;
}
