/*
 * Implements the data sharing SDK delegate. Each group request becomes a call on a
 * PopulousGroupsDataLayer created for the signed-in account's email, and the future it returns is
 * wired through ofb.a to a listener that answers the caller on resultExecutor. Every request
 * method fetches the account info and then checks initialized, which only c sets after it installs
 * the network loader into several shared configuration singletons. Until c has run, requests never
 * reach a data layer: boolean callbacks receive false, and reply callbacks get status 1 with an
 * empty byte array. In both cases the answer is posted as a task to PostTask.c(7, …) rather than
 * given inside the call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.dataservice.BackendEnvironment;
import com.google.android.libraries.social.peoplekit.common.dataservice.groups.PopulousGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.ClientVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.data_sharing.DataSharingNetworkLoader;
import org.chromium.components.data_sharing.DataSharingSDKDelegate;
import org.chromium.components.signin.base.AccountInfo;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class DataSharingSdkDelegateImpl implements DataSharingSDKDelegate {
    public final Profile profile;
    public final IdentityManager identityManager;
    /**
     * Executor wrapped around task runner PostTask.f[1]. It is passed to every data layer created
     * here, and e also uses it to run its ReadGroupCallback.
     */
    public final vef backendConfig;
    /**
     * Executor wrapped around task runner PostTask.f[7]. Every listener that answers a caller is
     * attached with it, so replies arrive on that runner.
     */
    public final vef resultExecutor;
    /**
     * Observer subscribed in the constructor to the usage-and-crash-reporting permission supplier.
     */
    public final Callback usageObserver;

    /**
     * Reply used when a request arrives before c has run: status 1 with an empty payload. All five
     * replyNotInitialized helpers have this same body; each request method with a reply callback
     * uses its own helper.
     */
    public static void replyNotInitializedForReadGroup(ReplyCallback responder) {
        responder.run(1, new byte[0]);
    }

    public static void replyNotInitializedForLookup(ReplyCallback responder) {
        responder.run(1, new byte[0]);
    }

    public static void replyNotInitializedForAddMember(ReplyCallback responder) {
        responder.run(1, new byte[0]);
    }

    public static void replyNotInitializedForReadGroups(ReplyCallback responder) {
        responder.run(1, new byte[0]);
    }

    public static void replyNotInitializedForCreateGroup(ReplyCallback responder) {
        responder.run(1, new byte[0]);
    }

    /**
     * Builds both executors and subscribes usageObserver, but leaves initialized false. Every
     * request is therefore rejected until c supplies a network loader.
     */
    public DataSharingSdkDelegateImpl(Profile profile) {
        this.profile = profile;
        identityManager = SigninServices.get().getIdentityManager(profile);
        ExecutorBuilder backgroundExecutor = new ExecutorBuilder();
        backgroundExecutor.taskRunner = PostTask.f[1];
        backendConfig = ExecutorFactory.wrap(backgroundExecutor);
        ExecutorBuilder resultExecutorBuilder = new ExecutorBuilder();
        resultExecutorBuilder.taskRunner = PostTask.f[7];
        resultExecutor = ExecutorFactory.wrap(resultExecutorBuilder);
        usageObserver = new UsageReportingPermissionObserver();
        ((ObservableValueSupplier) AppInstance.getInstance()
                .getUsageAndCrashReportingPermittedObservableSupplier())
                .addObserver(usageObserver, 3);
    }

    /**
     * Creates a group. The initial record list holds one GroupRecord with membershipStatus 2 and
     * record type 1, and the group is named after the request's display name. The outcome reaches
     * replyCallback through CreateGroupResultCallback.
     */
    @Override
    public void d(CreateGroupRequest createGroupRequest, ReplyCallback replyCallback) {
        final CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            // The rejection is posted as a task instead of being run inline, so the caller gets it
            // asynchronously just like a real backend reply.
            PostTask.c(7, (Runnable) () -> replyNotInitializedForCreateGroup(replyCallback));
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        final ArrayList create = new ArrayList<>();
        xhb recordBuilder = new GroupRecordBuilder(GroupRecord.DEFAULT_INSTANCE);
        // Each write goes to recordBuilder.V right after recordBuilder.f(). Then b() produces the
        // GroupRecord that is added to create.
        recordBuilder.f();
        GroupRecord record = (GroupRecord) recordBuilder.V;
        record.membershipStatus = 2;
        // Sets bit 1 of bitField0 together with membershipStatus.
        record.bitField0 |= 1;
        recordBuilder.f();
        GroupRecord updatedRecord = (GroupRecord) recordBuilder.V;
        updatedRecord.recordType = 1;
        updatedRecord.recordTypeCase = 4;
        create.add((GroupRecord) recordBuilder.b());
        // TextUtils.isEmpty also returns true for null. A null or "" display name is therefore
        // sent as null rather than as an empty name.
        String displayName =
                TextUtils.isEmpty(createGroupRequest.getDisplayName())
                        ? null
                        : createGroupRequest.getDisplayName();
        zdf future =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail())
                        .e(
                                new GroupUpdateRequest(
                                        displayName,
                                        create,
                                        null,
                                        32));
        final CreateGroupResultCallback callback = new CreateGroupResultCallback();
        callback.callback = replyCallback;
        ofb.a(future, callback, resultExecutor);
    }

    /**
     * Adds one person to a group. The member id is the request's Gaia id when the request has one,
     * otherwise the signed-in account's own Gaia id. The access token is forwarded only if
     * present, else null.
     */
    @Override
    public void i(GroupAccessRequest groupAccessRequest, Callback callback) {
        CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> {
                callback.onResult(false);
            });
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        final String memberId =
                groupAccessRequest.hasMemberGaiaId()
                        ? groupAccessRequest.getMemberGaiaId()
                        : accountInfo.getGaiaId().toString();
        final String tokenSecret =
                groupAccessRequest.hasAccessToken() ? groupAccessRequest.getAccessToken() : null;
        final PopulousGroupsDataLayer dataLayer =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail());
        AddPersonRequest person = new AddPersonRequest();
        person.gaiaId = memberId;
        zdf future =
                dataLayer.m(
                        new PopulousUpdateMembersRequest(
                                groupAccessRequest.getGroupId(),
                                tokenSecret,
                                Arrays.asList(new AddPersonRequest[] {person})));
        // The byte tag tells CallbackResultListener which request it serves: 0 here, 1 in f, 2 in
        // j and 3 in h. These four methods share the listener class and differ only in the tag.
        CallbackResultListener resultListener = new CallbackResultListener((byte) 0);
        resultListener.callback = callback;
        ofb.a(future, resultListener, resultExecutor);
    }

    /**
     * Leaves the group named by groupMessage for the signed-in account. The outcome reaches
     * callback through CallbackResultListener with tag 2.
     */
    @Override
    public void j(GroupMessage groupMessage, Callback callback) {
        final CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> {
                callback.onResult(false);
            });
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        zdf dataLayerFuture =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail())
                        .h(new PopulousLeaveGroupRequest(
                                groupMessage.getGroupId()));
        CallbackResultListener dataLayerFutureListener = new CallbackResultListener((byte) 2);
        dataLayerFutureListener.callback = callback;
        ofb.a(dataLayerFuture, dataLayerFutureListener, resultExecutor);
    }

    /** Configures the shared backend services with the given network loader on first call. */
    @Override
    public void c(DataSharingNetworkLoader loader) {
        // Later calls do nothing, so the loader from the first call stays in use. initialized is
        // set last, after every singleton below has been written.
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            // The same environment type is written to three shared configs. After conversion
            // through BackendEnvironmentNames.nameOf, it also becomes the BackendEnvironment that
            // DataLayerFactory uses.
            int environmentType = SigninHelper.getBackendEnvironmentType();
            MessageSender.INSTANCE.priority = environmentType;
            Config.DEFAULT_CONFIG.version = environmentType;
            DefaultConfig4.DEFAULT.version = environmentType;

            ClientVersion version = SigninHelper.getClientVersion(AppContextHolder.applicationContext);
            int environment = SigninHelper.getBackendEnvironmentType();
            DataLayerFactory.clientVersion = version;
            // Enum.valueOf throws IllegalArgumentException if nameOf yields a name that
            // BackendEnvironment lacks. In that case the method exits with initialized still
            // false, and requests keep being rejected.
            DataLayerFactory.backendEnvironment = Enum.valueOf(BackendEnvironment.class,
                    BackendEnvironmentNames.nameOf(environment));

            // One ConfigRecord, built from the loader and the profile, is shared by MessageSender,
            // both default configs and ProviderHolder.
            ConfigRecord configProvider = new ConfigRecord(loader, profile);
            MessageSender.INSTANCE.listener = configProvider;
            Config.DEFAULT_CONFIG.policy = configProvider;
            DefaultConfig4.DEFAULT.settings = configProvider;
            ProviderHolder.INSTANCE.provider = configProvider;
            DataSharingSdkDelegateImpl.this.initialized = true;
        }
    }

    /**
     * Passes only the group id to the data layer's f call, whose future has type i6 rather than
     * zdf. The outcome reaches callback through CallbackResultListener with tag 3.
     */
    @Override
    public void h(GroupMessage2 groupMessage, Callback callback) {
        CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> {
                callback.onResult(false);
            });
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        i6 accountDataFuture =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail())
                        .f(groupMessage.getGroupId());
        CallbackResultListener accountDataListener = new CallbackResultListener((byte) 3);
        accountDataListener.callback = callback;
        ofb.a(accountDataFuture, accountDataListener, resultExecutor);
    }

    /**
     * Sends a membership update that sets the request's member Gaia id to RELATION_MEMBER in the
     * given group, with no access token.
     */
    @Override
    public void f(GroupMemberRequest memberRequest, Callback callback) {
        CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> {
                callback.onResult(false);
            });
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        String email = accountInfo.getEmail();
        String groupId = memberRequest.getGroupId();
        String memberGaiaId = memberRequest.getMemberGaiaId();
        zdf future =
                DataLayerFactory.create(context, backendConfig, email)
                        .m(
                                new PopulousUpdateMembersRequest(
                                        groupId,
                                        null,
                                        Arrays.asList(new GroupMemberEntry[] {
                                                new GroupMemberEntry(
                                                        memberGaiaId, MemberRelation.RELATION_MEMBER)
                                        })));
        CallbackResultListener memberListener = new CallbackResultListener((byte) 1);
        memberListener.callback = callback;
        ofb.a(future, memberListener, resultExecutor);
    }

    /**
     * Reads several groups in one data layer call, and PermissionsGroupCallback hands the outcome
     * to replyCallback.
     */
    @Override
    public void g(ReadGroupsRequest readGroupsRequest, ReplyCallback replyCallback) {
        final CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> replyNotInitializedForReadGroups(replyCallback));
            return;
        }
        // Keying by group id collapses duplicates. If group "g1" is listed twice with tokens "t1"
        // and then "t2", one key ("g1", "t2") is sent, because the later put replaces the earlier
        // one.
        final Map<String, String> requestKeyMap = new HashMap();
        for (GroupTokenMessage groupParams : readGroupsRequest.getGroupParamsList()) {
            requestKeyMap.put(groupParams.getGroupId(), groupParams.getConsistencyToken());
        }
        final Context context = AppContextHolder.applicationContext;
        final PopulousGroupsDataLayer dataLayer =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail());

        final ArrayList requestKeyList = new ArrayList<>();
        // Keys are built in the HashMap's iteration order, which need not match the order of the
        // request's params.
        Iterator<String> requestKeyIterator = requestKeyMap.keySet().iterator();
        while (requestKeyIterator.hasNext()) {
            String requestKey = requestKeyIterator.next();
            requestKeyList.add(new ReadGroupsRequestKey(requestKey, requestKeyMap.get(requestKey)));
        }
        zdf accountDataFuture = dataLayer.k(
                new PopulousReadGroupsRequest(null, false, null, requestKeyList));
        final PermissionsGroupCallback callback = new PermissionsGroupCallback();
        callback.responder = replyCallback;
        ofb.a(accountDataFuture, callback, resultExecutor);
    }

    /**
     * Updates the membership of the request's group with a single new MultiUseInviteeAccessToken
     * entry. Only the group id is taken from the request, and AddMembersResultCallback returns the
     * outcome to responder.
     */
    @Override
    public void b(InviteeRequest inviteeRequest, ReplyCallback responder) {
        CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> replyNotInitializedForAddMember(responder));
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        final PopulousGroupsDataLayer dataLayer =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail());
        String groupId = inviteeRequest.getGroupId();
        accountInfo.getGaiaId().toString();
        zdf future = dataLayer.m(
                new PopulousUpdateMembersRequest(
                        groupId,
                        null,
                        Arrays.asList(new MultiUseInviteeAccessToken[] {new MultiUseInviteeAccessToken()})));
        final AddMembersResultCallback callback = new AddMembersResultCallback();
        callback.callback = responder;
        ofb.a(future,
                callback, resultExecutor);
    }

    /**
     * Looks up a person by the email in userProfile. GaiaIdFetcher receives the signed-in
     * AccountInfo as well as replyCallback, so it has both when the lookup completes.
     */
    @Override
    public void a(UserProfile userProfile, ReplyCallback replyCallback) {
        AccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> {replyNotInitializedForLookup(replyCallback);});
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        final PopulousGroupsDataLayer dataLayer = DataLayerFactory.create(
                context, backendConfig, accountInfo.getEmail());
        final zdf accountDataFuture =
                dataLayer.i(userProfile.getEmail());
        final GaiaIdFetcher callback = new GaiaIdFetcher();
        callback.accountInfo = accountInfo;
        callback.callback = replyCallback;
        ofb.a(accountDataFuture, callback, resultExecutor);
    }

    /**
     * Reads one group by id and access token, and GetGroupMembersResultCallback returns the
     * outcome to replyCallback.
     */
    @Override
    public void e(ReadGroupTokenRequest readGroupTokenRequest, ReplyCallback replyCallback) {
        final CoreAccountInfo accountInfo =
                SigninHelper.getAccountInfo(identityManager);
        if (!DataSharingSdkDelegateImpl.this.initialized) {
            PostTask.c(7, (Runnable) () -> replyNotInitializedForReadGroup(replyCallback));
            return;
        }
        final Context context = AppContextHolder.applicationContext;
        final PopulousGroupsDataLayer dataLayer =
                DataLayerFactory.create(context, backendConfig, accountInfo.getEmail());
        String groupId = readGroupTokenRequest.getGroupId();
        String accessToken = readGroupTokenRequest.getAccessToken();
        ReadGroupRequest request = new ReadGroupRequest();
        request.groupId = groupId;
        request.accessToken = accessToken;
        // A blank group id skips the read entirely and is reported through
        // Failures.throwIllegalArgument. This happens after the data layer and request have been
        // built, and no reply is sent on that path.
        if (!StringHelper.isBlank(groupId)) {
            i6 future = dataLayer.j(request);
            // With a non-empty token, the same future also feeds a ReadGroupCallback that holds
            // the group id and token. That callback runs on backendConfig, whereas the caller's
            // reply is attached on resultExecutor in both cases.
            if (!TextUtils.isEmpty(accessToken)) {
                final ReadGroupCallback callback = new ReadGroupCallback();
                callback.groupKey = groupId;
                callback.label = accessToken;
                ofb.a(future, callback, backendConfig);
            }
            GetGroupMembersResultCallback future_callback = new GetGroupMembersResultCallback();
            future_callback.callback = replyCallback;
            ofb.a(future, future_callback, resultExecutor);
            return;
        }
        Failures.throwIllegalArgument("groupId must not be blank.");
    }

    /**
     * Set to true only in c. Every request method reads it before doing any backend work.
     */
    public boolean initialized;
}
