/*
 * ObserveAndRender resolves a LifecycleOwner, keeps an ExposedHolder around that owner's
 * Lifecycle, and passes the owner, the holder and onChange to RenderContent. RenderContent keeps a
 * LambdaCapture of the same three values and hands it to ComposeHelpers2.rememberTwoKeyed. Each
 * method packs per-argument bits into an int and rebuilds its stored object only when those bits
 * or composer checks report a change. Each then stores its arguments and flags in the updateBlock
 * of the ScopeUpdate from composer.s(), when there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers3 {
    public static final void ObserveAndRender(Boolean value, Object key, LifecycleOwner lifecycleOwner, Function1 onChange,
            Composer composer, int flags) {
        composer.Z(696924721);
        // Each argument gets a two-bit slot: value 2 or 4 (set only when flags leave that slot
        // empty), key 16 or 32, onChange 1024 or 2048; the higher value means composer.h returned
        // true, and 0x80 is always set.
        int paramBits = ((flags & 6) == 0 ? (2 << (composer.h(value) ? 1 : 0)) | flags : flags)
                | (16 << (composer.h(key) ? 1 : 0)) | 0x80 | (1024 << (composer.h(onChange) ? 1 : 0));
        // 0x413 keeps bit 0 and the low bit of each slot. For example, flags 0 with composer.h
        // false for all three gives 1170, and 1170 & 0x413 = 1042, so the second argument is
        // false.
        if (composer.P(paramBits & 1, (paramBits & 0x413) != 1042)) {
            composer.U();
            if ((flags & 1) != 0 && !composer.y()) {
                composer.S();
            } else {
                // The looked-up owner replaces the argument, so both the holder and the update
                // block use it.
                lifecycleOwner = (LifecycleOwner) composer.j(LocalsKey.LIFECYCLE_OWNER);
            }
            int childBits = paramBits & 0xc3f;
            composer.r();
            boolean changed = composer.f(value) | composer.f(key) | composer.f(lifecycleOwner);
            Object memoized = composer.M();
            if (changed || memoized == SharedObjectHolder.sharedObject) {
                Lifecycle lifecycle = lifecycleOwner.O0();
                memoized = new ExposedHolder();
                ((ExposedHolder) memoized).lifecycle = lifecycle;
                composer.h0(memoized);
            }
            ExposedHolder holder = (ExposedHolder) memoized;
            // Shifting by 3 moves onChange's slot from 1024/2048 to 128/256, and 0x180 keeps only
            // that slot, so RenderContent fills the other slots itself.
            RenderContent(lifecycleOwner, holder, onChange, composer, (childBits >> 3) & 0x180);
        } else {
            composer.S();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            StateUpdateWrapper wrapper = new StateUpdateWrapper();
            wrapper.enabled = value;
            wrapper.value = key;
            wrapper.modifier = lifecycleOwner;
            wrapper.onChange = onChange;
            wrapper.flags = (byte) flags;
            scope.updateBlock = wrapper;
        }
    }

    public static final void RenderContent(LifecycleOwner lifecycleOwner, ExposedHolder holder, Function1 onChange,
            Composer composer, int flags) {
        composer.Z(228371534);
        int bits = flags;
        if ((flags & 6) == 0) {
            bits |= 2 << (((flags & 8) != 0 ? (composer.h(lifecycleOwner) ? 1 : 0) : (composer.f(lifecycleOwner) ? 1 : 0)));
        }
        if ((flags & 0x30) == 0) {
            bits |= 16 << (composer.h(holder) ? 1 : 0);
        }
        if ((flags & 0x180) == 0) {
            bits |= 128 << (composer.h(onChange) ? 1 : 0);
        }
        if (composer.P(bits & 1, (bits & 0x93) != 146)) {
            // A 256 in the onChange slot or a 4 in the owner slot forces a rebuild without asking
            // composer; for example, a 2048 from ObserveAndRender arrives here as 256.
            boolean changed = composer.h(holder)
                    | ((bits & 0x380) == 256)
                    | ((bits & 0xE) == 4)
                    | (((bits & 8) != 0) && composer.h(lifecycleOwner));
            Object memoized = composer.M();
            if (changed || memoized == SharedObjectHolder.sharedObject) {
                LambdaCapture capture = new LambdaCapture();
                capture.lifecycleOwner = lifecycleOwner;
                capture.holder = holder;
                capture.onChange = onChange;
                memoized = capture;
                composer.h0(capture);
            }
            ComposeHelpers2.rememberTwoKeyed(lifecycleOwner, holder, (Function1) memoized, composer);
        } else {
            composer.S();
        }
        ScopeUpdate scope = composer.s();
        if (scope != null) {
            RecomposeBlock2 block = new RecomposeBlock2();
            block.scope = lifecycleOwner;
            block.state = holder;
            block.content = onChange;
            block.changed = flags;
            scope.updateBlock = block;
        }
    }
}
