/*
 * Builds outgoing requests. createRequest turns a name, type code, payload and ConfigRecord into a
 * RequestData passed to RequestHelper.create. Codes 1, 2 and 9 instead produce a failed result.
 * sendRequest wraps a MessageLite in a RequestMessage and chains it after an existing result.
 */
package unnamed;

import com.google.common.base.VerifyException;
import com.google.protobuf.MessageLite;

public abstract class RequestFactory4 {
  /**
   * The callback's result is chained with the wrapped request on a runner created with argument 2.
   */
  public static FunctionAdapter sendRequest(MessageLite request, Result2 callback) {
    RequestMessage taskMessage = new RequestMessage();
    taskMessage.message = request;
    return Transforms.chain(callback, taskMessage, TaskRunnerFactory.create(2));
  }

  public static Result2 createRequest(String str, int requestType, byte[] bytes, ConfigRecord configurationProvider) {
    String string;
    // Codes 1, 2 and 9 are refused. The code is mapped to its name for the VerifyException text;
    // for example, 2 yields "Request type not supported: AUTOCOMPLETE".
    if (requestType == 1 || requestType == 2 || requestType == 9) {
        switch (requestType) {
            case 1: {
                string = "WARMUP";
                break;
            }
            case 2: {
                string = "AUTOCOMPLETE";
                break;
            }
            case 3: {
                string = "LOOKUP";
                break;
            }
            case 4: {
                string = "CREATE_GROUP";
                break;
            }
            case 5: {
                string = "READ_GROUPS";
                break;
            }
            case 6: {
                string = "READ_ALL_GROUPS";
                break;
            }
            case 7: {
                string = "UPDATE_GROUP";
                break;
            }
            case 8: {
                string = "DELETE_GROUPS";
                break;
            }
            case 9: {
                string = "MUTATE_CONNECTION_LABEL";
                break;
            }
            case 10: {
                string = "BLOCK_PERSON";
                break;
            }
            case 11: {
                string = "LEAVE_GROUP";
                break;
            }
            case 12: {
                string = "JOIN_GROUP";
                break;
            }
            default: {
                string = "null";
                break;
            }
        }
        return ofb.d(new VerifyException("Request type not supported: " + string));
    }
    // Any other code, including ones outside 1–12, is accepted and copied into the request
    // unchanged.
    RequestData config = new RequestData();
    config.config = configurationProvider;
    config.name = str;
    config.requestType = requestType;
    config.payload = bytes;
    return RequestHelper.create(config);
  }
}
