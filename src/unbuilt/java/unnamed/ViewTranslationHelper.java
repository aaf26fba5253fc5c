/*
 * Connects platform view translation with the handler's virtual nodes, which are looked up by id
 * through getNodes. buildTranslationRequests turns each id into a request holding the node's text
 * lines joined by newlines and passes it to the consumer. applyTranslationResponses wraps each
 * translated text in SpannedText and hands it to the action stored under the node's
 * translated-text key. An entry missing a node, response, value, text, lines or action is skipped,
 * and the rest of the batch is still processed.
 */
package unnamed;

import android.util.LongSparseArray;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public abstract class ViewTranslationHelper {

    public static void applyTranslationResponses(ContentCaptureHandler handler, LongSparseArray<ViewTranslationResponse> responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            // The long key is cast to int for the node lookup, keeping only its low 32 bits; for
            // example, 5L looks up node 5.
            long virtualId = responses.keyAt(i);
            ViewTranslationResponse response = responses.get(virtualId);
            if (response == null) continue;

            TranslationResponseValue value =
                TranslationResponses.getValue(response);
            if (value == null) continue;
            CharSequence text = value.getText();
            if (text == null) continue;

            NodeEntry view =
                (NodeEntry) handler.getNodes().get((int) virtualId);
            if (view == null) continue;

            FlagSet flags = view.context.flags;
            FlagKey key = StyleTargets.translatedText;
            ContentBinding styleBinding = (ContentBinding) flags.values.get(key);
            if (styleBinding == null) {
                styleBinding = null;
            }
            Function1 callback =
                (styleBinding != null) ? (Function1) styleBinding.action : null;
            if (callback != null) {
                SpannedText spannedText = new SpannedText(text.toString());
                Boolean result = (Boolean) callback.invoke(spannedText);
            }
        }
    }

    public static void buildTranslationRequests(ContentCaptureHandler handler, long[] ids, Consumer requestConsumer) {
        for (long id : ids) {
            NodeEntry view =
                (NodeEntry) handler.getNodes().get((int) id);
            if (view == null) continue;

            FeatureContext context = view.context;
            AutofillId autofillId = handler.view.getAutofillId();
            long featureId = context.id;
            // The host view's autofill id and the node's context id together identify the request,
            // with the context id serving as the virtual child id.
            ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, featureId);

            FlagSet flags = context.flags;
            FlagKey labelsKey = FlagKeys.textLines;
            Object labelsObj = flags.values.get(labelsKey);
            if (labelsObj == null) {
                labelsObj = null;
            }
            List labels = (List) labelsObj;
            // A node without text lines yields no request, so the consumer can receive fewer
            // requests than there are ids.
            if (labels == null) continue;

            // Lines are joined with newlines; for example, the lines "Hi" and "there" become "Hi",
            // a newline, then "there".
            String joined = CollectionJoinKt.joinToString(labels, "\n", null, 62);
            SpannedText spannedText = new SpannedText(joined);
            TranslationRequestValue requestValue = TranslationRequestValue.forText(spannedText);
            builder.setValue("android:text", requestValue);
            ViewTranslationRequest request = builder.build();
            requestConsumer.accept(request);
        }
    }
}
