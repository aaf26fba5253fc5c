/*
 * Picks and loads the enter or exit animation for a fragment transition, computing it once per
 * instance. resolveAnimation chooses a resource from the fragment's stored animations and falls
 * back to a preset chosen by the transition code. It then loads that resource as a view Animation
 * or an Animator according to its resource type and caches the holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class TransitionAnimationLoader extends ViewVisibilityChecker {
	public AnimationHolder animation;
	public boolean loaded;
	public boolean reverse;
	
	public TransitionAnimationLoader(FragmentState2 fragmentState) {
        super(fragmentState);
    }
	
	public final AnimationHolder resolveAnimation(Context context) {
        // The result is cached even when null, so a second call never reloads.
        if (this.loaded) {
            return this.animation;
        }
        FragmentState2 state = this.state;
        ComponentFragmentBase fragment = state.fragment;
        boolean push = state.type == 2;
        boolean animReverse = this.reverse;
        TransitionAnimations fAnim = fragment.animations;
        int transition = fAnim == null ? 0 : fAnim.nextTransition;
        // A forward transition uses enterAnim when push is true and exitAnim otherwise; a reverse
        // transition uses popEnterAnim or popExitAnim. Example: reverse with type 2 picks
        // popEnterAnim. No stored animations give 0.
        int nextAnim = (!animReverse ? push ? fAnim != null ? fAnim.enterAnim : 0 : fAnim != null ? fAnim.exitAnim : 0 : push ? fAnim != null ? fAnim.popEnterAnim : 0 : fAnim != null ? fAnim.popExitAnim : 0);
        // Clears the fragment's stored animations, so a later resolve on this fragment reads
        // zeros.
        fragment.setAnimations(0, 0, 0, 0);
        if (fragment.container != null && fragment.container.getTag(2130776005) != null) {
            fragment.container.setTag(2130776005, null);
        }
        AnimationHolder anim = null;
        // A container with its own layout transition gets no fragment animation.
        if (fragment.container == null || fragment.container.getLayoutTransition() == null) {
            // Transition codes are consulted only when no explicit animation was set. For each
            // known code, push selects between two resources; an unknown code yields -1.
            if (nextAnim == 0 && transition != 0) {
                switch (transition) {
                    case 4097: {
                        nextAnim = push ? 2130903049 : 2130903050;
                        break;
                    }
                    case 8194: {
                        nextAnim = push ? 2130903045 : 2130903046;
                        break;
                    }
                    case 8197: {
                        // This code and 4100 take the platform activity close or open animations
                        // from the current theme.
                        nextAnim = push ? ThemeAttrs.getResourceIdFromAttr(context, android.R.attr.activityCloseEnterAnimation) : ThemeAttrs.getResourceIdFromAttr(context, android.R.attr.activityCloseExitAnimation);
                        break;
                    }
                    case 4099: {
                        nextAnim = push ? 2130903047 : 2130903048;
                        break;
                    }
                    case 4100: {
                        nextAnim = push ? ThemeAttrs.getResourceIdFromAttr(context, android.R.attr.activityOpenEnterAnimation) : ThemeAttrs.getResourceIdFromAttr(context, android.R.attr.activityOpenExitAnimation);
                        break;
                    }
                    default: {
                        nextAnim = -1;
                    }
                }
            }
            if (nextAnim != 0) {
                // The resource type name decides the loader: "anim" resources try AnimationUtils
                // first, and other types go straight to AnimatorInflater.
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(nextAnim));
                boolean loadAnimator = true;
                if (isAnim) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            anim = new AnimationHolder(animation);
                        }
                        loadAnimator = false;
                    }
                    catch (Resources.NotFoundException e) {
                        throw e;
                    }
                    catch (RuntimeException ignored) {}
                }
                if (loadAnimator) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, nextAnim);
                        if (animator != null) {
                            AnimationHolder holder = new AnimationHolder();
                            // The single Animator is wrapped in a new AnimatorSet, with the view
                            // animation left null.
                            holder.animation = null;
                            holder.animatorSet = new AnimatorSet();
                            holder.animatorSet.play(animator);
                            anim = holder;
                        }
                    }
                    catch (RuntimeException e) {
                        // An "anim" resource that failed both ways rethrows; any other type gets
                        // one last try as a view Animation.
                        if (isAnim) {
                            throw e;
                        }
                        Animation animation = AnimationUtils.loadAnimation(context, nextAnim);
                        if (animation != null) {
                            anim = new AnimationHolder(animation);
                        }
                    }
                }
            }
        }
        this.animation = anim;
        this.loaded = true;
        return anim;
    }
}
