/*
 * Builds request messages from the group request objects passed in and runs each one as an
 * asynchronous call on the shared executor. Six methods (fetchCached, fetchBatch, fetchProfile,
 * lookupByKey, fetchCachedRequest and fetchGroupData) follow one pattern. Each builds an immutable
 * message through a copy-on-write builder and ORs a presence bit into a bit field next to every
 * field it writes. It then looks the finished message up in resultCache and returns the future
 * found there. On a miss it submits an AutocompleteGroupCall, transforms its result, caches the
 * transformed future and attaches a CompletionCallback to the raw call. lookupById and
 * fetchAutocomplete reuse these methods and add one more transform each. toResults and
 * resolveGroup turn a returned feed back into group results.
 */
package unnamed;

import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Lookup, create and edit groups.
 */
public final class PopulousClient {
    /**
     * Maps each built request message to the future returned for it, and is shared by every
     * fetching method. A later request equal to a cached key gets the same future back instead of
     * starting a new call. Keys are the finished messages, so lookup can only happen after every
     * field has been written.
     */
    public ConcurrentHashMap resultCache;
    /**
     * Converted by ClientVersionUtil.toProto into the settings field, under presence bit 2, of
     * each request the fetching methods build.
     */
    public AutoValue_ClientVersion clientVersion;
    /**
     * Only its sessionIdSupplier is read. It is passed to ijq.a at the start of each fetching
     * method, and the result is handed to the CompletionCallback.
     */
    public ClearcutEventLogger scheduler;
    /**
     * Runs both the submitted calls and the transforms applied to their results.
     */
    public ExecutorService executor;
    /**
     * Its pageSize goes through CodeMapper.decode into the count or mode field, under presence bit
     * 1, of each request the fetching methods build.
     */
    public ClientConfigInternal clientConfig;
    public DefaultConfig4 listeners;
    /**
     * Checked for null by validateConfig before that method looks at its argument.
     */
    public AccountData accountData;
    /**
     * Used only by resolveGroup, which reads its result directly rather than through a future.
     */
    public AutocompletionConverter rpcStub;

    /**
     * Turns a GroupUpdateRequest into a ProtoSettingsMessage2. Each optional field is copied only
     * when non-null, and its presence bit is ORed into mode: name 4, configSeconds 8 (after
     * TimeConverter.fromSeconds), tag 16, timestamp 32, and extras 64 (the wrapper's data, not the
     * wrapper). The state list is appended whether or not the other fields are set. Page size (bit
     * 1) and client version (bit 2) are written last on every call. For example, a request with
     * only a name and a tag ends with mode 4|16|1|2 = 23.
     */
    public final ProtoSettingsMessage2 buildRequest(GroupUpdateRequest groupUpdateRequest) {
        MessageBuilder messageBuilder = new ClientInfoLiteBuilder(
                ProtoSettingsMessage2.DEFAULT_INSTANCE);

        if (groupUpdateRequest.name != null) {
            String name = groupUpdateRequest.name;
            messageBuilder.copyOnWrite();
            ProtoSettingsMessage2 protoSettingsMessage = (ProtoSettingsMessage2) messageBuilder.message;
            protoSettingsMessage.getClass();
            protoSettingsMessage.mode |= 4;
            protoSettingsMessage.name = name;
        }

        if (groupUpdateRequest.configSeconds != null) {
            LongIntMessage config = TimeConverter.fromSeconds(groupUpdateRequest.configSeconds);
            messageBuilder.copyOnWrite();
            ProtoSettingsMessage2 protoSettingsMessage = (ProtoSettingsMessage2) messageBuilder.message;
            protoSettingsMessage.getClass();
            protoSettingsMessage.config = config;
            protoSettingsMessage.mode |= 8;
        }

        if (groupUpdateRequest.tag != null) {
            String tag = groupUpdateRequest.tag;
            messageBuilder.copyOnWrite();
            ProtoSettingsMessage2 protoSettingsMessage = (ProtoSettingsMessage2) messageBuilder.message;
            protoSettingsMessage.getClass();
            protoSettingsMessage.mode |= 16;
            protoSettingsMessage.tag = tag;
        }

        List list = groupUpdateRequest.state;
        messageBuilder.copyOnWrite();
        ProtoSettingsMessage2 protoSettingsMessage = (ProtoSettingsMessage2) messageBuilder.message;
        ItemList4 itemList = protoSettingsMessage.state;
        // When the message's list is not flagged mutable, it is replaced by subListFrom called
        // with twice its size (3 elements asks for 6). The result is stored back into the message
        // before addAll, so the appended elements land in the list the built message holds.
        if (!((MutabilityChecker) itemList).mutable) {
            itemList = itemList.subListFrom(itemList.size() << 1);
            protoSettingsMessage.state = itemList;
        }
        MessageBuilder.addAll(list, itemList);

        if (groupUpdateRequest.timestamp != null) {
            TimestampProto timestamp = groupUpdateRequest.timestamp;
            messageBuilder.copyOnWrite();
            ProtoSettingsMessage2 protoSettingsMessage2 = (ProtoSettingsMessage2) messageBuilder.message;
            protoSettingsMessage2.getClass();
            protoSettingsMessage2.timestamp = timestamp;
            protoSettingsMessage2.mode |= 32;
        }

        if (groupUpdateRequest.extras != null) {
            ClientSpecificGroupDataWrapper wrapper = groupUpdateRequest.extras;
            ClientSpecificGroupData extras = wrapper.data;
            messageBuilder.copyOnWrite();
            ProtoSettingsMessage2 protoSettingsMessage2 = (ProtoSettingsMessage2) messageBuilder.message;
            protoSettingsMessage2.getClass();
            protoSettingsMessage2.extras = extras;
            protoSettingsMessage2.mode |= 64;
        }

        int pageSize = clientConfig.pageSize;
        messageBuilder.copyOnWrite();
        ProtoSettingsMessage2 protoSettingsMessage2 = (ProtoSettingsMessage2) messageBuilder.message;
        protoSettingsMessage2.getClass();
        protoSettingsMessage2.count = CodeMapper.decode(pageSize);
        protoSettingsMessage2.mode |= 1;

        VersionedIntMessage versionedIntMessage = ClientVersionUtil.toProto(clientVersion);
        messageBuilder.copyOnWrite();
        ProtoSettingsMessage2 protoSettingsMessage3 = (ProtoSettingsMessage2) messageBuilder.message;
        protoSettingsMessage3.getClass();
        protoSettingsMessage3.settings = versionedIntMessage;
        protoSettingsMessage3.mode |= 2;

        return (ProtoSettingsMessage2) messageBuilder.build();
    }

