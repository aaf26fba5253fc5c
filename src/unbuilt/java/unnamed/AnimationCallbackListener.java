/*
 * Handles animator callbacks according to the kind byte. Kinds 0 to 2 treat the target as a
 * ConditionHelper, and any other kind treats it as a SyncedTabGroup. On end, kind 0 refreshes the
 * host if the helper is attached, kind 1 finishes a close, kind 2 clears isAnimating, and other
 * kinds reset progress to zero. On start, only kind 2 acts, setting isAnimating, so for kind 2 the
 * flag brackets the animation with true and then false.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;
import java.util.Objects;

import org.chromium.base.Token;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final Object target;

    public AnimationCallbackListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
        super();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ConditionHelper conditionHelperVar = (ConditionHelper) obj;
                if (conditionHelperVar.isAttached()) {
                    conditionHelperVar.host.refresh(null);
                    break;
                }
                break;
            case 1:
                ConditionHelper conditionHelperVar2 = (ConditionHelper) obj;
                conditionHelperVar2.setAnimating(false);
                // Each closing group is removed, and the focused group is cleared when its token
                // matches, so focus isn't left on a group that was just removed.
                Iterator it = conditionHelperVar2.closingGroups.iterator();
                while (it.hasNext()) {
                    Token token = ((SyncedTabGroup) it.next()).token;
                    conditionHelperVar2.removeGroup(token);
                    CardObserver cardObserverVar = conditionHelperVar2.focusedGroup;
                    if (Objects.equals(token, cardObserverVar.value)) {
                        cardObserverVar.set(null);
                    }
                }
                // The closing state is reset only after the loop, because the loop walks
                // closingGroups; clearing it first would skip every removal.
                conditionHelperVar2.isClosing = false;
                conditionHelperVar2.closingSource = null;
                conditionHelperVar2.closingTarget = null;
                conditionHelperVar2.closingItems.clear();
                conditionHelperVar2.closingGroups.clear();
                break;
            case 2:
                ((ConditionHelper) obj).isAnimating = false;
                break;
            default:
                SyncedTabGroup abovefoldTab = (SyncedTabGroup) obj;
                // A null target is allowed for other kinds and is simply skipped.
                if (abovefoldTab != null) {
                    abovefoldTab.progress = 0.0f;
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.kind != 2) {
            super.onAnimationStart(animator);
        } else {
            ((ConditionHelper) this.target).isAnimating = true;
        }
    }
}
