/*
 * Converts gRPC statuses, canonical integer codes and throwables into ResultStatus values.
 * fromThrowable checks exception types in a fixed order. It routes SQLite errors through
 * fromCanonicalCode and unrecognised types through gRPC's Status.fromThrowable. It recurses into
 * causes where the type alone does not decide the result. The one-argument form uses UNKNOWN as
 * its fallback.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.Status;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public abstract class StatusConverter
{
    public StatusConverter() {
    }

    static public ResultStatus fromGrpcStatus(Status grpcStatus) {
        // Looks up ResultStatus by the gRPC code's numeric value. For example, NOT_FOUND, whose
        // value is 5, maps to the ResultStatus numbered 5.
        return ResultStatus.forNumber(grpcStatus.getCode().value());
    }

    static public ResultStatus fromCanonicalCode(int code) {
        // The code is first converted to an ordinal. Ordinal 0 maps to OK, and any ordinal not
        // tested below maps to UNKNOWN.
        int ordinal = BehaviorUtils.toOrdinal(code);
        ResultStatus ret;
        if (ordinal != 0) {
            // Several ordinals share a result. For example, 23 and 3 both give PERMISSION_DENIED,
            // and 18, 7 and 13 all give RESOURCE_EXHAUSTED.
            if (ordinal == 23 || ordinal == 3) {
                ret = ResultStatus.PERMISSION_DENIED;
            } else if (ordinal == 18) {
                ret = ResultStatus.RESOURCE_EXHAUSTED;
            } else if (ordinal == 19) {
                ret = ResultStatus.INVALID_ARGUMENT;
            } else if (ordinal == 25) {
                ret = ResultStatus.OUT_OF_RANGE;
            } else if (ordinal == 26) {
                ret = ResultStatus.FAILED_PRECONDITION;
            } else if (ordinal == 4 || ordinal == 9) {
                ret = ResultStatus.ABORTED;
            } else if (ordinal == 5 || ordinal == 6) {
                ret = ResultStatus.UNAVAILABLE;
            } else if (ordinal == 7 || ordinal == 13) {
                ret = ResultStatus.RESOURCE_EXHAUSTED;
            } else if (ordinal == 8) {
                ret = ResultStatus.FAILED_PRECONDITION;
            } else if (ordinal == 11) {
                ret = ResultStatus.DATA_LOSS;
            } else if (ordinal == 12) {
                ret = ResultStatus.NOT_FOUND;
            } else if (ordinal == 14) {
                ret = ResultStatus.UNAVAILABLE;
            } else {
                ret = ResultStatus.UNKNOWN;
            }
        } else {
            ret = ResultStatus.OK;
        }

        return ret;
    }

    static public ResultStatus fromThrowable(Throwable throwable) {
        return fromThrowable(throwable, ResultStatus.UNKNOWN);
    }

    static public ResultStatus fromThrowable(Throwable throwable, ResultStatus defaultStatusCode) {
        ResultStatus ret;
        // Order matters: subclasses are tested before their parents. UserRecoverableAuthException
        // is checked before the rest of GoogleAuthException, and FileNotFoundException before
        // other IOExceptions.
        if (throwable instanceof CancellationException) {
            ret = ResultStatus.CANCELLED;
        } else if (throwable instanceof TimeoutException) {
            ret = ResultStatus.DEADLINE_EXCEEDED;
        } else if (throwable instanceof InterruptedException) {
            ret = ResultStatus.ABORTED;
        } else if (throwable instanceof GoogleAuthException) {
            if (throwable instanceof UserRecoverableAuthException) {
                ret = ResultStatus.UNAUTHENTICATED;
            } else if ((throwable.getCause() != null) && ((int) AuthErrorFlags.unwrapCause() != 0)) {
                // Map the cause, falling back to PERMISSION_DENIED.
                ret = fromThrowable(throwable.getCause(), ResultStatus.PERMISSION_DENIED);
            } else {
                ret = ResultStatus.PERMISSION_DENIED;
            }
        } else if (throwable instanceof IOException) {
            if (throwable instanceof FileNotFoundException) {
                ret = ResultStatus.NOT_FOUND;
            } else if (throwable instanceof InvalidProtocolBufferException) {
                ret = ResultStatus.DATA_LOSS;
            } else {
                ret = ResultStatus.UNAVAILABLE;
            }
        } else if (throwable instanceof IllegalArgumentException) {
            ret = ResultStatus.INVALID_ARGUMENT;
        } else if (throwable instanceof IllegalStateException) {
            ret = ResultStatus.FAILED_PRECONDITION;
        } else if (throwable instanceof SecurityException) {
            ret = ResultStatus.PERMISSION_DENIED;
        } else if (throwable instanceof SQLiteException) {
            // SQLite errors are mapped by their result code, which is passed through
            // fromCanonicalCode.
            ret = fromCanonicalCode(SqliteErrorCodes.getResultCode((SQLiteException) throwable));
        } else {
            Status grpcStatus = Status.fromThrowable(throwable);
            // A throwable that gRPC cannot classify is retried on its cause, keeping the caller's
            // default. The result falls back to defaultStatusCode when the cause chain runs out.
            if (grpcStatus.getCode() != Status.Code.UNKNOWN) {
                ret = fromGrpcStatus(grpcStatus);
            } else if (throwable.getCause() != null) {
                // Try converting the cause.
                ret = fromThrowable(throwable.getCause(), defaultStatusCode);
            } else {
                ret = defaultStatusCode;
            }
        }

        return ret;
    }
}
