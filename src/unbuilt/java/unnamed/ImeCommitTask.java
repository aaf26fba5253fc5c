/*
 * Runnable that performs one of three IME steps chosen by mode, with owner, input, data and text
 * holding step-specific arguments that are cast on use. Mode 0 registers a callback under a fresh
 * request id in the adapter's map and asks for rects to be translated. Mode 1 reads committed rich
 * content into bytes and posts a mode 2 task that it builds itself. Mode 2 passes those bytes to
 * native code and records the format and outcome in a histogram. Any mode other than 0 or 1 takes
 * the mode 2 branch.
 */
package unnamed;

import J.N;

import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import org.chromium.base.FileUtils;
import org.chromium.base.task.PostTask;
import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeCommitTask implements Runnable {
    // 0: request rects, 1: read the committed content, 2: hand the content to native code
    public final byte mode;

    /**
     * The fields are untyped because each mode stores different objects in them; the casts at the
     * start of each branch show what each mode expects.
     */
    public ImeHost owner;
    public Object input;
    public Object data;
    public Object text;

    public ImeCommitTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        if (b == 0) {
            ImeHost o = this.owner;
            RectPairStruct in = (RectPairStruct) this.input;
            Executor ex = (Executor) this.data;
            IntConsumer consumer = (IntConsumer) this.text;

            CallbackState2 state = new CallbackState2();
            // Pre-incrementing the shared static counter gives ids starting at 1. The same id keys
            // the stored state and is passed to translateRects, so both refer to one request.
            int requestId = ++CallbackState2.instanceCount;
            state.executor = ex;
            state.consumer = consumer;
            state.timestamp = System.currentTimeMillis();

            ImeAdapterImpl imeAdapterImpl = o.imeAdapter;
            // The state is registered in the adapter's map before c(in) and translateRects are
            // called for this request.
            imeAdapterImpl.t0.put(requestId, state);
            imeAdapterImpl.c(in);

            ImeRectAdjuster imeRectAdjuster = imeAdapterImpl.s0;
            // The adjuster is created lazily and cached on the adapter, so later requests reuse
            // the same instance.
            if (imeRectAdjuster == null) {
                ImeRectAdjuster adjuster = new ImeRectAdjuster();
                imeRectAdjuster = adjuster;
                adjuster.imeAdapter = imeAdapterImpl;
                imeAdapterImpl.s0 = adjuster;
            }
            imeRectAdjuster.translateRects(requestId, in);
        } else {
            boolean completeSuccess = false;
            if (b == 1) {
                ImeHost owner = this.owner;
                InputContentInfo info = (InputContentInfo) this.input;
                IntPair11 coords = (IntPair11) this.data;
                String mimeType = (String) this.text;

                // Permission on the content URI is requested before the URI is opened through the
                // application context's resolver.
                info.requestPermission();
                // try-with-resources closes the stream on every path. Exceptions from opening,
                // copying or posting are logged and no mode 2 task follows. A null stream throws
                // an Error, which lies outside the Exception catch.
                try (InputStream inputStream = AppContextHolder.context.getContentResolver().openInputStream(info.getContentUri())) {
                    if (inputStream == null) {
                        throw new Error("Failed to open input stream.");
                    }
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    FileUtils.a(inputStream, outputStream);
                    byte[] imageBytes = outputStream.toByteArray();

                    // The bytes are not handled on this thread but handed to a new mode 2 task
                    // posted through PostTask.c.
                    ImeCommitTask task = new ImeCommitTask((byte) 2);
                    task.owner = owner;
                    task.input = coords;
                    task.data = imageBytes;
                    task.text = mimeType;

                    PostTask.c(7, task);
                } catch (Exception ex) {
                    Log.e("cr_Ime", "Failed to commit rich content.", ex);
                }
            } else {
                ImeHost owner = this.owner;
                IntPair11 coords = (IntPair11) this.input;
                byte[] imageBytes = (byte[]) this.data;
                String mimeType = (String) this.text;

                ImeAdapterImpl adapter = owner.imeAdapter;
                adapter.u();

                // The native call runs only when adapter.s() is true and coordinates were
                // supplied. Otherwise completeSuccess stays false and the failure histogram is
                // used.
                if (adapter.s() && coords != null) {
                    long nativeAdapterPtr = adapter.U;
                    completeSuccess = N.ZIIJOO(1, coords.first, coords.second,
                            nativeAdapterPtr, imageBytes, mimeType);
                }

                // Maps the mime string, lowercased with Locale.US so case folding does not depend
                // on the device locale, to a bucket from 0 to 5. Null, empty or unmatched strings
                // get 6. For example, "JPEG" gives 1, while "image/png" gives 6 because only bare
                // extensions match.
                int formatCategory = 6;
                if (mimeType != null && !mimeType.isEmpty()) {
                    String lowerType = mimeType.toLowerCase(Locale.US);
                    switch (lowerType) {
                        case "gif":
                            formatCategory = 0;
                            break;
                        case "jpg":
                            formatCategory = 2;
                            break;
                        case "jpeg":
                            formatCategory = 1;
                            break;
                        case "png":
                            formatCategory = 3;
                            break;
                        case "svg":
                            formatCategory = 4;
                            break;
                        case "webp":
                            formatCategory = 5;
                            break;
                        default:
                            formatCategory = 6;
                    }
                }

                // The boundary 7 is one more than the largest category, 6. Success and failure are
                // recorded in separate histograms.
                HistogramRecorder.recordEnumeration(formatCategory, 7,
                        completeSuccess ? "Input.CommitContent.Success" : "Input.CommitContent.Failure");
            }
        }
    }
}
