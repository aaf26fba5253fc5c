/*
 * Runs one of six group RPCs, chosen by the callType byte fixed at construction. Each case casts
 * requestMessage to the request type of its endpoint and calls the client's validateConfig on its
 * session. It then builds a request whose URL is the endpoint base for the config's version plus a
 * path. That request goes to RequestFactory.sendRequest with the default instance of the matching
 * response type, and the returned ResponseFuture is passed back. client and requestMessage must be
 * set before call runs.
 */
package unnamed;

public final class AutocompleteGroupCall implements ResultCallable {
    /**
     * Selects the endpoint: 0 is joinGroup, 1 leaveGroup, 2 createGroup, 3 readGroups, 4
     * updateGroup, and any other value deleteGroups.
     */
    public final byte callType;
    public PopulousClient client;
    /**
     * Must be the request type that callType's case casts to; any other message makes call throw
     * ClassCastException.
     */
    public ProtoLiteMessage requestMessage;

    public AutocompleteGroupCall(byte b) {
        this.callType = b;
    }

    @Override
    public final ResponseFuture call() {
        switch (this.callType) {
            case 0:
                PopulousClient populousClient = this.client;
                JoinGroupRequest joinGroupRequest = (JoinGroupRequest) this.requestMessage;
                ClientConfig clientConfig = populousClient.clientConfig;
                // Validation runs before the request is built, so if it throws, no request is
                // created or sent.
                populousClient.validateConfig(populousClient.session);
                // The integer passed to createRequest differs per endpoint (12 here, 11 for leave,
                // 4 for create, 5 for read, 7 for update, 8 for delete) and is sent with the
                // serialized request bytes and the config's settings.
                return RequestFactory.sendRequest(JoinGroupResponse.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig.version).concat("/v1/autocomplete/joinGroup"), 12, joinGroupRequest.toByteArray(), clientConfig.settings));
            case 1:
                PopulousClient populousClient2 = this.client;
                LeaveGroupRequest leaveGroupRequest = (LeaveGroupRequest) this.requestMessage;
                ClientConfig clientConfig2 = populousClient2.clientConfig;
                populousClient2.validateConfig(populousClient2.session);
                return RequestFactory.sendRequest(LeaveGroupResponse.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig2.version).concat("/v1/autocomplete/leaveGroup"), 11, leaveGroupRequest.toByteArray(), clientConfig2.settings));
            case 2:
                PopulousClient populousClient3 = this.client;
                CreateGroupRequest createGroupRequest = (CreateGroupRequest) this.requestMessage;
                ClientConfig clientConfig3 = populousClient3.clientConfig;
                populousClient3.validateConfig(populousClient3.session);
                return RequestFactory.sendRequest(CreateGroupResponse.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig3.version).concat("/v1/autocomplete/createGroup"), 4, createGroupRequest.toByteArray(), clientConfig3.settings));
            case 3:
                PopulousClient populousClient4 = this.client;
                GroupUpdateProto groupUpdateProto = (GroupUpdateProto) this.requestMessage;
                ClientConfig clientConfig4 = populousClient4.clientConfig;
                populousClient4.validateConfig(populousClient4.session);
                // Unlike the other cases, readGroups sends a GroupUpdateProto and pairs it with
                // FeedStateProto's default instance rather than a matching Response type.
                return RequestFactory.sendRequest(FeedStateProto.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig4.version).concat("/v1/autocomplete/readGroups"), 5, groupUpdateProto.toByteArray(), clientConfig4.settings));
            case 4:
                PopulousClient populousClient5 = this.client;
                UpdateGroupRequest updateGroupRequest = (UpdateGroupRequest) this.requestMessage;
                ClientConfig clientConfig5 = populousClient5.clientConfig;
                populousClient5.validateConfig(populousClient5.session);
                return RequestFactory.sendRequest(UpdateGroupResponse.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig5.version).concat("/v1/autocomplete/updateGroup"), 7, updateGroupRequest.toByteArray(), clientConfig5.settings));
            // Any callType other than 0 to 4, including negative bytes, falls through to
            // deleteGroups.
            default:
                PopulousClient populousClient6 = this.client;
                DeleteGroupsRequest deleteGroupsRequest = (DeleteGroupsRequest) this.requestMessage;
                ClientConfig clientConfig6 = populousClient6.clientConfig;
                populousClient6.validateConfig(populousClient6.session);
                return RequestFactory.sendRequest(DeleteGroupsResponse.DEFAULT_INSTANCE, RequestFactory.createRequest(PeopleStackEnvironment.getPeopleStackUrl(clientConfig6.version).concat("/v1/autocomplete/deleteGroups"), 8, deleteGroupsRequest.toByteArray(), clientConfig6.settings));
        }
    }
}
