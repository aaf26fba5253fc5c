/*
 * Maps one stage's output to the next future in a people lookup chain, choosing its behaviour by
 * mode. Mode 0 inspects a ContactStateBuilder and, when it succeeded or was skipped with ids still
 * pending, sends those ids through resultSets and transforms the reply. Mode 1 drops ids already
 * found from the remaining set and either returns a FAILED_CANCELED state or queries rpcClient for
 * the ids left. Any other mode transforms results from a ContactSource. The public fields must be
 * set to match the mode before apply runs, since each branch casts source and o to a different
 * type.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.util.TreeSet;

public final class PeopleLookupMapper implements ApplyFunction {
    public Object source;
    public PeopleStackLookup suggester;
    public MemberRole logger;
    public TreeSet remaining;
    /**
     * 0, 1 or any other value selects one of the three branches in apply, and with it the type
     * source is cast to.
     */
    public final byte mode;

    public PeopleLookupMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final zdf apply(Object o) {
        ResultState resultSkipped = ResultState.SKIPPED;
        ResultState resultSuccess = ResultState.SUCCESS;

        if (mode == 0) {
            PeopleStackLookup suggester = this.suggester;

            ClientConfigInternal clientConfig = suggester.clientConfig;
            RequestContext resultSets = suggester.resultSets;

            MemberRole logger = this.logger;
            ijq stopwatch = (ijq) this.source;
            TreeSet remaining = this.remaining;

            ContactStateBuilder contactState = (ContactStateBuilder) o;

            // getClass() here only forces a NullPointerException when logger is null.
            logger.getClass();

            boolean shouldLookup = true;
            ResultState resultState = contactState.options;
            if (resultState == resultSuccess || resultState == resultSkipped) {
                shouldLookup = false;
            }

            ImmutableHashSet pendingSet = contactState.pending;
            boolean hasPending = !pendingSet.isEmpty();
            // After this, shouldLookup is false only when options is SUCCESS or SKIPPED and
            // pending is nonempty; e.g. SUCCESS with two pending ids gives false and takes the
            // lookup branch, while SUCCESS with no pending ids gives true.
            shouldLookup = (!hasPending) | shouldLookup;

            ImmutableHashSet noResultSet = contactState.emptyList;
            LookupStage stage = LookupStage.PEOPLE_STACK_LOOKUP_RPC;

            if (!shouldLookup) {
                zdf result;

                if (noResultSet.isEmpty()) {
                    result = resultSets.lookup(clientConfig, pendingSet.asList());
                } else {
                    ListBuilder builder = ImmutableList3.builder();
                    builder.addAll(pendingSet);
                    builder.addAll(noResultSet);
                    result = resultSets.lookup(clientConfig, builder.build());
                }

                suggester.addResultCallback(result, stage, stopwatch);
                // This branch passes a count of 0 and true flags, unlike the last branch, which
                // passes the real pending count.
                return suggester.transformResults(result, remaining, logger, 0, true, true);
            }

            // On this path any emptyList entries are still looked up, but that result is only
            // registered through addResultCallback and not awaited; the method returns an already
            // completed value.
            if (!noResultSet.isEmpty()) {
                suggester.addResultCallback(resultSets.lookup(clientConfig, noResultSet.asList()), stage, stopwatch);
            }

            return PeopleStackLookup.completed(true);
        }

        PeopleStackLookup suggester = this.suggester;
        if (mode == 1) {
            TreeSet remaining = this.remaining;
            MemberRole logger = this.logger;
            ijq stopwatch = (ijq) this.source;
            ExcludeInput excludeInput = (ExcludeInput) o;

            // removeAll changes the TreeSet held in remaining itself, so every holder of that same
            // set sees ids found so far disappear.
            remaining.removeAll(excludeInput.found.keys());

            // Ends with a FAILED_CANCELED state when nothing is left to find or the input state is
            // cancelled.
            if (remaining.isEmpty() || excludeInput.state.cancelled) {
                ProviderConfigBuilder lookupConfig = ContactStateBuilder.create();
                lookupConfig.context = ResultState.FAILED_CANCELED;
                return ofb.e(lookupConfig.build());
            }

            logger.getClass();

            ImmutableList3 result = ImmutableList3.copyOf(remaining);
            zdf listenableFuture = suggester.rpcClient.lookup(suggester.clientConfig, result);
            // Registers the callback under PEOPLE_STACK_LOOKUP_DATABASE and returns the same
            // future, so the caller chains on the RPC reply.
            suggester.addResultCallback(listenableFuture, LookupStage.PEOPLE_STACK_LOOKUP_DATABASE, stopwatch);
            return listenableFuture;
        }

        TreeSet remaining = this.remaining;
        ContactSource contactSource = (ContactSource) this.source;
        MemberRole logger = this.logger;
        ContactStateBuilder contactState = (ContactStateBuilder) o;

        if (!remaining.isEmpty()) {
            ResultState resultState = contactState.options;
            if (resultState == resultSuccess || resultState == resultSkipped) {
                ImmutableHashSet pendingSet = contactState.pending;
                // pendingCount adds pending and emptyList sizes; e.g. 3 pending and 2 empty ids
                // give 5.
                int pendingCount = pendingSet.size() + contactState.emptyList.size();
                boolean hasPending = !pendingSet.isEmpty();
                return suggester.transformResults(contactSource, remaining, logger, pendingCount, hasPending, false);
            }
        }
        // Reached when remaining is empty or options is neither SUCCESS nor SKIPPED.
        return PeopleStackLookup.completed(true);
    }
}
