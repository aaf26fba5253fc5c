/*
 * Static helpers for a share flow. One builds a collector from a factory and falls back to a
 * default configuration. Two end a dialog fragment or an activity with a ShareKitResult, and one
 * routes a result to the handler registered in a session. Fragment results travel through the
 * parent fragment manager under the request key from the fragment's arguments. Activity results
 * travel as an Intent extra, under the same key name the fragment bundle uses.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;
import com.google.android.libraries.sharing.sharekit.data.payload.MutableShareKitPayloadImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public abstract class ShareKitHelper {

    public static MessageCollector resolveConfiguration(
            ShareSessionFactory shareKitFactory, String stableId, RuntimeConfiguration overrideConfig) {
        // With no factory there is nothing to create, so callers get null rather than an
        // exception.
        if (shareKitFactory == null) return null;
        
        if (overrideConfig == null) {
            // The default configuration carries an empty payload and the caller's stable id, or a
            // fresh random UUID string when that is null, so every created session has an id.
            overrideConfig = new RuntimeConfiguration(
                new MutableShareKitPayloadImpl(0), stableId != null ? stableId : UUID.randomUUID().toString(), null, null, true, null, 16776956);
        }
        return shareKitFactory.create(overrideConfig);
    }

    public static void dismissWithResult(BaseDialogFragment fragment, ShareKitResult result) {
        MainThreadUtil.assertMainThread();
        BaseBundle args = fragment.arguments;
        // The request key comes from the fragment's arguments; with no arguments or no key, no
        // result is posted but the fragment is still dismissed.
        String requestKey = args != null ? args.getString("com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST_KEY") : null;
        if (requestKey != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.google.android.libraries.sharing.sharekit.data.ShareKitResult", result);
            // The listener registered on the parent fragment manager under the same request key
            // receives the bundle holding the result.
            fragment.getParentFragmentManager().setFragmentResult(requestKey, bundle);
        }
        // Dismissing while allowing state loss lets this run even after the host's state has been
        // saved.
        fragment.dismissAllowingStateLoss();
    }

    public static void dismissWithFailure(BaseDialogFragment fragment) {
        MainThreadUtil.assertMainThread();
        // Failure is reported as a FAILED_PRECONDITION result and sent down the normal dismissal
        // path, so it reaches the same request-key listener.
        ShareKitResult result = new ShareKitResult(ResultStatus.FAILED_PRECONDITION, 0, null, false, null, 126);
        dismissWithResult(fragment, result);
    }

    public static void finishWithFailure(Activity activity) {
        MainThreadUtil.assertMainThread();
        ShareKitResult result = new ShareKitResult(ResultStatus.FAILED_PRECONDITION, 0, null, false, null, 126);
        MainThreadUtil.assertMainThread();
        Intent intent = new Intent();
        intent.putExtra("com.google.android.libraries.sharing.sharekit.data.ShareKitResult", result);
        // Result code 0 is Activity.RESULT_CANCELED; the failure result rides along as an extra
        // before the activity finishes.
        activity.setResult(0, intent);
        activity.finish();
    }

    public static void deliverResult(ShareKitResult result, String stableId, ShareSession session) {
        // No session means no registry to search, so the result is dropped.
        if (session == null) return;
        LinkedHashMap registry = session.sessions;
        ResultHolder13 resultHolder = null;
        
        if (stableId != null) {
            // With an id, only the entry stored under that id can receive the result; a missing
            // entry or one of another type leaves the holder null.
            Object val = registry.get(stableId);
            if (val instanceof ResultHolder13) {
                resultHolder = (ResultHolder13) val;
            }
        } else {
            // Without an id, the result only goes to a single registered holder.
            if (registry.size() != 1) return;
            Iterable values = registry.values();
            Object singleValue = null;
            // Both branches accept the value only when exactly one is present, repeating the size
            // check for either kind of collection.
            if (values instanceof List) {
                List list = (List) values;
                if (list.size() == 1) {
                    singleValue = list.get(0);
                }
            } else {
                Iterator iter = values.iterator();
                if (iter.hasNext()) {
                    Object first = iter.next();
                    if (!iter.hasNext()) {
                        singleValue = first;
                    }
                }
            }
            if (singleValue instanceof ResultHolder13) {
                resultHolder = (ResultHolder13) singleValue;
            }
        }
        
        // When no matching holder was found, nothing is delivered and no error is raised.
        if (resultHolder != null) {
            resultHolder.resultHandler.onResult(result);
        }
    }
}
