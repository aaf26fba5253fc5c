/*
 * Renders a set of UI pieces through the ehb composer: a loading spinner, clickable rows and tags
 * built on vr3 calls, icon-and-text card content, a rounded padded container, a divider, a sheet
 * wrapper and a titled header, plus a plain fraction helper. Every method taking an ehb follows
 * one order. It opens with composer.Z and a fixed key, then folds the caller's changed bits and
 * per-argument comparisons into a dirty mask. It runs its body only when composer.P returns true
 * and calls composer.S otherwise. If composer.s() returns a scope, it stores a restart object
 * holding the arguments in that scope's d field. Argument slots in each mask are three bits wide,
 * starting at bit 1.
 */
package unnamed;

public abstract class ComposeComponentsKt {
    /**
     * Argument slots are modifier in bits 1-3, size in bits 4-6 and useStroke in bits 7-9. A
     * comparison returning true adds the higher value of its slot (4, 32, 256), false adds the
     * lower one (2, 16, 128), and a defaulted argument sets both bits.
     */
    public static final void LoadingSpinner(keh modifier, float size, boolean useStroke, ehb composer, final int changed, final int defaults) {
        composer.Z(1718669659);
        // Bits 1, 2 and 4 of defaults mark modifier, size and useStroke as omitted; each is tested
        // once here and again inside the body, where heh.a, 40.0f and false are substituted.
        final int modifierDefault = defaults & 1;
        int dirty;
        keh currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        }
        else {
            currentModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        }
        final int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            dirty |= (composer.c(size) ? 32 : 16);
        }
        final int strokeDefault = defaults & 4;
        int dirtyAll;
        if (strokeDefault != 0) {
            dirtyAll = dirty | 0x180;
        }
        else {
            dirtyAll = dirty | (composer.g(useStroke) ? 256 : 128);
        }
        // Worked mask: with changed 0 and no defaults, a differing modifier gives 4|16|128 = 0x94,
        // and 0x94 & 0x93 = 0x90, so the second argument is true; if all three comparisons return
        // false the mask is 0x92 and it is false. A defaulted slot reads like the false case,
        // since for example 6 & 0x93 keeps only bit 1.
        if (composer.P(dirtyAll & 0x1, (dirtyAll & 0x93) != 0x92)) {
            // Defaults are substituted only in this branch, so after a pass that calls composer.S
            // the restart records the caller's values unchanged, together with the defaults bits
            // for the next run.
            if (modifierDefault != 0) {
                currentModifier = heh.a;
            }
            if (sizeDefault != 0) {
                size = 40.0f;
            }
            if (strokeDefault != 0) {
                useStroke = false;
            }
            // Thinner strokes for smaller spinners; null falls back to the default width.
            jk8 strokeWidth;
            // The first threshold for which jk8.b returns at most zero picks the width: 30.0f
            // gives 2.0f and 60.0f gives 3.0f. If neither matches, the value stays null and both
            // drawing branches fall back to 4.0f.
            if (jk8.b(size, 30.0f) <= 0) {
                strokeWidth = jk8.a(2.0f);
            }
            else if (jk8.b(size, 60.0f) <= 0) {
                strokeWidth = jk8.a(3.0f);
            }
            else {
                strokeWidth = null;
            }
            final float defaultStrokeWidth = 4.0f;
            // Each drawing branch sits between composer.Y with its own key and composer.q(false),
            // and the nested width branches do the same; keep these pairs matched when adding or
            // removing a branch.
            if (useStroke) {
                composer.Y(582965288);
                final keh sizedModifier = csp.f(currentModifier, size);
                final long color = ((s7g)composer.j(y7g.b)).a.A;
                gqq stroke;
                if (strokeWidth != null) {
                    composer.Y(583127728);
                    // The stroke branch passes strokeWidth.U through f0 on the value read via
                    // composer.j(k36.e), while the other branch hands the raw width straight to
                    // dsl.a.
                    final float strokePx = ((eu7)composer.j(k36.e)).f0(strokeWidth.U);
                    stroke = new gqq(strokePx, 0.0f, 0, 0, 30);
                    composer.q(false);
                }
                else {
                    composer.Y(583219612);
                    final float indicatorWidth = v6v.a;
                    final float strokePx = ((eu7)composer.j(k36.e)).f0(4.0f);
                    // The fallback stroke uses the literal 4.0f and differs from the first stroke
                    // in its third and fifth constructor arguments, 1 and 26 instead of 0 and 30.
                    stroke = new gqq(strokePx, 0.0f, 1, 0, 26);
                    composer.q(false);
                }
                // Both drawing branches take their color from field A of the a member of the theme
                // object read through y7g.b.
                f7v.a(sizedModifier, color, 0L, stroke, null, 0.0f, 0.0f, 0.0f, 0.0f, composer, 4096, 500);
                composer.q(false);
            }
            else {
                composer.Y(583315092);
                dsl.a(csp.f(currentModifier, size), ((s7g)composer.j(y7g.b)).a.A, (strokeWidth != null) ? strokeWidth.U : defaultStrokeWidth, 0, 0.0f, composer, 0, 56);
                composer.q(false);
            }
        }
        else {
            composer.S();
        }
        // composer.s() can return null, and then no restart is stored; otherwise the restart gets
        // the values this pass used, with changed and defaults narrowed to byte.
        final lhm scope = composer.s();
        if (scope != null) {
            final LoadingSpinnerRestart restart = new LoadingSpinnerRestart();
            restart.modifier = currentModifier;
            restart.size = size;
            restart.useStroke = useStroke;
            restart.changed = (byte) changed;
            restart.defaults = (byte) defaults;
            scope.d = restart;
        }
    }
    
    /**
     * Mask slots in order are onClick, modifier, large, enabled, icon and text, then a fixed
     * 0x180000, then selected at bits 22-24. Only icon can be defaulted, through bit 0x10 of
     * defaults.
     */
    public static final void ListItemRow(final xab onClick, final keh modifier, final boolean large, final boolean enabled, final sjj icon, final String text, final boolean selected, final ehb composer, final int changed, final int defaults) {
        sjj currentIcon = icon;
        composer.Z(1669664570);
        final int dirty = changed | (composer.h(onClick) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.g(large) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024);
        final int iconDefault = defaults & 0x10;
        // The icon slot picks composer.f or composer.h according to bit 0x8000 of changed, and
        // bits 19-21 are set to 0x180000 without any comparison.
        final int dirtyAll = (iconDefault != 0 ? dirty | 0x6000 : dirty | ((((changed & 0x8000) == 0x0) ? composer.f(icon) : composer.h(icon)) ? 16384 : 8192))
                | (composer.f(text) ? 131072 : 65536) | 0x180000 | (composer.g(selected) ? 8388608 : 4194304);
        // The second argument is false only when the masked bits equal 0x412492, as when every
        // comparison returned false: 2|16|128|1024|8192|65536|0x180000|0x400000 masks to exactly
        // that value, because 0x180000 falls outside 0x412493.
        if (composer.P(dirtyAll & 0x1, (0x412493 & dirtyAll) != 0x412492)) {
            if (iconDefault != 0) {
                // The null icon default is applied only here, so after a pass that calls
                // composer.S, restart.icon holds the caller's icon.
                currentIcon = null;
            }
            // One content holder feeds the ux5.b lambda in both branches, so selected, large, icon
            // and text reach the row content whichever vr3 call runs.
            final ListItemRowContent content = new ListItemRowContent();
            content.selected = selected;
            content.large = large;
            content.icon = currentIcon;
            content.text = text;
            final tx5 contentLambda = ux5.b(2026726321, content, composer);
            if (large) {
                composer.Y(961796351);
                final naj buttonPadding = ir3.a;
                final float minHeight = ir3.c;
                // The large row passes ir3.c and Float.NaN through csp.e, and takes its content
                // padding from ir3.b of the same ir3.c value.
                final keh sizedModifier = csp.e(modifier, minHeight, Float.NaN);
                final naj basePadding = jr3.a;
                final swo shapes = ((s7g)composer.j(y7g.b)).c;
                yr3 buttonShapes = shapes.i;
                // Build and cache the button shapes on first use.
                if (buttonShapes == null) {
                    // The cached pair comes from vwo.a on the theme's shapes with arguments 6 and
                    // 14; it is stored in shapes.i, so later large rows reading the same shapes
                    // object reuse it.
                    final hvo shape = vwo.a(shapes, 6);
                    final hvo pressedShape = vwo.a(shapes, 14);
                    buttonShapes = new yr3();
                    buttonShapes.a = shape;
                    buttonShapes.b = pressedShape;
                    shapes.i = buttonShapes;
                }
                // The flags forward onClick's bits (dirtyAll & 0x6) and enabled's bits in place at
                // 0xC00, which matches enabled's fourth position in this vr3.a call, plus a fixed
                // 0x30000000.
                vr3.a(onClick, buttonShapes, sizedModifier, enabled, null, null, ir3.b(minHeight), contentLambda, composer, (dirtyAll & 0x6) | 0x30000000 | (dirtyAll & 0xC00));
                composer.q(false);
            }
            else {
                composer.Y(962213642);
                // Here enabled is the third argument, so its bits move right by three, 0xC00 >> 3
                // = 0x180, landing in the third slot, while modifier's 0x30 bits stay in the
                // second slot.
                vr3.b(onClick, modifier, enabled, null, null, null, null, null, contentLambda, composer, (dirtyAll & 0x6) | 0x30000000 | (dirtyAll & 0x30) | (dirtyAll >> 3 & 0x180), 504);
                composer.q(false);
            }
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final ListItemRowRestart restart = new ListItemRowRestart();
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.large = large;
            restart.enabled = enabled;
            restart.icon = currentIcon;
            restart.text = text;
            restart.selected = selected;
            // changed is narrowed to char, keeping its low 16 bits, while defaults is narrowed to
            // byte.
            restart.changed = (char) changed;
            restart.defaults = (byte) defaults;
            scope.d = restart;
        }
    }
    
    /**
     * skipDecoration gets no comparison, so only the caller's changed bits can mark it. Large,
     * icon and text fill slots two to four, and the fifth slot comes from composer.f(null). The
     * 0x2491 test keeps bit 0 and the lower bit of slots two to five.
     */
    public static final void CardContent(final boolean skipDecoration, final boolean large, final sjj icon, final String text, final ehb composer, final int changed) {
        composer.Z(1882837004);
        final int dirty = changed | (composer.g(large) ? 32 : 16) | (composer.h(icon) ? 256 : 128) | (composer.f(text) ? 2048 : 1024) | (composer.f(null) ? 16384 : 8192);
        if (composer.P(dirty & 0x1, (dirty & 0x2491) != 0x2490)) {
            final heh companion = heh.a;
            // The row modifier chains xy.a() after haj.f with 8.0f unless skipDecoration is true,
            // in which case it chains heh.a instead.
            final keh rowModifier = haj.f(companion, 8.0f, 0.0f, 2).c(!skipDecoration ? xy.a() : companion);
            final mt2 verticalAlignment = fx.k;
            final ubn rowPolicy = sbn.b(p61.d, verticalAlignment, composer, 54);
            // This node setup follows a fixed order shared by every such block in this file: a key
            // hash from composer.T, the local map, the materialized modifier, then composer.b0.
            // Next comes composer.l(wte.L0) when the field composer.S is true or composer.k0
            // otherwise, then the d06 setters e, d and f, zau.a, and finally d06.c.
            final int compositeKeyHash = Long.hashCode(composer.T);
            final atk localMap = composer.m();
            final keh materialized = i16.b(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.l(wte.L0);
            }
            else {
                composer.k0();
            }
            zau.b(d06.e, composer, rowPolicy);
            zau.b(d06.d, composer, localMap);
            zau.b(d06.f, composer, compositeKeyHash);
            zau.a(composer);
            zau.b(d06.c, composer, materialized);
            // Large cards take icon size and spacing from two matching ladders tested against
            // ir3.c. The first test that passes picks g, f, h, i or j for the size and l, k, m, n
            // or o for the spacing, so both values come from the same rung.
            if (large) {
                composer.Y(-2066102109);
                final naj buttonPadding = ir3.a;
                final float minHeight = ir3.c;
                if (icon != null) {
                    composer.Y(-2066025415);
                    final float smallHeight = ir3.c();
                    final float mediumHeight = ir3.d;
                    final float largeHeight = ir3.e;
                    float iconSize;
                    if (jk8.b(minHeight, smallHeight) < 0) {
                        iconSize = ir3.g;
                    }
                    else if (jk8.b(minHeight, minHeight) < 0) {
                        iconSize = ir3.f;
                    }
                    else if (jk8.b(minHeight, mediumHeight) < 0) {
                        iconSize = ir3.h;
                    }
                    else if (jk8.b(minHeight, largeHeight) < 0) {
                        iconSize = ir3.i;
                    }
                    else {
                        iconSize = ir3.j;
                    }
                    // Icon bits sit at 0x380; shifting right by six and masking with 0xE moves
                    // them into the first slot, so 256 >> 6 = 4, and 0x38 fills the second slot.
                    d6d.a(icon, null, csp.f(companion, iconSize), 0L, composer, (dirty >> 6 & 0xE) | 0x38, 8);
                    float iconSpacing;
                    if (jk8.b(minHeight, ir3.c()) < 0) {
                        iconSpacing = ir3.l;
                    }
                    else if (jk8.b(minHeight, minHeight) < 0) {
                        iconSpacing = ir3.k;
                    }
                    else if (jk8.b(minHeight, mediumHeight) < 0) {
                        iconSpacing = ir3.m;
                    }
                    else if (jk8.b(minHeight, largeHeight) < 0) {
                        iconSpacing = ir3.n;
                    }
                    else {
                        iconSpacing = ir3.o;
                    }
                    s2q.a(composer, csp.f(companion, iconSpacing));
                    composer.q(false);
                }
                else {
                    composer.Y(-2065809190);
                    composer.q(false);
                }
                composer.q(false);
            }
            else {
                composer.Y(-2065793101);
                if (icon != null) {
                    composer.Y(-2065768301);
                    // Without large, null is passed where the large branch passes a csp.f size,
                    // and the icon is followed by a fixed 8.0f spacer from csp.i.
                    d6d.a(icon, null, null, 0L, composer, 0x38 | (dirty >> 6 & 0xE), 12);
                    s2q.a(composer, csp.i(8.0f));
                    composer.q(false);
                }
                else {
                    composer.Y(-2065669318);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Text bits at 0x1C00 shift right by nine into bits 1-2, so 2048 >> 9 & 0x6 = 4. The
            // large branch passes the style from ir3.d(ir3.c, composer), and the small branch
            // passes null there.
            composer.Y(-2065196816);
            if (large) {
                composer.Y(-2065166374);
                final naj textPadding = ir3.a;
                nrs.a(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ir3.d(ir3.c, composer), composer, dirty >> 9 & 0x6, 0, 131070);
                composer.q(false);
            }
            else {
                composer.Y(-2065036515);
                nrs.a(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 9 & 0x6, 0, 262142);
                composer.q(false);
            }
            // This q(false) closes the text group opened by Y(-2065196816), and q(true) then
            // closes the row node set up before the branches; the two stay in this order to mirror
            // the opening order.
            composer.q(false);
            composer.q(true);
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final CardContentRestart restart = new CardContentRestart();
            restart.skipDecoration = skipDecoration;
            restart.large = large;
            restart.icon = icon;
            restart.text = text;
            scope.d = restart;
        }
    }
    
    /**
     * Enabled is the only argument that can be defaulted, so any nonzero defaults counts as
     * omitted and sets it to true in the body; modifier is compared only when the caller's 0x30
     * bits are zero.
     */
    public static final void TextTagRow(final xab onClick, final keh modifier, final boolean large, boolean enabled, final String text, final ehb composer, final int changed, final int defaults) {
        composer.Z(857753711);
        final int dirty = changed | (composer.h(onClick) ? 4 : 2);
        final int dirtyWithSize = ((changed & 0x30) == 0x0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | (composer.g(large) ? 256 : 128);
        int dirtyWithEnabled;
        if (defaults != 0) {
            dirtyWithEnabled = dirtyWithSize | 0xC00;
        }
        else {
            dirtyWithEnabled = dirtyWithSize | (composer.g(enabled) ? 2048 : 1024);
        }
        final int dirtyAll = dirtyWithEnabled | (composer.f(text) ? 16384 : 8192);
        if (composer.P(dirtyAll & 0x1, (dirtyAll & 0x2493) != 0x2492)) {
            if (defaults != 0) {
                enabled = true;
            }
            if (large) {
                composer.Y(-1714392060);
                final naj buttonPadding = ir3.a;
                final float minHeight = ir3.c;
                final keh sizedModifier = csp.e(modifier, minHeight, Float.NaN);
                final naj contentPadding = ir3.b(minHeight);
                final TextTagRowContent content = new TextTagRowContent();
                content.text = text;
                content.minHeight = minHeight;
                // Both vr3.d calls take enabled third, so its bits shift right by three (0xC00 >>
                // 3 = 0x180). The small call also forwards modifier's 0x30 bits, while the large
                // call passes sizedModifier and leaves them out; the large content holder
                // additionally carries minHeight.
                vr3.d(onClick, sizedModifier, enabled, null, null, contentPadding, ux5.b(888190919, content, composer), composer, (dirtyAll & 0x6) | 0x30000000 | (dirtyAll >> 3 & 0x180), 376);
                composer.q(false);
            }
            else {
                composer.Y(-1714090182);
                final TextTagRowLabel label = new TextTagRowLabel((byte) 0);
                label.text = text;
                vr3.d(onClick, modifier, enabled, null, null, null, ux5.b(1237177488, label, composer), composer, (dirtyAll & 0x6) | 0x30000000 | (dirtyAll & 0x30) | (dirtyAll >> 3 & 0x180), 504);
                composer.q(false);
            }
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final TextTagRowRestart restart = new TextTagRowRestart();
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.large = large;
            // restart.enabled holds the substituted true only after a body pass; after composer.S
            // it keeps the caller's value, and defaults lets the next run substitute it again.
            restart.enabled = enabled;
            restart.text = text;
            restart.changed = (byte) changed;
            restart.defaults = (byte) defaults;
            scope.d = restart;
        }
    }
    
    /**
     * framed, roundTop and roundBottom fill the first three slots, while content gets no slot and
     * takes no part in the 0x93 test. Bits 2 and 4 of defaults let roundTop and roundBottom
     * default to true.
     */
    public static final void PaddedContainer(final boolean framed, boolean roundTop, boolean roundBottom, final mbb content, final ehb composer, final int changed, final int defaults) {
        final Integer contentChanged = 6;
        composer.Z(1946934131);
        final int dirty = changed | (composer.g(framed) ? 4 : 2);
        final int roundTopDefault = defaults & 0x2;
        int dirtyWithTop;
        if (roundTopDefault != 0) {
            dirtyWithTop = dirty | 0x30;
        }
        else {
            dirtyWithTop = dirty | (composer.g(roundTop) ? 32 : 16);
        }
        final int roundBottomDefault = defaults & 0x4;
        int dirtyAll;
        if (roundBottomDefault != 0) {
            dirtyAll = (dirtyWithTop | 0x180);
        }
        else {
            dirtyAll = dirtyWithTop | (composer.g(roundBottom) ? 256 : 128);
        }
        if (composer.P(dirtyAll & 0x1, (dirtyAll & 0x93) != 0x92)) {
            if (roundTopDefault != 0) {
                roundTop = true;
            }
            if (roundBottomDefault != 0) {
                roundBottom = true;
            }
            if (framed) {
                composer.Y(1876521221);
                // van.b gets its radii in top, top, bottom, bottom order: 16.0f for a rounded edge
                // and 4.0f otherwise. Defaults 6 gives 16, 16, 16, 16, while roundTop false with
                // roundBottom defaulted gives 4, 4, 16, 16.
                float bottomRadius = 4.0f;
                float topRadius;
                if (roundTop) {
                    topRadius = 16.0f;
                }
                else {
                    topRadius = 4.0f;
                }
                if (roundBottom) {
                    bottomRadius = 16.0f;
                }
                // The container chain is j85.a with the van.b shape, then haj.f with 1.0f, then
                // gf2.a with the theme's color D and ejm.a, and finally haj.f with 12.0f.
                final keh containerModifier = haj.f(gf2.a(haj.f(j85.a(heh.a, van.b(topRadius, topRadius, bottomRadius, bottomRadius)), 0.0f, 1.0f, 1),
                        ((s7g)composer.j(y7g.b)).a.D, ejm.a), 12.0f, 0.0f, 2);
                final fj5 columnPolicy = dj5.a(p61.c, fx.m, composer, 0);
                final int compositeKeyHash = Long.hashCode(composer.T);
                final atk localMap = composer.m();
                final keh materialized = i16.b(composer, containerModifier);
                composer.b0();
                if (composer.S) {
                    composer.l(wte.L0);
                }
                else {
                    composer.k0();
                }
                zau.b(d06.e, composer, columnPolicy);
                zau.b(d06.d, composer, localMap);
                zau.b(d06.f, composer, compositeKeyHash);
                zau.a(composer);
                zau.b(d06.c, composer, materialized);
                ((tx5) content).q(composer, contentChanged);
                // q(true) closes the column node and q(false) closes the framed group. The
                // unframed branch calls content directly with no node of its own, and both
                // branches pass the boxed 6 from contentChanged.
                composer.q(true);
                composer.q(false);
            }
            else {
                composer.Y(1876906396);
                ((tx5) content).q(composer, contentChanged);
                composer.q(false);
            }
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final PaddedContainerRestart restart = new PaddedContainerRestart();
            restart.framed = framed;
            restart.roundTop = roundTop;
            restart.roundBottom = roundBottom;
            restart.content = content;
            // This restart keeps defaults but stores no changed value.
            restart.defaults = (byte) defaults;
            scope.d = restart;
        }
    }
    
    public static final void DividerLine(final boolean showDivider, final ehb composer, final int changed) {
        composer.Z(-343117599);
        final int dirty = changed | (composer.g(showDivider) ? 4 : 2);
        // With changed 0, showDivider true gives 4, and 4 & 0x3 = 0, so the second argument is
        // true; false gives 2, which equals the 0x2 it is compared against.
        if (composer.P(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            final heh companion = heh.a;
            if (showDivider) {
                composer.Y(205848189);
                // Both branches pass 1.0f through csp: the divider uses csp.c with the theme's
                // color r, and the other branch passes csp.d to s2q.a.
                ed8.a(csp.c(companion, 1.0f), ((s7g)composer.j(y7g.b)).a.r, composer, 54);
                composer.q(false);
            }
            else {
                composer.Y(205951450);
                s2q.a(composer, csp.d(companion, 1.0f));
                composer.q(false);
            }
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final DividerLineRestart restart = new DividerLineRestart();
            restart.showDivider = showDivider;
            scope.d = restart;
        }
    }
    
    public static final void ActionSheet(final xab onDismiss, final mbb content, final ehb composer, final int changed) {
        composer.Z(2046883047);
        int dirty;
        // Each argument is compared only when the caller's bits for its slot are zero. The 0x13
        // test keeps bit 0, onDismiss's low bit and content's bit 0x10.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.h(content) ? 32 : 16);
        }
        if (composer.P(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            final a18 properties = new a18(false);
            final ActionSheetContent sheetContent = new ActionSheetContent();
            sheetContent.content = content;
            // a18 is built with false, and only onDismiss's slot (dirty & 0xE) is forwarded, plus
            // a fixed 0x1B0.
            z50.a(onDismiss, properties, ux5.b(871202992, sheetContent, composer), composer, (dirty & 0xE) | 0x1B0);
        }
        else {
            composer.S();
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final ActionSheetRestart restart = new ActionSheetRestart();
            restart.onDismiss = onDismiss;
            restart.content = content;
            // changed is stored here as a full int, whereas the other restarts that keep it narrow
            // it to byte or char.
            restart.changed = changed;
            scope.d = restart;
        }
    }
    
    public static final void TitledHeader(final keh modifier, final String title, final String subtitle, final String trailingText, final Integer trailingValue, final naj padding, final xab onClick, final ehb composer, final int changed) {
        composer.Z(1420235006);
        // The modifier slot is always 6 with no comparison, and trailingValue gets no slot bits.
        // The 0x90491 test therefore covers bit 0 plus title, subtitle, trailingText, padding
        // (0x10000) and onClick (0x80000).
        final int dirty = changed | 0x6 | (composer.f(title) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128) | (composer.f(trailingText) ? 2048 : 1024) | (composer.f(padding) ? 131072 : 65536) | (composer.h(onClick) ? 1048576 : 524288);
        keh currentModifier;
        if (composer.P(dirty & 0x1, (dirty & 0x90491) != 0x90490)) {
            final heh companion = heh.a;
            final keh filled = csp.c(companion, 1.0f);
            final agq themeLocal = y7g.b;
            // The row starts from csp.c(heh.a, 1.0f), then applies gf2.a with the theme's color c
            // and ejm.a, then haj.c with padding.
            final keh rowModifier = haj.c(gf2.a(filled, ((s7g)composer.j(themeLocal)).a.c, ejm.a), padding);
            final mt2 verticalAlignment = fx.k;
            final ubn rowPolicy = sbn.b(p61.a, verticalAlignment, composer, 48);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final atk localMap = composer.m();
            final keh materialized = i16.b(composer, rowModifier);
            composer.b0();
            final boolean inserting = composer.S;
            final xab nodeFactory = wte.L0;
            if (inserting) {
                composer.l(nodeFactory);
            }
            else {
                composer.k0();
            }
            final mbb setMeasurePolicy = d06.e;
            zau.b(setMeasurePolicy, composer, rowPolicy);
            final mbb setLocalMap = d06.d;
            zau.b(setLocalMap, composer, localMap);
            final mbb setKeyHash = d06.f;
            zau.b(setKeyHash, composer, compositeKeyHash);
            zau.a(composer);
            final mbb setModifier = d06.c;
            zau.b(setModifier, composer, materialized);
            // The inner column repeats the node sequence nested inside the row, reusing the row's
            // d06 setter references and node factory, with bwe(1.0f, true) and haj.h given 16.0f.
            final keh columnModifier = haj.h(new bwe(1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            final fj5 columnPolicy = dj5.a(p61.c, fx.m, composer, 0);
            final int columnKeyHash = Long.hashCode(composer.T);
            final atk columnLocalMap = composer.m();
            final keh columnMaterialized = i16.b(composer, columnModifier);
            composer.b0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.k0();
            }
            zau.b(setMeasurePolicy, composer, columnPolicy);
            zau.b(setLocalMap, composer, columnLocalMap);
            zau.b(setKeyHash, composer, columnKeyHash);
            zau.a(composer);
            zau.b(setModifier, composer, columnMaterialized);
            final eus titleStyle = ((s7g)composer.j(themeLocal)).b.h;
            // Title bits at 0x30 shift right by three into bits 1-2 (32 >> 3 = 4), and subtitle
            // bits at 0x180 shift right by six (256 >> 6 = 4). Both texts use the theme's color d,
            // with styles h and l.
            nrs.a(title, null, ((s7g)composer.j(themeLocal)).a.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0x6, 0, 131066);
            final eus subtitleStyle = ((s7g)composer.j(themeLocal)).b.l;
            nrs.a(subtitle, null, ((s7g)composer.j(themeLocal)).a.d, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, dirty >> 6 & 0x6, 0, 131066);
            // This q(true) closes the column before the trailing part is added to the row, and the
            // later q(true) closes the row.
            composer.q(true);
            final TitledHeaderTrailing trailing = new TitledHeaderTrailing();
            trailing.onClick = onClick;
            trailing.trailingText = trailingText;
            // The trailing lambda carries onClick and trailingText, and e6p.a receives
            // trailingValue and a fixed 3078.
            e6p.a(trailingValue, ux5.b(1773711626, trailing, composer), composer, 3078);
            composer.q(true);
            currentModifier = companion;
        }
        else {
            composer.S();
            currentModifier = modifier;
        }
        final lhm scope = composer.s();
        if (scope != null) {
            final TitledHeaderRestart restart = new TitledHeaderRestart();
            restart.modifier = currentModifier;
            restart.title = title;
            restart.subtitle = subtitle;
            restart.trailingText = trailingText;
            restart.trailingValue = trailingValue;
            restart.padding = padding;
            restart.onClick = onClick;
            scope.d = restart;
        }
    }
    
    /**
     * Returns count divided by total only when count is nonzero and total is above zero. A zero
     * count, a zero or negative total, or a NaN total all give 0.0f; for example, 3 and 4.0f give
     * 0.75f.
     */
    public static final float fractionOf(int count, final float total) {
        float result;
        if (count != 0 && total > 0.0f) {
            result = count / total + 0.0f;
        }
        else {
            result = 0.0f;
        }
        return result;
    }
}
