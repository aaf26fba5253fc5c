/*
 * Times how long its dialog model has been shown. onShown on its own model sets state 2, notes the
 * start time and posts two DelayedTask2 tasks. onDialogAction sets state 4 and dismisses the
 * model. onDialogDismissed cancels pending work, unregisters, sets a final state from the dismiss
 * key and clears the observers. shouldShow checks elapsed time only in states 2 and 3.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import org.chromium.ui.modelutil.PropertyModel;

public final class ThrottledVisibilityTimer  implements ModelChangeListener, ModelObserver {
    public byte state;
    public long startTimeMs;
    public Handler handler;

    public PropertyModel model;
    public ControllerHandle coordinator;
    public Runnable pendingRunnable;
    public ObserverList2 observers;

    public final boolean shouldShow() {
        int result = 0;
        byte b = state;
        if(b != 0) {
            if(b != 1) {
                // States 1, 4 and 5 return true and state 0 returns false. Any other state hits
                // Assertions.unreachable and then returns false.
                if(b != 2 && b != 3) {
                    if(b != 4 && b != 5) {
                        Assertions.unreachable();
                        return false;
                    }
                    result = 0x1;
                }
                else {
                    // true once at least 500 ms have passed since the model was shown
                    long time = SystemClock.elapsedRealtime() - startTimeMs;
                    // Example: 499 ms compares as -1, whose complement 0 gives 0. 500 ms compares
                    // as 0 and 600 ms as 1, and their complements -1 and -2 both have the top bit
                    // set, giving 1.
                    result = ~(time < 0x1f4L ? 0xffffffff : time == 0x1f4L ? 0 : 0x1);
                    result = result >>> 0x1f &  0x1;
                }
            }
            else {
                result = 0x1;
            }
            result = result & 0x1;
        }
        return result != 0;
    }
    
    @Override
    public void onDialogDismissed(PropertyModel modal, int dismissKey) {
        ObserverList2 observers = this.observers;
        
        this.coordinator.removeObserver(this);
        
        // Passing null removes every pending callback and message, including both delayed tasks
        // posted by onShown.
        this.handler.removeCallbacksAndMessages(null);
        
        int stateParam = 4;
        // Dismiss key 15 maps to state 3 and key 17 to state 5; every other key gives state 4.
        if(dismissKey != 0xf) { 
            if(dismissKey != 0x11) { 
                stateParam = 4;
            }
            else {
                stateParam = 5;
            }
        }
        else {
            stateParam = 3;
        }
        
        this.state = (byte)stateParam;
        if(this.state == 4 || this.state == 5) {
            ObserverIterator iter = new ObserverIterator(observers);
            while(iter.hasNext()) {      
                IntentHolder intentHolder = (IntentHolder)iter.next();
                intentHolder.getClass();
            }
        }
        
        observers.clear();
        return;
    }
    
    @Override
    public void onShown(PropertyModel modal) {
        Handler handler = this.handler;
        if(modal == this.model) {
            this.state = 2;
            this.startTimeMs = SystemClock.elapsedRealtime();
            
            DelayedTask2 delayedTask2 = new DelayedTask2((byte) 1);
            delayedTask2.timer = this;
            // The first delay is 1000000 / 2000 = 500 ms, the same threshold shouldShow uses; the
            // second task fires at 4500 ms.
            handler.postDelayed(delayedTask2, 0xf4240L/0x7d0L);
            
            DelayedTask2 delayedTask3 = new DelayedTask2((byte) 2);
            delayedTask3.timer = this;
            handler.postDelayed(delayedTask3, 4500L);
        }
    }

    @Override
    public void onDialogAction(PropertyModel modal, int action) {
        this.state = 4;
        PropertyModel model = this.model;
        ControllerHandle coordinator = this.coordinator;
        coordinator.dismissDialog(model, 2);
    }
}
