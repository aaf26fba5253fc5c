/*
 * Gathers static helpers, sharing no state, that adapt people-sharing types for callers. Two
 * factories wrap methods of a handler or a value holder as references carrying the method name and
 * JVM signature, then pack them into a callbacks object or a preview provider. The other helpers
 * are pure conversions: a group member's role becomes an int code, a string-values holder is
 * copied field by field into a model, and any throwable is reduced to a ResultCode, from its HTTP
 * status when it is a NetworkException and from its gRPC status otherwise.
 */
package unnamed;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler;
import com.google.android.libraries.chrome.datasharing.rpc.NetworkException;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.GroupMember;

import io.grpc.Status;

public abstract class GroupActions {
  /**
   * Wraps five handler methods, isEnabled, onInitiated, onSuccess, onFailure and onCancel, as
   * references bound to the given handler and passes them in that order to CallbackFactory.create.
   * The first int of each reference equals the parameter count in its descriptor, counting the
   * Continuation, for example 3 for onSuccess(response, context, continuation), so keep the two in
   * step if a signature changes.
   */
  public static final JoinCallbacks createGroupActions(ChromeGroupActionHandler chromeGroupActionHandler) {
    return CallbackFactory.create(
        new FunctionRef(
            1,
            chromeGroupActionHandler,
            ChromeGroupActionHandler.class,
            "isEnabled",
            "isEnabled(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/OptionalPermissionsGroupAction;)Z",
            0,
            (byte) 0),
        new SuspendFunctionRef(
            2,
            chromeGroupActionHandler,
            ChromeGroupActionHandler.class,
            "onInitiated",
            "onInitiated(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            (byte) 0),
        new SuspendFunctionRefWithContext(
            3,
            chromeGroupActionHandler,
            ChromeGroupActionHandler.class,
            "onSuccess",
            "onSuccess(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionResponse;Landroid/content/Context;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0),
        new SuspendFunctionRef(
            2,
            chromeGroupActionHandler,
            ChromeGroupActionHandler.class,
            "onFailure",
            "onFailure(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V",
            0,
            (byte) 1),
        new SuspendFunctionRef(
            2,
            chromeGroupActionHandler,
            ChromeGroupActionHandler.class,
            "onCancel",
            "onCancel(Lcom/google/android/libraries/social/peoplekit/collaborations/shared/PermissionsGroupActionRequest;Ljava/lang/Exception;)V",
            0,
            (byte) 2));
  }

  /**
   * Builds a provider whose bitmap and detail-item loaders and whose pagination and item-count
   * properties are all references bound to the same holder, plus a list loader over that holder
   * and a fresh placeholder set.
   */
  public static final PermissionsGroupPreviewProvider createDetailItemsProvider(ValueMapHolder valueMapHolder) {
    FunctionRef bitmapRef =
        new FunctionRef(
            1,
            valueMapHolder,
            ValueMapHolder.class,
            "getBitmap",
            "getBitmap(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            (byte) 1);
    SuspendFunctionRef detailItemsRef =
        new SuspendFunctionRef(
            2,
            valueMapHolder,
            ValueMapHolder.class,
            "getDetailItems",
            "getDetailItems(Ljava/lang/Integer;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            (byte) 3);
    // Property references take 0 as their count because the getters have no parameters.
    PropertyRef paginationRef =
        new PropertyRef(
            0, valueMapHolder, ValueMapHolder.class, "enablePagination", "enablePagination()Z", 0, (byte) 0);
    PropertyRef totalItemCountRef =
        new PropertyRef(
            0, valueMapHolder, ValueMapHolder.class, "totalItemCount", "totalItemCount()I", 0, (byte) 1);
    RepositoryListLoader listLoader = new RepositoryListLoader(valueMapHolder, null);
    PlaceholderItems placeholderItems = new PlaceholderItems();
    PermissionsGroupPreviewProvider provider = new PermissionsGroupPreviewProvider();
    provider.bitmap = bitmapRef;
    provider.detailItems = detailItemsRef;
    provider.enablePagination = paginationRef;
    provider.totalItemCount = totalItemCountRef;
    provider.listLoader = listLoader;
    provider.placeholderItems = placeholderItems;
    return provider;
  }

  /**
   * The argument must be an $AutoValue_GroupMember instance, or the cast throws
   * ClassCastException.
   */
  public static final int getRoleCode(GroupMember groupMember) {
    // The member's V value is looked up in the frk table by its ordinal; table entries 1, 2 and 3
    // give 5, 3 and 4, and any other entry gives 1.
    switch (frk.$SwitchMap$unnamed$irm[((($AutoValue_GroupMember) groupMember).V
              .ordinal())]) {
      case 1:
        return 5;
      case 2:
        return 3;
      case 3:
        return 4;
    }
    return 1;
  }

  /**
   * Copies all eleven fields unchanged, nulls included, into a new model; a field added to either
   * class must be copied here by hand.
   */
  public static final PermissionsGroupModel toModel(PermissionsGroupStringValues permissionsGroupStringValues) {
    String sharerDisplayName = permissionsGroupStringValues.sharerDisplayName;
    String sharerGivenName = permissionsGroupStringValues.sharerGivenName;
    String sharerEmail = permissionsGroupStringValues.sharerEmail;
    String removeeDisplayName = permissionsGroupStringValues.removeeDisplayName;
    String removeeGivenName = permissionsGroupStringValues.removeeGivenName;
    String removeeEmail = permissionsGroupStringValues.removeeEmail;
    String blockeeDisplayName = permissionsGroupStringValues.blockeeDisplayName;
    String blockeeGivenName = permissionsGroupStringValues.blockeeGivenName;
    String blockeeEmail = permissionsGroupStringValues.blockeeEmail;
    Integer permissionsGroupSize = permissionsGroupStringValues.permissionsGroupSize;
    Boolean userIsGroupOwner = permissionsGroupStringValues.userIsGroupOwner;
    PermissionsGroupModel model = new PermissionsGroupModel();
    model.sharerDisplayName = sharerDisplayName;
    model.sharerGivenName = sharerGivenName;
    model.sharerEmail = sharerEmail;
    model.removeeDisplayName = removeeDisplayName;
    model.removeeGivenName = removeeGivenName;
    model.removeeEmail = removeeEmail;
    model.blockeeDisplayName = blockeeDisplayName;
    model.blockeeGivenName = blockeeGivenName;
    model.blockeeEmail = blockeeEmail;
    model.permissionsGroupSize = permissionsGroupSize;
    model.userIsGroupOwner = userIsGroupOwner;
    return model;
  }

  public static final ResultCode toStatusCode(Throwable th) {
    // Every branch below assigns resultCode, so this null is never returned.
    ResultCode resultCode = null;

    if(th instanceof NetworkException) {
      // A NetworkException is judged only by its U field, read as an HTTP status; its cause chain
      // is not inspected.
      int value = ((NetworkException) th).U;

      // Known HTTP codes map directly; others fall back to their status class.
      switch (value) {
        case 200:
          resultCode = ResultCode.OK;
          break;
        case 400:
          resultCode = ResultCode.INVALID_ARGUMENT;
          break;
        case 403:
          resultCode = ResultCode.PERMISSION_DENIED;
          break;
        case 404:
          resultCode = ResultCode.NOT_FOUND;
          break;
        case 409:
          resultCode = ResultCode.ABORTED;
          break;
        case 416:
          resultCode = ResultCode.OUT_OF_RANGE;
          break;
        case 429:
          resultCode = ResultCode.RESOURCE_EXHAUSTED;
          break;
        case 499:
          resultCode = ResultCode.CANCELLED;
          break;
        case 501:
          resultCode = ResultCode.UNIMPLEMENTED;
          break;
        case 503:
          resultCode = ResultCode.UNAVAILABLE;
          break;
        case 504:
          resultCode = ResultCode.DEADLINE_EXCEEDED;
          break;
        case 401:
          resultCode = ResultCode.UNAUTHENTICATED;
          break;
        default:
          // For example 418 gives FAILED_PRECONDITION, 502 gives INTERNAL, and 302 or 100 gives
          // UNKNOWN.
          if (200 <= value && value < 300) {
            resultCode = ResultCode.OK;
          } else if (400 <= value && value < 500) {
            resultCode = ResultCode.FAILED_PRECONDITION;
          } else if (500 <= value && value < 600) {
            resultCode = ResultCode.INTERNAL;
          } else {
            resultCode = ResultCode.UNKNOWN;
          }
      }
    } else {
      // Status.fromThrowable searches the cause chain for a gRPC status and reports UNKNOWN when
      // none is found, so plain exceptions arrive here with the UNKNOWN code.
      Status.Code statusCode = Status.fromThrowable(th).getCode();

      // The case numbers come from the frk table indexed by the code's ordinal, so which gRPC code
      // reaches which case depends on that table; any entry outside 1 to 17 falls to UNKNOWN.
      resultCode = switch (frk.$SwitchMap$io$grpc$Status$Code[statusCode.ordinal()]) {
        case 1 -> ResultCode.OK;
        case 2 -> ResultCode.CANCELLED;
        case 3 -> ResultCode.UNKNOWN;
        case 4 -> ResultCode.INVALID_ARGUMENT;
        case 5 -> ResultCode.DEADLINE_EXCEEDED;
        case 6 -> ResultCode.NOT_FOUND;
        case 7 -> ResultCode.ALREADY_EXISTS;
        case 8 -> ResultCode.PERMISSION_DENIED;
        case 9 -> ResultCode.UNAUTHENTICATED;
        case 10 -> ResultCode.RESOURCE_EXHAUSTED;
        case 11 -> ResultCode.FAILED_PRECONDITION;
        case 12 -> ResultCode.ABORTED;
        case 13 -> ResultCode.OUT_OF_RANGE;
        case 14 -> ResultCode.UNIMPLEMENTED;
        case 15 -> ResultCode.INTERNAL;
        case 16 -> ResultCode.UNAVAILABLE;
        case 17 -> ResultCode.DATA_LOSS;
        default -> ResultCode.UNKNOWN;
      };
    }

    return resultCode;
  }
}
