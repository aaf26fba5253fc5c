/*
 * Runnable that runs one of six branches chosen by step against target, which must hold the type
 * that branch casts to. Step 0 finishes sign-out, step 1 calls r(), and steps 2 and 3 notify
 * observers of a status change or of post-sign-in. Step 4 commits the pending sign-in request. Any
 * other value, such as step 5, resumes a ViewLifecycle callback. Step 4 itself creates step 5 and
 * step 3 tasks, so the steps chain through this class.
 */
package unnamed;

import J.N;

import android.util.Log;

import java.time.Duration;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.signin.services.SigninManagerImpl;
import org.chromium.components.signin.identitymanager.IdentityMutator;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class SigninStepTask implements Runnable {
    public final byte step;
    public Object target;
    
    public SigninStepTask(byte step) {
        this.step = step;
    }

    @Override
    public void run() {
        byte step = this.step;
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    if (step != 3) {
                        if (step != 4) {
                            // Step 5 and any unmatched value cast target to a ViewLifecycle and
                            // run only its onResume.
                            ViewLifecycle callback = (ViewLifecycle) this.target;
                            Duration duration = SigninManagerImpl.g0;
                            callback.onResume();
                            return;
                        }
                        SigninManagerImpl impl = (SigninManagerImpl) this.target;
                        Duration duration = SigninManagerImpl.g0;
                        SigninRequest request = impl.d0;
                        ViewLifecycle callback = request.callback;
                        IdentityMutator mutator = impl.X;
                        CoreAccountId accountId = request.account.id;
                        int intValue = request.accessPoint;
                        SigninStepTask step1 = new SigninStepTask((byte) 5);
                        step1.target = callback;
                        // The step-5 task wraps the request's callback so that its onResume can
                        // run later. A nonzero return is treated as a failure to set the primary
                        // account.
                        int i = N.IIJOO(1, intValue, mutator.a, accountId, step1);
                        if (i != 0) {
                            Log.w("cr_SigninManager",
                                    "SetPrimaryAccountError in IdentityManager: " + i + ", aborting signin");
                            // The request is read before d0 is cleared, so its access point and
                            // callback stay usable for the histogram and onDestroy.
                            SigninRequest request1 = impl.d0;
                            impl.d0 = null;
                            impl.v();
                            HistogramRecorder.recordEnumerated(request1.accessPoint, 116, "Signin.SigninAbortedAccessPoint");
                            request1.callback.onDestroy();
                            N.VJ(174, impl.U);
                            impl.w();
                            return;
                        }
                        impl.u();
                        // d0 is still set at this point, so onAttach reaches the request's
                        // callback before d0 is cleared below.
                        impl.d0.callback.onAttach();
                        Log.i("cr_SigninManager", "Signin completed.");
                        impl.d0 = null;
                        impl.v();
                        impl.w();
                        SigninStepTask step2 = new SigninStepTask((byte) 3);
                        step2.target = impl;
                        // Step 3 is handed to PostTask.c rather than run inline. When run, it
                        // calls onPostSignIn on this manager's observers.
                        PostTask.c(7, step2);
                        // notify signin completion
                        ObserverList2 observers = impl.Y;
                        // getClass() forces a NullPointerException here if the observer list is
                        // null, before iteration starts.
                        observers.getClass();
                        ObserverIterator iterator = new ObserverIterator(observers);
                        while (iterator.hasNext()) {
                            ((SigninStateObserver2) iterator.next()).onSignInCompleted();
                        }
                    }
                    else {
                        SigninManagerImpl impl = (SigninManagerImpl) this.target;
                        Duration duration = SigninManagerImpl.g0;
                        ObserverList2 observers = impl.Y;
                        observers.getClass();
                        ObserverIterator iterator = new ObserverIterator(observers);
                        while(iterator.hasNext()){
                            ((SigninStateObserver2) iterator.next()).onPostSignIn();
                        }
                    }
                }
                else {
                    SigninManagerImpl impl = (SigninManagerImpl) this.target;
                    Duration duration = SigninManagerImpl.g0;
                    ObserverList2 observers = impl.Y;
                    observers.getClass();
                    ObserverIterator iterator = new ObserverIterator(observers);
                    while (iterator.hasNext()) {
                        ((SigninStateObserver2) iterator.next()).onStatusChanged();
                    }
                }
            }
            else {
                // Step 1 only delegates to r() on the manager.
                SigninManagerImpl impl = (SigninManagerImpl) this.target;
                impl.r();
            }
        }
        else {
            SigninManagerImpl impl = (SigninManagerImpl) this.target;
            ChromeSharedPreferences.getInstance().l(0, PrefKeyFactory.keyPrefix.createKey("Ntp"));
            // e0 is cleared before it runs, so the stored runnable is not left in place
            // afterwards. A null e0 throws at the call.
            Runnable e0 = impl.e0;
            impl.e0 = null;
            e0.run();
            impl.v();
            ObserverList2 observers = impl.Y;
            observers.getClass();
            ObserverIterator iterator = new ObserverIterator(observers);
            while (iterator.hasNext()) {
                ((SigninStateObserver2) iterator.next()).onSignOutCompleted();
            }
        }
    }   
}
