/*
 * Loads a typeface for a list of font entries at a given weight and reports it to a
 * FontRequestCallback through a HandlerExecutor on the given handler. Both modes first look in
 * FontLoader2.typefaceCache under a key built from the weight and the fonts. A blocking call
 * accepts one font and either loads it on the calling thread or waits on FontLoader2.fontExecutor
 * with a timeout. A non-blocking call starts at most one background load per key and returns null
 * until the callback runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FontLoader {
    /**
     * The typeface is returned only when it is known before returning, that is on a cache hit or a
     * finished blocking load; a rejected blocking call, a failed wait and a non-blocking cache
     * miss return null.
     */
    public static Typeface loadFont(Context context, List fonts, int weight, boolean isBlockingFetch, int fetchTimeoutMs, Handler handler, FontRequestCallback fontRequestCallback) {
        HandlerExecutor handlerExecutor = new HandlerExecutor();
        handlerExecutor.handler = handler;
        ResultDispatcher resultDispatcher = new ResultDispatcher();
        resultDispatcher.callback = fontRequestCallback;
        resultDispatcher.executor = handlerExecutor;
        Typeface typeface = null;
        if (isBlockingFetch) {
            // Blocking mode takes exactly one font; with two or more it reports through
            // ErrorHelpers.illegalArgument and returns null, while an empty list reaches
            // fonts.get(0), which throws IndexOutOfBoundsException.
            if (fonts.size() > 1) {
                ErrorHelpers.illegalArgument("Fallbacks with blocking fetches are not supported for performance reasons");
                return typeface;
            }
            Object[] array = new Object[1];
            FontEntry font = (FontEntry) fonts.get(0);
            array[0] = font;
            ArrayList singleFont = new ArrayList<>(1);
            Object element = array[0];
            // requireNonNull makes a null font entry fail here with NullPointerException before
            // any key is built.
            Objects.requireNonNull(element);
            singleFont.add(element);
            String strBuildCacheKey = FontLoader2.buildCacheKey(weight, Collections.unmodifiableList(singleFont));
            Typeface typeface2 = (Typeface) FontLoader2.typefaceCache.get(strBuildCacheKey);
            // On a cache hit the callback is handed to handlerExecutor as well, so the caller gets
            // the typeface both as the return value and through the callback.
            if (typeface2 != null) {
                TypefaceResult typefaceResult = new TypefaceResult();
                typefaceResult.callback = fontRequestCallback;
                typefaceResult.typeface = typeface2;
                handlerExecutor.execute(typefaceResult);
                return typeface2;
            } else if (fetchTimeoutMs == -1) {
                Object[] array2 = {font};
                ArrayList singleFont2 = new ArrayList<>(1);
                Object element2 = array2[0];
                Objects.requireNonNull(element2);
                singleFont2.add(element2);
                FontSpec fontSpecLoadFont = FontLoader2.loadFont(strBuildCacheKey, context, Collections.unmodifiableList(singleFont2),
                        weight);
                resultDispatcher.dispatch(fontSpecLoadFont);
                return fontSpecLoadFont.typeface;
            } else {
                // Any other timeout submits a mode-0 FontFetchTask and waits up to fetchTimeoutMs
                // milliseconds; for example 500 waits half a second before giving up.
                byte b = 0;
                FontFetchTask callable = new FontFetchTask(b);
                callable.key = strBuildCacheKey;
                callable.context = context;
                callable.fonts = font;
                callable.weight = weight;
                try {
                    Future future = FontLoader2.fontExecutor.submit(callable);
                    long j = fetchTimeoutMs;
                    FontSpec fontSpec;
                    try {
                        fontSpec = (FontSpec) future.get(j, TimeUnit.MILLISECONDS);
                    } catch (ExecutionException e) {
                        throw new RuntimeException(e);
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (TimeoutException e3) {
                        // A timeout is rethrown as InterruptedException so it shares the failure
                        // path below, while an ExecutionException escapes the method as
                        // RuntimeException.
                        throw new InterruptedException("timeout");
                    }
                    resultDispatcher.dispatch(fontSpec);
                    return fontSpec.typeface;
                } catch (InterruptedException e4) {
                    HandlerExecutor handlerExecutor2 = resultDispatcher.executor;
                    FontRequestCallback fontRequestCallback2 = resultDispatcher.callback;
                    FailureResult failureResult = new FailureResult();
                    failureResult.callback = fontRequestCallback2;
                    failureResult.resultCode = -3;
                    handlerExecutor2.execute(failureResult);
                    return null;
                }
            }
        } else {
            // The non-blocking key covers the whole list, so fallback fonts are allowed here.
            String strBuildCacheKey2 = FontLoader2.buildCacheKey(weight, fonts);
            Typeface typeface3 = (Typeface) FontLoader2.typefaceCache.get(strBuildCacheKey2);
            if (typeface3 != null) {
                TypefaceResult typefaceResult2 = new TypefaceResult();
                typefaceResult2.callback = fontRequestCallback;
                typefaceResult2.typeface = typeface3;
                handlerExecutor.execute(typefaceResult2);
                typeface = typeface3;
            } else {
                byte b2 = 0;
                // This notifier carries the dispatcher and waits in the per-key list in
                // FontLoader2.loadCounter until the load for that key reports.
                FontResultNotifier fontResultNotifier = new FontResultNotifier(b2);
                fontResultNotifier.payload = resultDispatcher;
                Object obj = FontLoader2.loadLock;
                // Checking and creating the per-key list under loadLock ensures that only the
                // caller that creates the list goes on to start a load.
                synchronized (obj) {
                    ArraySet2 arraySet2 = FontLoader2.loadCounter;
                    ArrayList arrayList = (ArrayList)arraySet2.get(strBuildCacheKey2);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        arrayList.add(fontResultNotifier);
                        arraySet2.put(strBuildCacheKey2, arrayList);
                    } else {
                        // A load for this key is already running; only queue the reply.
                        arrayList.add(fontResultNotifier);
                        return typeface;
                    }
                }
                // The background load pairs a mode-1 FontFetchTask over the full list with a
                // mode-1 FontResultNotifier holding the cache key, and hands both with
                // resultHandler to FontLoadRunnable on fontExecutor.
                FontFetchTask callable2 = new FontFetchTask((byte) 1);
                callable2.key = strBuildCacheKey2;
                callable2.context = context;
                callable2.fonts = fonts;
                callable2.weight = weight;
                ThreadPoolExecutor threadPoolExecutor = FontLoader2.fontExecutor;
                FontResultNotifier fontResultNotifier2 = new FontResultNotifier((byte) 1);
                fontResultNotifier2.payload = strBuildCacheKey2;
                Handler handler2;
                // new Handler() throws on a thread without a looper, so such threads fall back to
                // a Handler on the main looper.
                if (Looper.myLooper() == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    handler2 = new Handler(mainLooper);
                } else {
                    handler2 = new Handler();
                }
                FontLoadRunnable fontLoadRunnable = new FontLoadRunnable();
                fontLoadRunnable.fetchTask = callable2;
                fontLoadRunnable.resultTask = fontResultNotifier2;
                fontLoadRunnable.resultHandler = handler2;

                threadPoolExecutor.execute(fontLoadRunnable);
            }
            // typeface is set only on a cache hit; after starting a load it is still null.
            return typeface;
        }
    }
}
