/*
 * Reacts to group-sharing events and actions for the group named by groupId, resolving that id to
 * a client and a session each time it needs one. handleEvent logs a numeric code for the event's
 * type and returns a future; clear and leave events instead return a future derived from the group
 * model's member list. handleAction validates permission results before passing them to the
 * session's member or permission operations, or edits the group model directly, and returns a
 * mapped future or an immediate null one. groupId must be set before any call, since every lookup
 * uses it.
 */
package com.google.android.libraries.chrome.datasharing.configs;

import android.content.Context;

import com.google.android.libraries.social.populous.$AutoValue_Group;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import unnamed.BaseMarker2;
import unnamed.Checks;
import unnamed.ClearRequest;
import unnamed.ContactsResult;
import unnamed.CachedResponse;
import unnamed.BlockPersonRequest;
import unnamed.BlockRequest;
import unnamed.CallStateHolder;
import unnamed.EmptyRequest;
import unnamed.FutureTransforms;
import unnamed.GroupClient;
import unnamed.GroupMemberProvider;
import unnamed.GroupMemberState;
import unnamed.GroupModel;
import unnamed.GroupPermissionsResponse;
import unnamed.GroupRequest3;
import unnamed.GroupRequest4;
import unnamed.GroupResponse;
import unnamed.ImmediateSuccessFuture;
import unnamed.LeaveRequest;
import unnamed.MemberRequest;
import unnamed.NullableBooleanMapper;
import unnamed.PermissionResponse;
import unnamed.PermissionsResult;
import unnamed.PermissionsUpdate;
import unnamed.RemoveResult;
import unnamed.RequestSentinel;
import unnamed.Response2;
import unnamed.SearchResponse;
import unnamed.ServiceResponse;
import unnamed.SessionRegistry;
import unnamed.ShareErrorCode;
import unnamed.ShareErrorState;
import unnamed.TaskRunnerFactory;
import unnamed.TypefaceLookup;
import unnamed.ofb;
import unnamed.zdf;

public final class ChromeGroupActionHandler implements BaseMarker2 {
    public String groupId;

    /**
     * Fails through Checks.checkTrue unless result.U is non-null and result.V.c0 is non-empty; U
     * must also be a $AutoValue_Group or the cast throws.
     */
    public static void checkGroupResult(PermissionsGroupResult result) {
        Checks.checkTrue(result.U != null);
        String groupKey = (($AutoValue_Group) result.U).V;
        Checks.checkTrue(result.V.c0.size() != 0);
    }

    /**
     * Resolves the client by looking up groupId through TypefaceLookup on every call; nothing is
     * cached.
     */
    public final GroupClient getGroupClient() {
        return (TypefaceLookup.lookupTypeface(this.groupId)).client;
    }

    /**
     * Reads the group model from the session stored in SessionRegistry for groupId; a null from
     * get would throw here.
     */
    public final GroupModel getGroupModel() {
        return (SessionRegistry.INSTANCE.get(this.groupId)).state.groupModel;
    }

    public final zdf handleEvent(GroupMemberProvider event) {
        zdf loadingFinished;

        // Clear and leave events share code 10 and return a future mapped from the model's member
        // list with mapper variant 0.
        if ((event instanceof ClearRequest) || (event instanceof LeaveRequest)) {
            (getGroupClient()).logEvent(10);
            loadingFinished = FutureTransforms.transform((getGroupModel()).getMembers(), new NullableBooleanMapper((byte) 0), TaskRunnerFactory.create(0));
        } else {
            // Checks run in order, so an event matching more than one type logs only the first
            // code; unknown types log nothing.
            if (event instanceof RequestSentinel) {
                (getGroupClient()).logEvent(1);
            } else if (event instanceof GroupMemberState) {
                (getGroupClient()).logEvent(3);
            } else if (event instanceof GroupRequest3) {
                (getGroupClient()).logEvent(5);
            } else if (event instanceof GroupRequest4) {
                (getGroupClient()).logEvent(6);
            } else if (event instanceof MemberRequest) {
                (getGroupClient()).logEvent(9);
            } else if (event instanceof BlockPersonRequest) {
                (getGroupClient()).logEvent(7);
            } else if (event instanceof BlockRequest) {
                (getGroupClient()).logEvent(8);
            } else if (event instanceof EmptyRequest) {
                (getGroupClient()).logEvent(12);
            }
            // Every non-clear, non-leave event, including an unmatched one, yields the same future
            // built from Boolean.TRUE.
            loadingFinished = ofb.e(Boolean.TRUE);
        }
        return loadingFinished;
    }

    public final zdf handleAction(RemoveResult action, CallStateHolder callState) {
        String groupId = this.groupId;
        if (action instanceof PermissionsUpdate) {
            zdf added;
            PermissionsGroupResult groupResult = ((PermissionsUpdate) action).groupResult;
            // Validation runs before the adder so an empty or unset result fails before any
            // change.
            ChromeGroupActionHandler.checkGroupResult(groupResult);
            added = (SessionRegistry.INSTANCE.get(groupId)).memberOps.adder.add(groupResult);
            // Each mapped branch passes a different byte, 1 to 3 here and 0 in handleEvent, to
            // NullableBooleanMapper.
            return FutureTransforms.transform(added, new NullableBooleanMapper((byte) 1), TaskRunnerFactory.create(0));
        } else if (action instanceof PermissionResponse) {
            PermissionsGroupResult groupResult = ((PermissionResponse) action).result;
            ChromeGroupActionHandler.checkGroupResult(groupResult);
            return FutureTransforms.transform(SessionRegistry.INSTANCE.get(groupId).permissionOps.updater.update(groupResult), new NullableBooleanMapper((byte) 2), TaskRunnerFactory.create(0));
        } else if (action instanceof GroupResponse) {
            getGroupModel();
        } else if (action instanceof GroupPermissionsResponse) {
            getGroupModel();
        } else if (action instanceof PermissionsResult) {
            // Unlike the two branches above, this one skips checkGroupResult before updating
            // permissions.
            PermissionsGroupResult groupResult = ((PermissionsResult) action).groupResult;
            return FutureTransforms.transform((getGroupModel()).updatePermissions(groupResult), new NullableBooleanMapper((byte) 3), TaskRunnerFactory.create(0));
        } else if (action instanceof ShareErrorCode) {
            (getGroupModel()).setRefreshing(true);
        } else if (action instanceof CachedResponse) {
            (getGroupModel()).setRequestor(((CachedResponse) action).request.requestor);
            (getGroupModel()).setRefreshing(true);
        } else if (action instanceof ShareErrorState) {
            (getGroupModel()).clearPending();
        } else if (action instanceof ContactsResult) {
            (getGroupModel()).setRequestor(((ContactsResult) action).request.requestor);
        } else if (action instanceof Response2) {
            (getGroupModel()).removeMember(((Response2) action).request.requestor);
        } else if (action instanceof ServiceResponse) {
            (getGroupModel()).removeMember(((ServiceResponse) action).request.requestor);
            (getGroupModel()).clearPending();
        } else if (action instanceof SearchResponse) {
            // Opens the group UI with the session's share URL, using the context from callState.
            String groupKey = (SessionRegistry.INSTANCE.get(groupId)).state.shareUrl;
            (TypefaceLookup.lookupTypeface(groupId)).client.openGroupUi((Context) callState.getContext(), groupKey);
        }
        // Branches that only change the model, and any unmatched action, return the shared
        // NULL_FUTURE right away.
        return ImmediateSuccessFuture.NULL_FUTURE;
    }
}
