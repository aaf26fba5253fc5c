/*
 * Renders the collaborations manage screen as composable functions. renderManageBody lays out a
 * column that holds the group header, then a row with optional actions, then the footer, and hands
 * each child its arguments plus a repacked changed-flags int. Each function follows one pattern:
 * open a group with a constant key, fold per-parameter change bits into dirty, run the body only
 * when composer.P allows (otherwise call S), then give any restart scope from s() an object that
 * holds the arguments. Lambdas built from arguments are cached in the composer slot and rebuilt
 * only when a relevant input changed or the slot holds the q16.a sentinel.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.collaborations.manage.PeopleKitCollaborationsManageUiConfig;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public abstract class CollaborationsManageComposables {
    public static final void renderActions(CollaborationsManageViewModel viewModel, CollaborationsManageUiState uiState, Supplier2 action, ehb composer, int i) {
        int dirty;
        composer.Z(1117450935);
        // Changed-parameter bitmask: two bits per parameter
        if ((i & 6) == 0) {
            // When the caller left viewModel's bits at 0, h decides: true gives 2 << 1 = 4, false
            // gives 2.
            dirty = i | (2 << (composer.h(viewModel) ? 1 : 0));
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= 16 << (composer.h(uiState) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            dirty |= 128 << (composer.h(action) ? 1 : 0);
        }
        // 147 keeps bit 0 and the low bit of each field (2, 16, 128). With i = 0 and every h
        // false, dirty & 147 is 146, so the second argument to P is false; any other pattern makes
        // it true.
        if (composer.P(dirty & 1, (dirty & 147) != 146)) {
            ActionsContent content = new ActionsContent();
            content.U = uiState;
            content.V = viewModel;
            content.W = action;
            e6p.b(194301, null, ux5.b(1050854879, content, composer), composer, 3078, 6);
        } else {
            composer.S();
        }
        lhm restartScope = composer.s();
        if (restartScope != null) {
            ActionsRestart restart = new ActionsRestart();
            restart.U = viewModel;
            restart.V = uiState;
            restart.W = action;
            restart.X = (short) i;
            // The flags fit the short cast because this function only sets bits below 512.
            restartScope.d = restart;
        }
    }

    public static final void renderGroupHeader(CollaborationsManageViewModel viewModel, SharingStringBuilder strings, PermissionsGroupBuilder groupBuilder, CollaborationsManageUiState uiState, PeopleKitCollaborationsManageUiConfig config, String accountName, ehb composer, int i) {
        int dirty;
        boolean enabled;
        p5c group;
        int textId;
        // groupResult and config.V are read before the group opens; both branches below reuse
        // them.
        PermissionsGroupResult groupResult = uiState.groupResult;
        boolean sharingDisabled = config.V;
        composer.Z(-2043997661);
        if ((i & 6) == 0) {
            dirty = i | (2 << (composer.h(viewModel) ? 1 : 0));
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= 16 << (composer.f(strings) ? 1 : 0);
        }
        // groupBuilder is checked whatever i says, so the caller's bits for it are combined with a
        // fresh f result.
        dirty |= 128 << (composer.f(groupBuilder) ? 1 : 0);
        if ((i & 3072) == 0) {
            dirty |= 1024 << (composer.h(uiState) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            dirty |= 8192 << (composer.h(config) ? 1 : 0);
        }
        if ((i & 196608) == 0) {
            dirty |= 65536 << (composer.f(accountName) ? 1 : 0);
        }
        // 74899 is bit 0 plus the low bit of all six fields (2, 16, 128, 1024, 8192, 65536); 74898
        // is the pattern where none differs.
        if (composer.P(dirty & 1, (74899 & dirty) != 74898)) {
            String title = pmq.a(2132021291, composer);
            Context context = (Context) composer.j(w40.b);
            // Description code: 11 when sharing is disabled, else 14 if the group's i0 is set,
            // else 13; a null groupResult or group counts as not set.
            if (sharingDisabled) {
                textId = 11;
            } else {
                if (groupResult == null || (group = groupResult.V) == null) {
                    enabled = false;
                } else {
                    enabled = group.i0;
                }
                textId = enabled ? 14 : 13;
            }
            Context context2 = (Context) composer.j(w40.b);
            String subtitle = strings.getDescriptionText(context, textId, GroupSummaryFactory.buildSummary(groupResult, uiState.isOwnerOrAgentCreator(), null, null));
            // A null description falls back to a fixed resource; both branches open and close a
            // group with distinct keys, so the slot layout matches whichever path runs.
            if (subtitle == null) {
                composer.Y(-1481669427);
                if (sharingDisabled) {
                    textId = 2132021302;
                } else {
                    if (groupResult == null || (group = groupResult.V) == null) {
                        enabled = false;
                    } else {
                        enabled = group.i0;
                    }
                    // The same three-way choice as above, now picking resource ids instead of
                    // description codes.
                    textId = enabled ? 2132021289 : 2132021290;
                }
                subtitle = pmq.a(textId, composer);
                composer.q(false);
            } else {
                composer.Y(-1481683160);
                composer.q(false);
            }
            // (dirty & 14) == 4, (dirty & 196608) == 131072 and (dirty & 384) == 256 test the
            // "differs" marker for viewModel, accountName and groupBuilder; uiState is always
            // compared directly with h.
            boolean changed = ((dirty & 14) == 4 || composer.h(viewModel)) | composer.h(uiState) | ((dirty & 196608) == 131072) | ((dirty & 384) == 256);
            Object handler = composer.M();
            // An empty slot holds q16.a, so the first run always creates and stores a handler.
            if (changed || handler == q16.a) {
                GroupSelectionHandler selectionHandler = new GroupSelectionHandler();
                handler = selectionHandler;
                selectionHandler.U = viewModel;
                selectionHandler.V = uiState;
                selectionHandler.W = groupBuilder;
                composer.h0(handler);
            }
            Function1 onSelect = (Function1) handler;
            GroupHeaderContent content = new GroupHeaderContent();
            content.U = uiState;
            content.V = onSelect;
            content.W = viewModel;
            content.X = config;
            content.Y = title;
            content.Z = subtitle;
            e6p.b(234672, null, ux5.b(-877579957, content, composer), composer, 3078, 6);
        } else {
            composer.S();
        }
        lhm restartScope = composer.s();
        if (restartScope != null) {
            GroupHeaderRestart restart = new GroupHeaderRestart();
            // Restart fields take the arguments in parameter order whatever their names: viewModel
            // into accountState, strings into collaborationState, groupBuilder into sessionState,
            // uiState into navigator; changedFlags keeps all of i.
            restart.accountState = viewModel;
            restart.collaborationState = strings;
            restart.sessionState = groupBuilder;
            restart.navigator = uiState;
            restart.config = config;
            restart.collaborationId = accountName;
            restart.changedFlags = i;
            restartScope.d = restart;
        }
    }

    public static final void renderManageBody(CollaborationsManageViewModel viewModel, SharingStringBuilder strings, PermissionsGroupBuilder groupBuilder, CollaborationsManageUiState uiState, PeopleKitCollaborationsManageUiConfig config, CoroutineScope3 scope, ContentState contentState, String accountName, Supplier2 action, ehb composer, int i) {
        composer.Z(-29408855);
        // Every parameter is checked regardless of i. No bits are set in contentState's field (19
        // to 21), so a change to contentState alone does not mark the body as changed.
        int dirty = i | 2 << (composer.h(viewModel) ? 1 : 0) | 16 << (composer.f(strings) ? 1 : 0) | 128 << (composer.f(groupBuilder) ? 1 : 0)
                | 1024 << (composer.h(uiState) ? 1 : 0) | 8192 << (composer.h(config) ? 1 : 0) | 65536 << (composer.f(scope) ? 1 : 0)
                | 4194304 << (composer.f(accountName) ? 1 : 0);
        dirty = 33554432 << (composer.h(action) ? 1 : 0) | dirty;
        // 37823635 is bit 0 plus the low bit of the eight checked fields; 37823634 is the
        // none-differ pattern.
        if (composer.P(dirty & 1, (dirty & 37823635) != 37823634)) {
            boolean assertionsOff = BaseSupport.$assertionsOff;
            Boolean bool = config.U;
            // f is 20, or 26 when config.U is true; a null U counts as false. It is later passed
            // to haj.e together with 16.
            float f = 0.0f + 20.0f + ((bool != null ? bool.booleanValue() : false) ? 6.0f : 0.0f) + 0.0f;
            heh modifierCompanion = heh.a;
            keh modifier;
            // When uiState.flag is set, the modifier adds a color read from the y7g.b local;
            // otherwise the plain companion is used.
            if (uiState.flag) {
                composer.Y(54722514);
                modifier = gf2.a(j85.a(modifierCompanion, van.c()), ((s7g) composer.j(y7g.b)).a.G, ejm.a);
                composer.q(false);
            } else {
                composer.Y(54890007);
                composer.q(false);
                modifier = modifierCompanion;
            }
            WeakHashMap w = fmv.w;
            keh paddedModifier = csp.c(haj.e(hmv.a(modifier, gmv.a(emv.a(composer).g, (bool != null ? bool.booleanValue() : false) ? 32 : 47)), f, 16.0f), 1.0f);
            // Column node set-up: start a node, create it through nodeFactory when inserting or
            // reuse the current one, then set measure policy, locals and hash, call zau.a, and set
            // the modifier; the row below repeats this order.
            fj5 columnPolicy = dj5.a(p61.e(16.0f), fx.m, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            atk locals = composer.m();
            keh materialized = i16.b(composer, paddedModifier);
            e06.b.getClass();
            composer.b0();
            boolean inserting = composer.S;
            Supplier2 nodeFactory = wte.L0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            mbb setMeasurePolicy = d06.e;
            zau.b(setMeasurePolicy, composer, columnPolicy);
            mbb setLocals = d06.d;
            zau.b(setLocals, composer, locals);
            Integer valueOf = Integer.valueOf(hashCode);
            mbb setHash = d06.f;
            zau.b(setHash, composer, valueOf);
            zau.a(composer);
            mbb setModifier = d06.c;
            zau.b(setModifier, composer, materialized);
            String message = pmq.a(2132021295, composer);
            // The scoped action is rebuilt when scope's bits show it differs (131072) or the
            // resolved message changed; contentState is captured but never compared.
            boolean changed = ((dirty & 196608) == 131072) | composer.f(message);
            Object cached = composer.M();
            Object empty = q16.a;
            if (changed || cached == empty) {
                ScopedAction scopedAction = new ScopedAction((byte) 0);
                cached = scopedAction;
                scopedAction.V = scope;
                scopedAction.W = contentState;
                scopedAction.X = message;
                composer.h0(cached);
            }
            Supplier2 onAction = (Supplier2) cached;
            boolean actionChanged = composer.f(onAction);
            Object cached2 = composer.M();
            if (actionChanged || cached2 == empty) {
                // Variant 0 wraps onAction for the header's builder; variant 1 below does the same
                // for the footer. Each is cached in its own slot and rebuilt only when f reports
                // onAction changed.
                ActionAdapter adapter = new ActionAdapter((byte) 0);
                cached2 = adapter;
                adapter.V = onAction;
                composer.h0(cached2);
            }
            PermissionsGroupBuilder headerBuilder = groupBuilder.a((mbb) cached2);
            ViewModelCompanion j0 = CollaborationsManageViewModel.j0;
            // baseFlags sets bit 3 and copies viewModel's bits 1 to 3.
            int baseFlags = 8 | dirty & 14;
            int shifted6 = dirty >> 6;
            // Header flags keep strings, uiState and config in place. dirty >> 6 moves accountName
            // from bits 22 to 24 down to 16 to 18, which is its position in the header.
            // groupBuilder gets no bits because the header rechecks it.
            renderGroupHeader(viewModel, strings, headerBuilder, uiState, config, accountName, composer, baseFlags | dirty & 48 | dirty & 3072 | dirty & 24576 | shifted6 & 196608);
            keh rowModifier = csp.c(modifierCompanion, 1.0f);
            ubn rowPolicy = sbn.b(p61.b, fx.j, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            atk locals2 = composer.m();
            keh materialized2 = i16.b(composer, rowModifier);
            composer.b0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            zau.b(setMeasurePolicy, composer, rowPolicy);
            zau.b(setLocals, composer, locals2);
            zau.b(setHash, composer, Integer.valueOf(hashCode2));
            zau.a(composer);
            zau.b(setModifier, composer, materialized2);
            s2q.a(composer, new bwe(1.0f, true));
            // The actions and a 16 spacer appear only when config.U is true.
            if (bool != null ? bool.booleanValue() : false) {
                composer.Y(983110421);
                // uiState moves from bits 10 to 12 to bits 4 to 6, and action moves from bits 25
                // to 27 to bits 7 to 9, matching renderActions' parameter order.
                renderActions(viewModel, uiState, action, composer, baseFlags | shifted6 & 48 | dirty >> 18 & 384);
                s2q.a(composer, csp.i(16.0f));
                composer.q(false);
            } else {
                composer.Y(983212287);
                composer.q(false);
            }
            boolean actionChanged2 = composer.f(onAction);
            Object cached3 = composer.M();
            if (actionChanged2 || cached3 == empty) {
                ActionAdapter adapter2 = new ActionAdapter((byte) 1);
                cached3 = adapter2;
                adapter2.V = onAction;
                composer.h0(cached3);
            }
            PermissionsGroupBuilder footerBuilder = groupBuilder.a((mbb) cached3);
            int shifted3 = dirty >> 3;
            // Footer flags: uiState and config shift down 3 into bits 7 to 12, accountName shifts
            // down 9 into bits 13 to 15, and groupBuilder again gets none.
            renderFooter(viewModel, footerBuilder, uiState, config, accountName, composer, baseFlags | shifted3 & 384 | shifted3 & 3072 | dirty >> 9 & 24576);
            // Closes the row and then the column opened above, innermost first.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        lhm restartScope = composer.s();
        if (restartScope != null) {
            // Keeps every argument, contentState included; the flags are not stored.
            ManageBodyRestart restart = new ManageBodyRestart();
            restart.U = viewModel;
            restart.V = strings;
            restart.W = groupBuilder;
            restart.X = uiState;
            restart.Y = config;
            restart.Z = scope;
            restart.a0 = contentState;
            restart.b0 = accountName;
            restart.c0 = action;
            restartScope.d = restart;
        }
    }

    public static final void renderFooter(CollaborationsManageViewModel viewModel, PermissionsGroupBuilder groupBuilder, CollaborationsManageUiState uiState, PeopleKitCollaborationsManageUiConfig config, String accountName, ehb composer, int i) {
        int dirty;
        composer.Z(-549410162);
        if ((i & 6) == 0) {
            dirty = i | (2 << (composer.h(viewModel) ? 1 : 0));
        } else {
            dirty = i;
        }
        // groupBuilder is always rechecked, as in the header.
        dirty |= 16 << (composer.f(groupBuilder) ? 1 : 0);
        if ((i & 384) == 0) {
            dirty |= 128 << (composer.h(uiState) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            dirty |= 1024 << (composer.h(config) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            dirty |= 8192 << (composer.f(accountName) ? 1 : 0);
        }
        // 9363 is bit 0 plus the low bit of all five fields (2, 16, 128, 1024, 8192); 9362 is the
        // none-differ pattern.
        if (composer.P(dirty & 1, (dirty & 9363) != 9362)) {
            FooterContent content = new FooterContent();
            content.U = uiState;
            content.V = config;
            content.W = viewModel;
            content.X = accountName;
            content.Y = groupBuilder;
            e6p.b(194303, null, ux5.b(-1244829258, content, composer), composer, 3078, 6);
        } else {
            composer.S();
        }
        lhm restartScope = composer.s();
        if (restartScope != null) {
            FooterRestart restart = new FooterRestart();
            restart.sessionState = viewModel;
            restart.groupState = groupBuilder;
            restart.actionHandler = uiState;
            restart.config = config;
            restart.accountName = accountName;
            // The bits set here stop at bit 14, so the short cast keeps them.
            restart.flags = (short) i;
            restartScope.d = restart;
        }
    }
}
