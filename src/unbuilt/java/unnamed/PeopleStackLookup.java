/*
 * Builds future pipelines for a people lookup. Local lookups chain one custom-provider step per
 * provider id, each built on the future returned by the previous step; remote lookups run one
 * async mapping and then split into a database branch and an RPC branch. Branches are wrapped by
 * catchFailures so a failure is handed to a handler tagged with its lookup source. Custom-provider
 * steps use the executor field, while the other transforms and callbacks use
 * InlineExecutor.INSTANCE.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class PeopleStackLookup {
	public AutocompletionConverter database;
	public ClientConfigInternal clientConfig;
	public PeopleRpcClient rpcClient;
	public ScheduledExecutorService scheduler;
	public RequestContext resultSets;
	public ExecutorService executor;
	public ClearcutEventLogger sourceCache;

	public static final LazyTypedCache DEFAULT_CONFIG;
	static {
		LazyTypedCache lazyTypedCache = new LazyTypedCache();
		lazyTypedCache.mode = SingletonHolder2.INSTANCE;
		DEFAULT_CONFIG = lazyTypedCache;
	}

	/**
	 * Applies a ResultMergeFunction built with byte 0 and the given set to the lookup future's
	 * value.
	 */
	public static FunctionAdapter mergeResults(LookupFuture lookupFuture, ImmutableHashSet immutableHashSet) {
		ResultMergeFunction resultMergeFunction = new ResultMergeFunction((byte) 0);
		resultMergeFunction.mPayload = immutableHashSet;
		return Futures2.transform(lookupFuture, resultMergeFunction, InlineExecutor.INSTANCE);
	}

	/**
	 * Catches any Throwable from the future and passes it to a ResultMergeFunction built with byte
	 * 1 and the source, so each branch is handled under its own source.
	 */
	public static ExceptionalStage catchFailures(AsyncFuture asyncFuture, LookupSource lookupSource) {
		ResultMergeFunction resultMergeFunction = new ResultMergeFunction((byte) 1);
		resultMergeFunction.mPayload = lookupSource;
		return Futures2.catching(asyncFuture, Throwable.class, resultMergeFunction, InlineExecutor.INSTANCE);
	}

	/**
	 * Returns an already-completed future whose result metadata has default sources and results,
	 * with only the completeness flag set by the caller.
	 */
	public static ImmediateSuccessFuture immediateResult(boolean z) {
		ShapeSpecBuilder a = LookupResults.builder();
		ResultMetadataBuilder a2 = ResultMetadata.builder();
		a2.setSources(CompactSet.DEFAULT);
		a2.setComplete(z);
		a2.setResults(ResultList.DEFAULT);
		a.metadata = a2.build();
		return FutureUtil.immediate(a.build());
	}

	/**
	 * The callback carries the source, the timer and the future itself, so it can report on the
	 * same future it observes.
	 */
	public final void addResultCallback(PendingResult pendingResult, LookupSource lookupSource, RequestTimer requestTimer) {
		PeopleStackLookupCallback peopleStackLookupCallback = new PeopleStackLookupCallback();
		peopleStackLookupCallback.requestType = lookupSource;
		peopleStackLookupCallback.clientLog = requestTimer;
		peopleStackLookupCallback.future = pendingResult;
		peopleStackLookupCallback.owner = this;
		Futures2.addCallback(pendingResult, peopleStackLookupCallback, InlineExecutor.INSTANCE);
	}

	/**
	 * Builds steps in sequence: each provider's step starts from the future returned for the
	 * previous provider, and every step's future is added to the list, so ids [a, b] give [step a,
	 * step b built on step a].
	 */
	public final ResultList lookupLocal(TreeSet treeSet, MemberRole memberRole, boolean usePrimaryIds, PendingResult pendingResult) {
		ResultListBuilder builder = ImmutableList3.builder();
		ImmutableList3 immutableList3 = usePrimaryIds ? memberRole.primaryIds : memberRole.secondaryIds;
		int i = 0;
		while (i < immutableList3.size()) {
			String providerId = (String) immutableList3.get(i);
			boolean lastProvider = false;
			// Only the secondary id list marks its final provider as last; with primary ids every
			// task has isLast false.
			if (!usePrimaryIds && i == immutableList3.size() - 1) {
				lastProvider = true;
			}
			CustomProviderTask customProviderTask = new CustomProviderTask();
			customProviderTask.owner = this;
			customProviderTask.providerId = providerId;
			customProviderTask.isLast = lastProvider;
			pendingResult = lookupCustom(pendingResult, treeSet, customProviderTask);
			builder.add(pendingResult);
			i++;
		}
		return builder.build();
	}

	/**
	 * Returns two futures, database first and RPC second, both derived from one shared first
	 * mapping future.
	 */
	public final ResultList lookupRemote(PendingResult pendingResult, TreeSet treeSet, MemberRole memberRole, RequestTimer requestTimer) {
		ResultListBuilder s = ImmutableList3.builder();
		PeopleLookupMapper peopleLookupMapper = new PeopleLookupMapper((byte) 1);
		peopleLookupMapper.suggester = this;
		peopleLookupMapper.remaining = treeSet;
		peopleLookupMapper.logger = memberRole;
		peopleLookupMapper.source = requestTimer;
		InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
		AsyncFuture transformAsync = Futures2.transformAsync(pendingResult, peopleLookupMapper, inlineExecutor);
		PeopleLookupMapper peopleLookupMapper2 = new PeopleLookupMapper((byte) 2);
		peopleLookupMapper2.suggester = this;
		peopleLookupMapper2.remaining = treeSet;
		// The database branch takes the shared mapping future itself as its source rather than the
		// timer.
		peopleLookupMapper2.source = transformAsync;
		peopleLookupMapper2.logger = memberRole;
		s.add(catchFailures(Futures2.transformAsync(transformAsync, peopleLookupMapper2, inlineExecutor), LookupSource.PEOPLE_STACK_LOOKUP_DATABASE));
		PeopleLookupMapper peopleLookupMapper3 = new PeopleLookupMapper((byte) 0);
		peopleLookupMapper3.suggester = this;
		peopleLookupMapper3.logger = memberRole;
		peopleLookupMapper3.source = requestTimer;
		peopleLookupMapper3.remaining = treeSet;
		s.add(catchFailures(Futures2.transformAsync(transformAsync, peopleLookupMapper3, inlineExecutor), LookupSource.PEOPLE_STACK_LOOKUP_RPC));
		return s.build();
	}

	/**
	 * Custom providers run on the executor field, and their failures are caught under
	 * CUSTOM_RESULT_PROVIDER.
	 */
	public final ExceptionalStage lookupCustom(PendingResult pendingResult, TreeSet treeSet, CustomProviderTask customProviderTask) {
		CustomResultFunction customResultFunction = new CustomResultFunction();
		customResultFunction.remaining = treeSet;
		customResultFunction.task = customProviderTask;
		return catchFailures(Futures2.transformAsync(pendingResult, customResultFunction, this.executor), LookupSource.CUSTOM_RESULT_PROVIDER);
	}

	/**
	 * Packs the set, role, count and both flags into a ResultTransformFunction that the transform
	 * applies to the future's value.
	 */
	public final FunctionAdapter transformResults(PendingResult pendingResult, TreeSet treeSet, MemberRole memberRole, int resultCount, boolean isRemote, boolean isFinal) {
		ResultTransformFunction resultTransformFunction = new ResultTransformFunction();
		resultTransformFunction.owner = this;
		resultTransformFunction.remaining = treeSet;
		resultTransformFunction.role = memberRole;
		resultTransformFunction.isFinal = isFinal;
		resultTransformFunction.isRemote = isRemote;
		resultTransformFunction.resultCount = resultCount;
		return Futures2.transform(pendingResult, resultTransformFunction, InlineExecutor.INSTANCE);
	}
}