    /**
     * Checks the accountData field first and the clientConfig argument second. With both null, the
     * reported failure names accountData. The argument is only checked, never stored.
     */
    public final void validateConfig(ClientConfigInternal clientConfig) {
        if (accountData != null) {
            if (clientConfig == null) {
                Failures.throwNullPointer("Null clientConfig");
            }
        } else {
            Failures.throwNullPointer("Null accountData");
        }
    }

    /**
     * Builds the message with buildRequest and runs the cache-or-submit sequence with
     * AutocompleteGroupCall variant 2, GroupResultMapper variant 1 and CompletionCallback variant
     * 0.
     */
    public final zdf fetchCached(
            GroupUpdateRequest groupUpdateRequest) {
        // Taken before the request is built, so the callback receives a value captured at the
        // start of the method rather than at submission.
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);
        ProtoSettingsMessage2 request = buildRequest(groupUpdateRequest);
        AutocompleteGroupCall call = new AutocompleteGroupCall((byte) 2);
        call.client = this;
        call.request = request;
        ExecutorService executor = this.executor;
        ConcurrentHashMap cache = this.resultCache;
        zdf listenableFuture = (zdf) cache.get(request);
        // On a miss, only the transformed future is cached and returned, not the raw call. The
        // return value of putIfAbsent is ignored. If two threads miss on equal requests at the
        // same moment, each submits its own call and returns its own transform, and only the first
        // transform stays in the cache.
        if (listenableFuture == null) {
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            GroupResultMapper function =
                    new GroupResultMapper((byte) 1);
            function.client = this;
            zdf transform = Futures2.transform(submitAsync, function, executor);
            cache.putIfAbsent(request, transform);
            CompletionCallback callback = new CompletionCallback((byte) 0);
            callback.request = request;
            callback.stopwatch = stopwatch;
            callback.client = this;
            // The callback is attached to the raw submitted call, not to the transform, so it sees
            // the call's own outcome regardless of what the mapper does. It runs on l58.INSTANCE
            // rather than on the executor.
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = transform;
        }
        return listenableFuture;
    }

    /**
     * Passes the single request through zfd.D into the requests field of a new
     * PopulousDeleteGroupsRequest and reuses fetchBatch, including its cache. The batch result is
     * then mapped with ResponseTransformer variant 1. That outer transform is created anew on each
     * call and is not cached.
     */
    public final FunctionAdapter lookupById(PopulousDeleteGroupRequest populousDeleteGroupRequest) {
        IntList<PopulousDeleteGroupRequest> of = zfd.D(populousDeleteGroupRequest);
        PopulousDeleteGroupsRequest populousDeleteGroupsRequest = new PopulousDeleteGroupsRequest();
        populousDeleteGroupsRequest.requests = of;
        zdf fetchBatch = fetchBatch(populousDeleteGroupsRequest);
        return Futures2.transform(
                fetchBatch, new ResponseTransformer((byte) 1), this.executor);
    }

    /**
     * Builds one TextProtoMessage per request, holding the request's id under bit 1, in input
     * order. It then builds a BatchFetchRequest carrying page size (bit 1), client version (bit 2)
     * and those messages. An empty request list still produces a request with no entries, which is
     * cached and submitted like any other. The cached future is ResponseTransformer variant 2
     * applied over AutocompleteGroupCall variant 5, and the callback is variant 1.
     */
    public final zdf fetchBatch(
            PopulousDeleteGroupsRequest populousDeleteGroupsRequest) {
        IntList<PopulousDeleteGroupRequest> requests = populousDeleteGroupsRequest.requests;
        ExecutorService executor = this.executor;
        ConcurrentHashMap cache = this.resultCache;
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < requests.size; i++) {
            MessageBuilder messageBuilder =
                    new TextProtoMessageBuilder(TextProtoMessage.defaultInstance);
            String groupId = requests.get(i).id;
            messageBuilder.copyOnWrite();
            TextProtoMessage textProtoMessage = (TextProtoMessage) messageBuilder.message;
            textProtoMessage.getClass();
            textProtoMessage.bitField |= 1;
            textProtoMessage.text = groupId;
            TextProtoMessage build = (TextProtoMessage) messageBuilder.build();
            arrayList.add(build);
        }

        MessageBuilder messageBuilder2 =
                new ConfiguredSheetHolder(BatchFetchRequest.DEFAULT_INSTANCE);
        int pageSize = this.clientConfig.pageSize;
        messageBuilder2.copyOnWrite();
        BatchFetchRequest batchFetchRequest =
                (BatchFetchRequest) messageBuilder2.message;
        batchFetchRequest.getClass();
        batchFetchRequest.mode = CodeMapper.decode(pageSize);
        batchFetchRequest.bitField |= 1;

        VersionedIntMessage versionedIntMessage = ClientVersionUtil.toProto(this.clientVersion);
        messageBuilder2.copyOnWrite();
        BatchFetchRequest batchFetchRequest2 =
                (BatchFetchRequest) messageBuilder2.message;
        batchFetchRequest2.getClass();
        batchFetchRequest2.settings = versionedIntMessage;
        batchFetchRequest2.bitField |= 2;

        messageBuilder2.copyOnWrite();
        BatchFetchRequest batchFetchRequest3 =
                (BatchFetchRequest) messageBuilder2.message;
        ItemList4 itemList = batchFetchRequest3.requests;
        // The same list step as in buildRequest: a list not flagged mutable is swapped for
        // subListFrom's result at double size and stored back before the id messages are appended.
        if (!((MutabilityChecker) itemList).mutable) {
            itemList =
                    itemList.subListFrom(itemList.size() << 1);
            batchFetchRequest3.requests = itemList;
        }
        MessageBuilder.addAll(arrayList, itemList);

        BatchFetchRequest batchFetchRequest4 =
                (BatchFetchRequest) messageBuilder2.build();
        // The finished BatchFetchRequest is itself the key, so a later batch equal to a cached
        // one, with the same ids in the same order, shares its future.
        zdf listenableFuture = (zdf) cache.get(batchFetchRequest4);
        if (listenableFuture == null) {
            AutocompleteGroupCall call = new AutocompleteGroupCall((byte) 5);
            call.client = this;
            call.request = batchFetchRequest4;
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            FunctionAdapter fallbackGetDelegate =
                    Futures2.transform(submitAsync, new ResponseTransformer((byte) 2), executor);
            cache.putIfAbsent(batchFetchRequest4, fallbackGetDelegate);
            CompletionCallback callback = new CompletionCallback((byte) 1);
            callback.request = batchFetchRequest4;
            callback.stopwatch = stopwatch;
            callback.client = this;
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = fallbackGetDelegate;
        }
        return listenableFuture;
    }

    /**
     * Builds a ProfileFetchRequest from the query, an optional page token and an optional
     * relation. It then runs the cache-or-submit sequence with call variant 0, GroupResultMapper
     * variant 0 and callback variant 5. Presence bits are page size 1, version 2, query 4, page
     * token 8 and relation 32, and bit 16 is not written here. For example, a query with a page
     * token and no relation gives bitField 1|2|4|8 = 15.
     */
    public final zdf fetchProfile(GroupListRequest groupListRequest) {
        ExecutorService executor = this.executor;
        ConcurrentHashMap cache = this.resultCache;
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);

        MessageBuilder messageBuilder =
                new ProfileFetchRequestBuilder(ProfileFetchRequest.DEFAULT_INSTANCE);

        int pageSize = this.clientConfig.pageSize;
        messageBuilder.copyOnWrite();
        ProfileFetchRequest profileFetchRequest =
                (ProfileFetchRequest) messageBuilder.message;
        profileFetchRequest.getClass();
        profileFetchRequest.mode = CodeMapper.decode(pageSize);
        profileFetchRequest.bitField |= 1;

        VersionedIntMessage versionedIntMessage = ClientVersionUtil.toProto(this.clientVersion);
        messageBuilder.copyOnWrite();
        ProfileFetchRequest profileFetchRequest2 = (ProfileFetchRequest) messageBuilder.message;
        profileFetchRequest2.getClass();
        profileFetchRequest2.settings = versionedIntMessage;
        profileFetchRequest2.bitField |= 2;

        String query = groupListRequest.query;
        messageBuilder.copyOnWrite();
        ProfileFetchRequest profileFetchRequest3 = (ProfileFetchRequest) messageBuilder.message;
        profileFetchRequest3.getClass();
        // A null query throws NullPointerException here, before anything is cached or submitted.
        Objects.requireNonNull(query);
        profileFetchRequest3.bitField |= 4;
        profileFetchRequest3.query = query;

        if (groupListRequest.pageToken != null) {
            String pageToken = groupListRequest.pageToken;
            messageBuilder.copyOnWrite();
            ProfileFetchRequest profileFetchRequest4 = (ProfileFetchRequest) messageBuilder.message;
            profileFetchRequest4.getClass();
            profileFetchRequest4.bitField |= 8;
            profileFetchRequest4.pageToken = pageToken;
        }

        if (groupListRequest.relation != null) {
            GroupMemberRelation relation = groupListRequest.relation;
            messageBuilder.copyOnWrite();
            ProfileFetchRequest profileFetchRequest5 = (ProfileFetchRequest) messageBuilder.message;
            profileFetchRequest5.getClass();
            // Only the relation's numeric value is stored in the message, not the relation object.
            profileFetchRequest5.relation = relation.value;
            profileFetchRequest5.bitField |= 32;
        }

        ProfileFetchRequest build = (ProfileFetchRequest) messageBuilder.build();
        zdf listenableFuture = (zdf) cache.get(build);
        if (listenableFuture == null) {
            AutocompleteGroupCall call = new AutocompleteGroupCall((byte) 0);
            call.client = this;
            call.request = build;
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            GroupResultMapper function =
                    new GroupResultMapper((byte) 0);
            function.client = this;
            FunctionAdapter transform = Futures2.transform(submitAsync, function, executor);
            cache.putIfAbsent(build, transform);
            CompletionCallback callback = new CompletionCallback((byte) 5);
            callback.request = build;
            callback.stopwatch = stopwatch;
            callback.client = this;
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = transform;
        }
        return listenableFuture;
    }

    /**
     * Converts a FeedStateProto into a GroupFetchResult, keeping the order of its defaultItem
     * entries and carrying typeUrl over as the zookie. An entry is kept when bit 1 of its Y is
     * clear or its A() returns OK. A kept entry whose Z is 1 becomes a result with a resolved
     * Group, its SearchSettings and status 0. One whose Z is 2 becomes a result with no group and
     * no settings, only a status. Entries with any other Z, and entries that fail the status test,
     * are dropped without a trace.
     */
    public final GroupFetchResult toResults(FeedStateProto feedState) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < feedState.defaultItem.size(); i++) {
            abm results = (abm) feedState.defaultItem.get(i);
            if ((results.Y & 1) == 0
                    || results.A() == StatusCode.OK) {
                if (results.Z == 1) {
                    // resolveGroup runs synchronously for each such entry, so a feed holding n of
                    // them makes n calls through rpcStub before this method returns.
                    Group group = resolveGroup(results.Z == 1
                            ? (SearchSettings) results.a0
                            : SearchSettings.DEFAULT_INSTANCE);
                    SearchSettings status = results.Z == 1
                            ? (SearchSettings) results.a0
                            : SearchSettings.DEFAULT_INSTANCE;
                    arrayList.add(new PermissionsGroupResult(group, status, 0));
                } else if (results.Z == 2) {
                    // Status values 0, 1 and 2 become 1, 2 and 3; any other value becomes 1.
                    int resultStatus = 1;
                    int statusValue = (Integer) results.a0;
                    if (statusValue == 0) {
                        resultStatus = 1;
                    } else if (statusValue == 1) {
                        resultStatus = 2;
                    } else if (statusValue == 2) {
                        resultStatus = 3;
                    }
                    PermissionsGroupResult permissionsGroupResult =
                            new PermissionsGroupResult(null, null, resultStatus);
                    arrayList.add(permissionsGroupResult);
                }
            }
        }
        String str = feedState.typeUrl;
        GroupFetchResult groupFetchResult = new GroupFetchResult();
        groupFetchResult.results = arrayList;
        groupFetchResult.zookie = str;
        return groupFetchResult;
    }

    /**
     * Builds a LookupRequest holding page size (bit 1), version (bit 2) and the group id (bit 4).
     * It then runs the cache-or-submit sequence with call variant 1, ResponseTransformer variant 0
     * and callback variant 4.
     */
    public final zdf lookupByKey(PopulousLeaveGroupRequest populousLeaveGroupRequest) {
        ExecutorService executor = this.executor;
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);

        MessageBuilder messageBuilder = new HubChildPanel(LookupRequest.DEFAULT_INSTANCE);

        int pageSize = this.clientConfig.pageSize;
        messageBuilder.copyOnWrite();
        LookupRequest lookupRequest =
                (LookupRequest) messageBuilder.message;
        lookupRequest.getClass();
        lookupRequest.mode = CodeMapper.decode(pageSize);
        lookupRequest.bitField |= 1;

        VersionedIntMessage versionedInt = ClientVersionUtil.toProto(this.clientVersion);
        messageBuilder.copyOnWrite();
        LookupRequest lookupRequest2 = (LookupRequest) messageBuilder.message;
        lookupRequest2.getClass();
        lookupRequest2.settings = versionedInt;
        lookupRequest2.bitField |= 2;

        String groupId = populousLeaveGroupRequest.groupId;
        messageBuilder.copyOnWrite();
        LookupRequest lookupRequest3 = (LookupRequest) messageBuilder.message;
        lookupRequest3.getClass();
        lookupRequest3.bitField |= 4;
        lookupRequest3.groupId = groupId;

        LookupRequest build = (LookupRequest) messageBuilder.build();
        ConcurrentHashMap cache = this.resultCache;
        // The cache is read only after the message is built, because the finished LookupRequest is
        // the key, so equal group ids with equal config share one future.
        zdf listenableFuture = (zdf) cache.get(build);
        if (listenableFuture == null) {
            AutocompleteGroupCall call = new AutocompleteGroupCall((byte) 1);
            call.client = this;
            call.request = build;
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            FunctionAdapter fallbackGetDelegate =
                    Futures2.transform(submitAsync, new ResponseTransformer((byte) 0), executor);
            cache.putIfAbsent(build, fallbackGetDelegate);
            CompletionCallback callback = new CompletionCallback((byte) 4);
            callback.request = build;
            callback.stopwatch = stopwatch;
            callback.client = this;
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = fallbackGetDelegate;
        }
        return listenableFuture;
    }

    /**
     * Wraps the settings in a RequestProto with kind 2 and puts that into a TokenRequest. It
     * returns the group from rpcStub.buildAutocompletion's result on the calling thread. Null
     * settings throw NullPointerException before any call is made.
     */
    public final Group resolveGroup(SearchSettings searchSettings) {
        MessageBuilder messageBuilder = new RequestBuilderProto(RequestProto.DEFAULT_INSTANCE);
        messageBuilder.copyOnWrite();
        RequestProto requestProto = (RequestProto) messageBuilder.message;
        requestProto.getClass();
        Objects.requireNonNull(searchSettings);
        requestProto.settings = searchSettings;
        requestProto.kind = 2;
        RequestProto build = (RequestProto) messageBuilder.build();

        RequestBuilder2 newBuilder = TokenRequest.newBuilder();
        newBuilder.setRequest(build);
        TokenRequest pToken = newBuilder.build();

        return rpcStub.buildAutocompletion(pToken).group;
    }

    /**
     * Builds a GroupUpdateProto carrying page size, version, the token secret when present (bit
     * 4), and one update naming the target group. It hands the message to fetchCachedRequest,
     * whose cached future already has GroupResultMapper variant 3 applied. This method adds
     * variant 2 on top on every call, so that second mapping is not cached and runs once per
     * caller.
     */
    public final FunctionAdapter fetchAutocomplete(
            ReadGroupRequest readGroupRequest) {
        GroupUpdateBuilder messageBuilder = new GroupUpdateBuilder(GroupUpdateProto.DEFAULT_INSTANCE);
        int pageSize = this.clientConfig.pageSize;
        messageBuilder.copyOnWrite();
        GroupUpdateProto groupUpdateProto = (GroupUpdateProto) messageBuilder.message;
        groupUpdateProto.getClass();
        groupUpdateProto.mode = CodeMapper.decode(pageSize);
        groupUpdateProto.bitField |= 1;

        VersionedIntMessage versionedIntMessage = ClientVersionUtil.toProto(this.clientVersion);
        messageBuilder.copyOnWrite();
        GroupUpdateProto groupUpdateProto2 = (GroupUpdateProto) messageBuilder.message;
        groupUpdateProto2.getClass();
        groupUpdateProto2.settings = versionedIntMessage;
        groupUpdateProto2.bitField |= 2;

        if (readGroupRequest.tokenSecret != null) {
            String secret = readGroupRequest.tokenSecret;
            messageBuilder.copyOnWrite();
            GroupUpdateProto groupUpdateProto3 = (GroupUpdateProto) messageBuilder.message;
            groupUpdateProto3.getClass();
            groupUpdateProto3.bitField |= 4;
            groupUpdateProto3.tokenSecret = secret;
        }

        MessageBuilder updateBuilder = new GeneratedProtoMessage2Builder(
                GeneratedProtoMessage2.DEFAULT_INSTANCE);

        String targetGroupId = readGroupRequest.groupId;
        updateBuilder.copyOnWrite();
        GeneratedProtoMessage2 updateMessage = (GeneratedProtoMessage2) updateBuilder.message;
        updateMessage.getClass();
        // number and payload are written together in one step, with the group id as the payload.
        updateMessage.number = 1;
        updateMessage.payload = targetGroupId;

        updateBuilder.copyOnWrite();
        GeneratedProtoMessage2 updateMessage2 = (GeneratedProtoMessage2) updateBuilder.message;
        // The flag is written as false with presence bit 1 set, so the update carries an explicit
        // false rather than an absent flag.
        updateMessage2.bitField |= 1;
        updateMessage2.flag = false;

        GeneratedProtoMessage2 update = (GeneratedProtoMessage2) updateBuilder.build();
        messageBuilder.addUpdate(update);

        GroupUpdateProto request = (GroupUpdateProto) messageBuilder.build();
        zdf cachedRequest = fetchCachedRequest(request);

        GroupResultMapper function = new GroupResultMapper((byte) 2);
        function.client = this;
        return Futures2.transform(cachedRequest, function, this.executor);
    }

    /**
     * Cache-or-submit for a GroupUpdateProto that is already built, with call variant 3,
     * GroupResultMapper variant 3 and callback variant 3. Callers that pass equal messages share
     * one future.
     */
    public final zdf fetchCachedRequest(GroupUpdateProto groupUpdateProto) {
        ExecutorService executor = this.executor;
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);
        ConcurrentHashMap cache = this.resultCache;
        zdf listenableFuture = (zdf) cache.get(groupUpdateProto);
        if (listenableFuture == null) {
            AutocompleteGroupCall call =
                    new AutocompleteGroupCall((byte) 3);
            call.client = this;
            call.request = groupUpdateProto;
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            GroupResultMapper function = new GroupResultMapper((byte) 3);
            function.client = this;
            FunctionAdapter transform = Futures2.transform(submitAsync, function, executor);
            cache.putIfAbsent(groupUpdateProto, transform);
            CompletionCallback callback = new CompletionCallback((byte) 3);
            callback.request = groupUpdateProto;
            callback.stopwatch = stopwatch;
            callback.client = this;
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = transform;
        }
        return listenableFuture;
    }

    /**
     * Converts each member update into a MemberEntry, in list order, and sends them all in one
     * UpdateMembersProto. That message also carries page size, version, the group id, and the
     * optional token secret, block zookie and capacity-check flag. Updates of a type not matched
     * by the branches below are skipped without error. The cache-or-submit sequence uses call
     * variant 4, GroupResultMapper variant 4 and callback variant 2.
     */
    public final zdf fetchGroupData(
            PopulousUpdateMembersRequest populousUpdateMembersRequest) {
        ExecutorService executor = this.executor;
        ConcurrentHashMap cache = this.resultCache;
        ijq stopwatch = ijq.a(this.scheduler.sessionIdSupplier);
        ArrayList arrayList = new ArrayList();
        for (GroupMemberUpdate groupMemberUpdate
                : (List<GroupMemberUpdate>) populousUpdateMembersRequest.updates) {
            // AddPersonRequest and MultiUseInviteeAccessToken both become MemberEntry kind 1
            // wrapping a GroupMemberSpec. The first sets spec kind 1 with the profile id and
            // relation 3. The second sets spec kind 4 with the integer 1 and relation 2.
            if (groupMemberUpdate instanceof AddPersonRequest) {
                MessageBuilder messageBuilder = new GroupMemberSpecBuilder(
                        GroupMemberSpec.DEFAULT_INSTANCE);
                String str = ((AddPersonRequest) groupMemberUpdate).profileId;
                messageBuilder.copyOnWrite();
                GroupMemberSpec groupMemberSpec =
                        (GroupMemberSpec) messageBuilder.message;
                groupMemberSpec.getClass();
                groupMemberSpec.kind = 1;
                groupMemberSpec.value = str;

                messageBuilder.copyOnWrite();
                GroupMemberSpec groupMemberSpec2 =
                        (GroupMemberSpec) messageBuilder.message;
                groupMemberSpec2.relation = 3;
                groupMemberSpec2.bitField |= 1;

                MessageBuilder memberBuilder = new MemberEntryBuilder(MemberEntry.DEFAULT_INSTANCE);
                memberBuilder.copyOnWrite();
                MemberEntry memberEntry =
                        (MemberEntry) memberBuilder.message;
                GroupMemberSpec spec = (GroupMemberSpec) messageBuilder.build();
                memberEntry.getClass();
                memberEntry.payload = spec;
                memberEntry.kind = 1;
                MemberEntry entry = (MemberEntry) memberBuilder.build();
                arrayList.add(entry);
            } else if (groupMemberUpdate instanceof MultiUseInviteeAccessToken) {
                MessageBuilder messageBuilder = new GroupMemberSpecBuilder(
                        GroupMemberSpec.DEFAULT_INSTANCE);
                messageBuilder.copyOnWrite();
                GroupMemberSpec groupMemberSpec =
                        (GroupMemberSpec) messageBuilder.message;
                groupMemberSpec.getClass();
                groupMemberSpec.value = 1;
                groupMemberSpec.kind = 4;

                messageBuilder.copyOnWrite();
                GroupMemberSpec groupMemberSpec2 =
                        (GroupMemberSpec) messageBuilder.message;
                groupMemberSpec2.relation = 2;
                groupMemberSpec2.bitField |= 1;

                MessageBuilder memberBuilder = new MemberEntryBuilder(MemberEntry.DEFAULT_INSTANCE);
                memberBuilder.copyOnWrite();
                MemberEntry memberEntry =
                        (MemberEntry) memberBuilder.message;
                GroupMemberSpec spec = (GroupMemberSpec) messageBuilder.build();
                memberEntry.getClass();
                memberEntry.payload = spec;
                memberEntry.kind = 1;
                MemberEntry entry = (MemberEntry) memberBuilder.build();
                arrayList.add(entry);
            } else if (groupMemberUpdate instanceof MemberIdentifier) {
                MemberIdentifier memberIdentifier =
                        (MemberIdentifier) groupMemberUpdate;
                String str = memberIdentifier.value;
                MessageBuilder countBuilder = new CountMessageBuilder(CountMessage.DEFAULT_INSTANCE);
                // An empty value leaves count and extra unset, so only the relation is sent. A
                // null value throws NullPointerException on isEmpty.
                if (!str.isEmpty()) {
                    countBuilder.copyOnWrite();
                    CountMessage countMessage =
                            (CountMessage) countBuilder.message;
                    countMessage.getClass();
                    countMessage.count = 1;
                    countMessage.extra = str;
                }

                GroupMemberRelation member = memberIdentifier.relation;
                countBuilder.copyOnWrite();
                CountMessage countMessage2 =
                        (CountMessage) countBuilder.message;
                countMessage2.getClass();
                countMessage2.extraFlags = member.value;
                countMessage2.bitField |= 1;

                MessageBuilder memberBuilder = new MemberEntryBuilder(MemberEntry.DEFAULT_INSTANCE);
                CountMessage countMessage3 =
                        (CountMessage) countBuilder.build();
                memberBuilder.copyOnWrite();
                MemberEntry memberEntry =
                        (MemberEntry) memberBuilder.message;
                memberEntry.getClass();
                memberEntry.payload = countMessage3;
                memberEntry.kind = 2;
                MemberEntry entry2 = (MemberEntry) memberBuilder.build();
                arrayList.add(entry2);
            } else if (groupMemberUpdate instanceof ExternalMemberIdentifier) {
                ExternalMemberIdentifier externalMemberIdentifier =
                        (ExternalMemberIdentifier) groupMemberUpdate;
                MessageBuilder countBuilder = new CountMessageBuilder(CountMessage.DEFAULT_INSTANCE);

                String str = externalMemberIdentifier.value;
                countBuilder.copyOnWrite();
                CountMessage countMessage =
                        (CountMessage) countBuilder.message;
                countMessage.getClass();
                countMessage.count = 4;
                countMessage.extra = str;

                GroupMemberRelation groupMemberRelation = externalMemberIdentifier.relation;
                countBuilder.copyOnWrite();
                CountMessage countMessage2 =
                        (CountMessage) countBuilder.message;
                countMessage2.getClass();
                countMessage2.extraFlags = groupMemberRelation.value;
                countMessage2.bitField |= 1;

                MessageBuilder memberBuilder = new MemberEntryBuilder(MemberEntry.DEFAULT_INSTANCE);
                CountMessage countMessage3 =
                        (CountMessage) countBuilder.build();
                memberBuilder.copyOnWrite();
                MemberEntry memberEntry =
                        (MemberEntry) memberBuilder.message;
                memberEntry.getClass();
                memberEntry.payload = countMessage3;
                memberEntry.kind = 2;
                MemberEntry entry3 = (MemberEntry) memberBuilder.build();
                arrayList.add(entry3);
            } else if (groupMemberUpdate instanceof ChangeMemberRelation) {
                ChangeMemberRelation changeMemberRelation =
                        (ChangeMemberRelation) groupMemberUpdate;
                String str = changeMemberRelation.profileId;
                MessageBuilder changeMemberRelationProtoBuilder =
                        new ChangeMemberRelationProtoBuilder(
                                ChangeMemberRelationProto.DEFAULT_INSTANCE);
                changeMemberRelationProtoBuilder.copyOnWrite();
                ChangeMemberRelationProto changeMemberRelationProto =
                        (ChangeMemberRelationProto) changeMemberRelationProtoBuilder.message;
                changeMemberRelationProto.getClass();
                Objects.requireNonNull(str);
                changeMemberRelationProto.kind = 1;
                changeMemberRelationProto.profileId = str;

                GroupMemberRelation groupMemberRelation2 = changeMemberRelation.relation;
                changeMemberRelationProtoBuilder.copyOnWrite();
                ChangeMemberRelationProto changeMemberRelationProto2 =
                        (ChangeMemberRelationProto) changeMemberRelationProtoBuilder.message;
                changeMemberRelationProto2.getClass();
                changeMemberRelationProto2.relation = groupMemberRelation2.value;
                changeMemberRelationProto2.bitField |= 1;

                MessageBuilder memberEntryBuilder = new MemberEntryBuilder(MemberEntry.DEFAULT_INSTANCE);
                ChangeMemberRelationProto changeMemberRelationProto3 =
                        (ChangeMemberRelationProto) changeMemberRelationProtoBuilder.build();
                memberEntryBuilder.copyOnWrite();
                MemberEntry memberEntry =
                        (MemberEntry) memberEntryBuilder.message;
                memberEntry.getClass();
                memberEntry.payload = changeMemberRelationProto3;
                memberEntry.kind = 4;
                MemberEntry entry4 = (MemberEntry) memberEntryBuilder.build();
                arrayList.add(entry4);
            }
        }
        // Presence bits on the outer message are page size 1, version 2, group id 4, token secret
        // 8, block zookie 0x10 and capacity check 0x20. For example, a group id with a token
        // secret and the check off gives 1|2|4|8 = 15.
        MessageBuilder messageBuilder = new DibWrapper(UpdateMembersProto.DEFAULT_INSTANCE);
        int pageSize = this.clientConfig.pageSize;
        messageBuilder.copyOnWrite();
        UpdateMembersProto updateMembersProto =
                (UpdateMembersProto) messageBuilder.message;
        updateMembersProto.getClass();
        updateMembersProto.mode = CodeMapper.decode(pageSize);
        updateMembersProto.bitField |= 1;

        VersionedIntMessage versionedIntMessage = ClientVersionUtil.toProto(this.clientVersion);
        messageBuilder.copyOnWrite();
        UpdateMembersProto updateMembersProto2 = (UpdateMembersProto) messageBuilder.message;
        updateMembersProto2.getClass();
        updateMembersProto2.settings = versionedIntMessage;
        updateMembersProto2.bitField |= 2;

        String str = populousUpdateMembersRequest.groupId;
        messageBuilder.copyOnWrite();
        UpdateMembersProto updateMembersProto3 = (UpdateMembersProto) messageBuilder.message;
        updateMembersProto3.getClass();
        // A null group id throws NullPointerException here, after all member entries have been
        // built but before any cache lookup or call.
        Objects.requireNonNull(str);
        updateMembersProto3.bitField |= 4;
        updateMembersProto3.groupId = str;

        messageBuilder.copyOnWrite();
        UpdateMembersProto updateMembersProto4 = (UpdateMembersProto) messageBuilder.message;
        ItemList4 itemList = updateMembersProto4.updates;
        // The same swap-then-append step as in buildRequest, so the member entries land in the
        // list the built message holds.
        if (!((MutabilityChecker) itemList).mutable) {
            itemList = itemList.subListFrom(itemList.size() << 1);
            updateMembersProto4.updates = itemList;
        }
        MessageBuilder.addAll(arrayList, itemList);

        if (populousUpdateMembersRequest.tokenSecret != null) {
            String secret = populousUpdateMembersRequest.tokenSecret;
            messageBuilder.copyOnWrite();
            UpdateMembersProto updateMembersProto5 = (UpdateMembersProto) messageBuilder.message;
            updateMembersProto5.getClass();
            updateMembersProto5.bitField |= 8;
            updateMembersProto5.tokenSecret = secret;
        }

        if (populousUpdateMembersRequest.blockZookie != null) {
            String blockZookie = populousUpdateMembersRequest.blockZookie;
            messageBuilder.copyOnWrite();
            UpdateMembersProto updateMembersProto6 = (UpdateMembersProto) messageBuilder.message;
            updateMembersProto6.getClass();
            updateMembersProto6.bitField |= 0x10;
            updateMembersProto6.blockZookie = blockZookie;
        }

        boolean z = populousUpdateMembersRequest.enableGroupCapacityCheck;
        // Only a true flag is written. When the check is off, bit 0x20 stays clear and the field
        // is sent as absent rather than as false.
        if (z) {
            messageBuilder.copyOnWrite();
            UpdateMembersProto updateMembersProto7 = (UpdateMembersProto) messageBuilder.message;
            updateMembersProto7.bitField |= 0x20;
            updateMembersProto7.enableCapacityCheck = z;
        }

        UpdateMembersProto build = (UpdateMembersProto) messageBuilder.build();
        // The key holds every member entry in order, so the same edits listed in a different order
        // build a different message and a separate cache entry.
        zdf listenableFuture = (zdf) cache.get(build);
        if (listenableFuture == null) {
            AutocompleteGroupCall call = new AutocompleteGroupCall((byte) 4);
            call.client = this;
            call.request = build;
            CallableFutureTask submitAsync = Futures2.submitAsync(call, executor);
            GroupResultMapper function = new GroupResultMapper((byte) 4);
            function.client = this;
            FunctionAdapter transform = Futures2.transform(submitAsync, function, executor);
            cache.putIfAbsent(build, transform);
            CompletionCallback callback = new CompletionCallback((byte) 2);
            callback.request = build;
            callback.stopwatch = stopwatch;
            callback.client = this;
            Futures2.addCallback(submitAsync, callback, l58.INSTANCE);
            listenableFuture = transform;
        }
        return listenableFuture;
    }
}
