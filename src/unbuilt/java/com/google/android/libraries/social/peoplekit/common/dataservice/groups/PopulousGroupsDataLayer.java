/*
 * Exposes eight group operations. Each one forwards a request to a backend client and passes the
 * returned future to Futures2.addCallback with a GroupCallback, tagged by a byte that differs for
 * every method. Seven operations go through groupsClient, and only fetchGroup uses dataClient.
 * updateGroupMembers is the only one that assembles its request message itself, combining
 * groupsClient's client settings with the caller's request. Callers get back the future that the
 * callback watches. Only config is parcelled.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.groups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitGroupsDataLayer;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import unnamed.ClientVersionUtil;
import unnamed.CallbackFactory;
import unnamed.CodeMapper;
import unnamed.Failures;
import unnamed.FunctionAdapter;
import unnamed.GeneratedProtoMessage2;
import unnamed.GroupCallback;
import unnamed.GroupListRequest;
import unnamed.GroupUpdateBuilder;
import unnamed.GroupUpdateProto;
import unnamed.GroupUpdateRequest;
import unnamed.ImmutableList3;
import unnamed.MemberEntryBuilder;
import unnamed.MemberRole;
import unnamed.NullableFieldExtractor;
import unnamed.PersonId;
import unnamed.PopulousClient;
import unnamed.PopulousDeleteGroupRequest;
import unnamed.PopulousGroupsDataLayerCreator;
import unnamed.PopulousLeaveGroupRequest;
import unnamed.PopulousReadGroupsRequest;
import unnamed.PopulousUpdateMembersRequest;
import unnamed.ReadGroupRequest;
import unnamed.ReadGroupsRequestKey;
import unnamed.ResultFuture;
import unnamed.SessionProvider;
import unnamed.Futures2;
import unnamed.VersionedIntMessage;

public final class PopulousGroupsDataLayer implements PeopleKitGroupsDataLayer {
    public static final Parcelable.Creator CREATOR = new PopulousGroupsDataLayerCreator();
    /**
     * Session source, used only by fetchGroup.
     */
    public SessionProvider dataClient;
    /**
     * Backend client behind every operation except fetchGroup. updateGroupMembers also reads its
     * clientConfig and clientVersion.
     */
    public PopulousClient groupsClient;
    public PeopleKitConfig config;
    /**
     * Executor passed with every callback registration and with getGroupById's transform.
     */
    public ExecutorService executor;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final ResultFuture updateGroup(GroupUpdateRequest groupUpdateRequest) {
        ResultFuture buildRequest = this.groupsClient.buildRequest(groupUpdateRequest);
        // Tag 3. The tags 0 through 7 are spread one per method across the eight operations.
        Futures2.addCallback(buildRequest, CallbackFactory.create(new GroupCallback((byte) 3)), this.executor);
        return buildRequest;
    }

    public final FunctionAdapter getGroupById(String str) {
        PopulousClient populousClient = this.groupsClient;
        // The id is wrapped in a PopulousDeleteGroupRequest and sent to lookupById.
        PopulousDeleteGroupRequest populousDeleteGroupRequest = new PopulousDeleteGroupRequest();
        populousDeleteGroupRequest.id = str;
        FunctionAdapter lookupById = populousClient.lookupById(populousDeleteGroupRequest);
        NullableFieldExtractor nullableFieldExtractor = new NullableFieldExtractor();
        ExecutorService executorService = this.executor;
        // The lookup result goes through NullableFieldExtractor on executor before the tag-4
        // callback is attached. Both the callback and the caller therefore get the extracted
        // value, not the raw lookup future.
        FunctionAdapter transform = Futures2.transform(lookupById, nullableFieldExtractor, executorService);
        Futures2.addCallback(transform, CallbackFactory.create(new GroupCallback((byte) 4)), executorService);

        return transform;
    }

    public final ResultFuture listGroups(GroupListRequest groupListRequest) {
        ResultFuture fetchProfile = this.groupsClient.fetchProfile(groupListRequest);
        Futures2.addCallback(fetchProfile, CallbackFactory.create(new GroupCallback((byte) 1)), this.executor);
        return fetchProfile;
    }

    public final ResultFuture createGroup(PopulousLeaveGroupRequest populousLeaveGroupRequest) {
        ResultFuture lookupByKey = this.groupsClient.lookupByKey(populousLeaveGroupRequest);
        Futures2.addCallback(lookupByKey, CallbackFactory.create(new GroupCallback((byte) 0)), this.executor);
        return lookupByKey;
    }

    public final ResultFuture fetchGroup(String str) {
        ResultFuture future;
        // A null id is passed to Failures.throwNullPointer with the message "Null id". Otherwise
        // the id becomes a PersonId of type 1 in a one-element list, and a session is created for
        // it with MemberRole.DEFAULT.
        if (str != null) {
            PersonId personId = new PersonId();
            personId.id = str;
            personId.type = 1;
            future = this.dataClient.createSession(ImmutableList3.of(personId), MemberRole.DEFAULT);
            Futures2.addCallback(future, CallbackFactory.create(new GroupCallback((byte) 2)), this.executor);
        } else {
            Failures.throwNullPointer("Null id");
            // This line is reached only if throwNullPointer returns. The method then returns null
            // with no callback attached.
            future = null;
        }
        return future;
    }

    public final FunctionAdapter getGroupMembers(ReadGroupRequest readGroupRequest) {
        FunctionAdapter fetchAutocomplete = this.groupsClient.fetchAutocomplete(readGroupRequest);
        Futures2.addCallback(fetchAutocomplete, CallbackFactory.create(new GroupCallback((byte) 6)), this.executor);
        return fetchAutocomplete;
    }

    public final ResultFuture updateGroupMembers(PopulousReadGroupsRequest populousReadGroupsRequest) {
        // Builds the update message from the client settings and the request, one entry per group.
        PopulousClient populousClient = this.groupsClient;
        // Building starts from the default GroupUpdateProto. Every write below calls ensureMutable
        // before it touches builder.instance, and any new field must keep that order.
        GroupUpdateProto groupUpdateProto = GroupUpdateProto.DEFAULT_INSTANCE;
        groupUpdateProto.getClass();
        GroupUpdateBuilder groupUpdateBuilder = new GroupUpdateBuilder(groupUpdateProto);
        int clientId = populousClient.clientConfig.clientId;
        groupUpdateBuilder.ensureMutable();
        GroupUpdateProto groupUpdateProto2 = (GroupUpdateProto) groupUpdateBuilder.instance;
        groupUpdateProto2.getClass();
        // The numeric clientId from groupsClient's config is mapped through CodeMapper.decode, and
        // bit 1 records that clientCode is set.
        groupUpdateProto2.clientCode = CodeMapper.decode(clientId);
        groupUpdateProto2.bitField |= 1;
        // The client version is converted to its proto form and recorded with bit 2. These first
        // two fields are set on every call.
        VersionedIntMessage protoFromStruct = ClientVersionUtil.toProto(populousClient.clientVersion);
        groupUpdateBuilder.ensureMutable();
        GroupUpdateProto groupUpdateProto3 = (GroupUpdateProto) groupUpdateBuilder.instance;
        groupUpdateProto3.getClass();
        groupUpdateProto3.clientVersion = protoFromStruct;
        groupUpdateProto3.bitField |= 2;
        String str = populousReadGroupsRequest.tokenSecret;
        // Optional fields set their bit only when present: tokenSecret uses bit 4, blockZookie bit
        // 8 and enableGroupCapacityCheck bit 16. For example, a tokenSecret with no blockZookie
        // and the check off gives a bitField of 1 | 2 | 4 = 7.
        if (str != null) {
            groupUpdateBuilder.ensureMutable();
            GroupUpdateProto groupUpdateProto4 = (GroupUpdateProto) groupUpdateBuilder.instance;
            groupUpdateProto4.getClass();
            groupUpdateProto4.bitField |= 4;
            groupUpdateProto4.tokenSecret = str;
        }
        String blockZookie = populousReadGroupsRequest.blockZookie;
        if (blockZookie != null) {
            groupUpdateBuilder.ensureMutable();
            GroupUpdateProto groupUpdateProto5 = (GroupUpdateProto) groupUpdateBuilder.instance;
            groupUpdateProto5.getClass();
            groupUpdateProto5.bitField |= 8;
            groupUpdateProto5.blockZookie = blockZookie;
        }
        boolean z = populousReadGroupsRequest.enableGroupCapacityCheck;
        // A false value is not written, so bit 16 stays clear and the field keeps its default.
        if (z) {
            groupUpdateBuilder.ensureMutable();
            GroupUpdateProto groupUpdateProto6 = (GroupUpdateProto) groupUpdateBuilder.instance;
            groupUpdateProto6.bitField |= 16;
            groupUpdateProto6.enableGroupCapacityCheck = z;
        }
        // Adds one member entry per ReadGroupsRequestKey, in iteration order. An empty list still
        // sends the update, with no members.
        Iterator it = populousReadGroupsRequest.groupRequests.iterator();
        while (it.hasNext()) {
            ReadGroupsRequestKey readGroupsRequestKey = (ReadGroupsRequestKey) it.next();
            String groupId = readGroupsRequestKey.groupId;
            GeneratedProtoMessage2 generatedProtoMessage2 = GeneratedProtoMessage2.DEFAULT_INSTANCE;
            MemberEntryBuilder memberEntryBuilder = new MemberEntryBuilder(generatedProtoMessage2);
            memberEntryBuilder.ensureMutable();
            GeneratedProtoMessage2 generatedProtoMessage22 = (GeneratedProtoMessage2) memberEntryBuilder.instance;
            generatedProtoMessage22.getClass();
            // number 1 and payload hold the group id without changing bitField. Bit 1 then records
            // flag, which is always false here.
            generatedProtoMessage22.number = 1;
            generatedProtoMessage22.payload = groupId;
            memberEntryBuilder.ensureMutable();
            GeneratedProtoMessage2 generatedProtoMessage23 = (GeneratedProtoMessage2) memberEntryBuilder.instance;
            generatedProtoMessage23.bitField |= 1;
            generatedProtoMessage23.flag = false;
            String consistencyToken = readGroupsRequestKey.consistencyToken;
            // The consistency token is optional. When present, it is stored in label and recorded
            // with bit 2.
            if (consistencyToken != null) {
                memberEntryBuilder.ensureMutable();
                GeneratedProtoMessage2 generatedProtoMessage24 = (GeneratedProtoMessage2) memberEntryBuilder.instance;
                generatedProtoMessage24.getClass();
                generatedProtoMessage24.bitField |= 2;
                generatedProtoMessage24.label = consistencyToken;
            }
            groupUpdateBuilder.addMember((GeneratedProtoMessage2) memberEntryBuilder.build());
        }
        // The finished message goes to fetchCachedRequest, and the returned future receives the
        // tag-7 callback.
        ResultFuture listenableFutureFetchCachedRequest = populousClient.fetchCachedRequest((GroupUpdateProto) groupUpdateBuilder.build());
        Futures2.addCallback(listenableFutureFetchCachedRequest, CallbackFactory.create(new GroupCallback((byte) 7)), this.executor);
        return listenableFutureFetchCachedRequest;
    }

    public final ResultFuture removeGroupMembers(PopulousUpdateMembersRequest populousUpdateMembersRequest) {
        ResultFuture listenableFutureFetchGroupData = this.groupsClient.fetchGroupData(populousUpdateMembersRequest);
        Futures2.addCallback(listenableFutureFetchGroupData, CallbackFactory.create(new GroupCallback((byte) 5)), this.executor);
        return listenableFutureFetchGroupData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.config, i);
    }
}
