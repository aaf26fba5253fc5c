/*
 * Two restartable functions bind a set of protobuf extension values to a keyed scope.
 * contentWithDefaults works out per-parameter change bits and fills in defaults for providedValues
 * and for the content function. It then repacks its bits and calls contentImpl. contentImpl
 * chooses an inherited ProvidedValues, builds and remembers a new one from key, values and
 * providedValues, and provides it through LocalsHolder.localProvidedValues. It also remembers
 * enter and exit callbacks and a ScopeEffect for that pair. Both open and close groups on the
 * UiComposer in matching pairs, and both attach an updater holding their arguments to the scope
 * update returned by endRestartGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ComposeHost {

    /**
     * Becomes the owner of each newly built ProvidedValues, and its registered handlers are
     * checked for initialization.
     */
    public RecomposeScopeOwner composer;
    public Executor executor;

    /**
     * changed packs one three-bit slot per parameter starting at bit 1, with bit 0 as a force
     * flag. Inside a slot, relative value 1 means unchanged, 2 means changed and 0 means not yet
     * known. Each check below runs only when the caller left its slot at 0.
     */
    public final void contentWithDefaults(
            int key, KeyValuePair[] values, ProviderValues[] providedValues, BinaryFunction content,
            BinaryFunction composable, UiComposer composer, int changed, int defaultsChanged) {
        composer.startRestartGroup(-2099895634);
        int changed10;
        if((changed & 6) == 0) {
            // For the key slot, 2 << 1 = 4 (relative 2) when the composer sees a new key,
            // otherwise 2 (relative 1).
            changed10 = changed | (2 << (composer.changedInt(key) ? 1 : 0));
        } else {
            changed10 = changed;
        }
        if((changed & 48) == 0) {
            changed10 |= 16 << (composer.changedInstance(values) ? 1 : 0);
        }
        if((changed & 384) == 0) {
            // providedValues is compared only when defaultsChanged is 120. Otherwise its slot
            // records unchanged and is cleared again further down.
            changed10 |= (128 << (defaultsChanged == 120 && composer.changedInstance(providedValues) ? 1 : 0));
        }
        // 0x1b6c00 sets relative value 3 in the four slots covering bits 10 to 21 without asking
        // the composer. Because their low bits are set, they never force the body to run.
        int changed1 = changed10 | 0x1b6c00;
        if((changed & 0xc00000) == 0) {
            changed1 |= (0x400000 << (composer.changedInstance(composable) ? 1 : 0));
        }
        if((changed & 0x6000000) == 0) {
            // The host itself is compared in the slot at bits 25 to 27.
            changed1 |= (0x2000000 << (composer.changed(this) ? 1 : 0));
        }
        int changed11 = changed1;
        ProviderValues[] maybeCachedProvideables;
        BinaryFunction coerced;
        // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 22 and 25 (the
        // low bit of each checked slot) are all set, giving 0x2400092. Any slot reading changed or
        // unknown makes the body run.
        if(composer.shouldExecute((changed1 & 1), (changed1 & 0x2400093) != 37748882)) {
            composer.startDefaults();
            // When forced and the stored defaults are still valid, no defaults are recomputed and
            // the caller's providedValues and content are used as given.
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if(defaultsChanged != 120) {
                    // -897 is ~0x380, which clears the providedValues slot at bits 7 to 9. After
                    // the shift below, contentImpl therefore compares that argument itself.
                    changed11 &= -897;
                }
                maybeCachedProvideables = providedValues;
                coerced = content;
            } else {
                if(defaultsChanged == 120) {
                    maybeCachedProvideables = providedValues;
                } else {
                    // An empty array stands in, so the provider loop in contentImpl has nothing to
                    // scan.
                    maybeCachedProvideables = new ProviderValues[0];
                    changed11 &= -897;
                }
                // When defaults are computed, the caller's content is ignored. The sentinel means
                // nothing is remembered yet, so one DefaultValueHolder is stored and then reused
                // on later passes.
                Object value = composer.rememberedValue();
                if(value == SharedObjectHolder.sharedObject) {
                    DefaultValueHolder defaultValueHolder = new DefaultValueHolder();
                    composer.updateRememberedValue(defaultValueHolder);
                    coerced = (BinaryFunction)defaultValueHolder;
                } else {
                    coerced = (BinaryFunction)value;
                }
            }
            composer.endDefaults();
            // Each slot moves up three bits to match contentImpl, which has an extra slot at bits
            // 4 to 6. For example, values moves from bits 4 to 6 to bits 7 to 9. The composable
            // slot at bits 22 to 24 moves six bits, to 28 to 30. 0x6000030 writes relative value 3
            // into the slots at bits 4 to 6 and 25 to 27.
            int shifted = changed11 << 3;
            int contentFlags = ((changed11 << 6) & 0x70000000) | ((shifted & 0x380000)) | (0xe000 & shifted) | ((shifted & 0x1c00000)) | (shifted & 0x1c00) | ((shifted & 0x70000)) | ((shifted & 0x380)) | 0x6000030 | (changed11 & 0xe);
            // The host slot at bits 25 to 27 becomes bits 1 to 3 of contentImpl's second flag
            // word.
            int changed13 = (changed11 >> 24) & 14;
            // composable is passed into contentImpl's parameter named composer.
            contentImpl(key, values, maybeCachedProvideables, coerced, composable, composer, contentFlags, changed13);
        } else {
            // Nothing changed, so the whole group is skipped and the caller's arguments go to the
            // updater unchanged.
            composer.skipToGroupEnd();
            maybeCachedProvideables = providedValues;
            coerced = content;
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The updater receives the resolved providedValues and content, but the caller's original
        // changed and defaultsChanged values.
        if(scopeUpdate != null) {
            ContentWithDefaultsUpdater updater = new ContentWithDefaultsUpdater();
            updater.host = this;
            updater.key = key;
            updater.values = values;
            updater.providedValues = maybeCachedProvideables;
            updater.content = coerced;
            updater.composable = composable;
            updater.changed = changed;
            updater.defaultsChanged = ((byte)defaultsChanged);
            scopeUpdate.block = updater;
        }
    }

    /**
     * There are ten slots here: key, a null-compared slot, values, providedValues, two more null
     * slots, a constant false, content, another null slot, then composer at bits 28 to 30.
     * defaultsChanged carries the host slot at bits 1 to 3.
     */
    public final void contentImpl(
            int key, KeyValuePair[] values, ProviderValues[] providedValues, BinaryFunction content,
            BinaryFunction composer, UiComposer composer2, int changed, int defaultsChanged) {
        composer2.startRestartGroup(-1554603852);
        int dirty;
        if((changed & 6) == 0) {
            dirty = (2 << (composer2.changedInt(key) ? 1 : 0)) | changed;
        } else {
            dirty = changed;
        }
        if((changed & 48) == 0) {
            boolean localValue;
            // Bit 6, the top bit of this slot, chooses changedInstance over changed. Bit 27 makes
            // the same choice for the slot at bits 25 to 27.
            if((changed & 64) == 0) {
                localValue = composer2.changed(null);
            } else {
                localValue = composer2.changedInstance(null);
            }
            dirty |= (16 << (localValue ? 1 : 0));
        }
        if((changed & 384) == 0) {
            dirty |= (128 << (composer2.changedInstance(values) ? 1 : 0));
        }
        if((changed & 3072) == 0) {
            dirty |= (1024 << (composer2.changedInstance(providedValues) ? 1 : 0));
        }
        if((changed & 24576) == 0) {
            dirty |= (0x2000 << (composer2.changedInstance(null) ? 1 : 0));
        }
        if((changed & 196608) == 0) {
            dirty |= (0x10000 << (composer2.changedInstance(null) ? 1 : 0));
        }
        if((changed & 0x180000) == 0) {
            dirty |= (0x80000 << (composer2.changedBoolean(false) ? 1 : 0));
        }
        if((changed & 0xc00000) == 0) {
            dirty |= (0x400000 << (composer2.changedInstance(content) ? 1 : 0));
        }
        if((changed & 0x6000000) == 0) {
            boolean localValue2;
            if((changed & 0x8000000) == 0) {
                localValue2 = composer2.changed(null);
            } else {
                localValue2 = composer2.changedInstance(null);
            }
            dirty |= (0x2000000 << (localValue2 ? 1 : 0));
        }
        if((changed & 0x30000000) == 0) {
            dirty |= (0x10000000 << (composer2.changedInstance(composer) ? 1 : 0));
        }

        int dirty1;
        if((defaultsChanged & 6) == 0) {
            dirty1 = defaultsChanged | (2 << (composer2.changed(this) ? 1 : 0));
        } else {
            dirty1 = defaultsChanged;
        }
        // Skipping requires bit 0 clear, every low slot bit in 0x12492493 set (that is,
        // 0x12492492), and the host bits of dirty1 equal to 2. Otherwise the body runs.
        if(composer2.shouldExecute((dirty & 1), (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer2.startDefaults();
            // A forced pass with valid defaults only skips to the end of the empty defaults group.
            if((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();

            // The inherited value is chosen here. It is null if any provided value is an enabled
            // ConfigMessage5. Otherwise it is the value consumed from localProvidedValues, or,
            // when that is null, the nearest tag found walking up from the local view. Each branch
            // uses its own replace-group key.
            composer2.startReplaceGroup(674337548);
            ProxyFuture localsKeyFirst = LocalsHolder.localProvidedValues;
            int length = providedValues.length;
            int index = 0;
            ProvidedValues localValue3;
            while(true) {
                if(index >= length) {
                    ProxyFuture localsKey = LocalsHolder.localProvidedValues;
                    if(composer2.consume(localsKey) == null) {
                        composer2.startReplaceGroup(-570056321);
                        View v = (View)composer2.consume(ContextLocal.localView);
                        localValue3 = null;
                        // Walk up the view hierarchy until a tagged view or the content root is reached.
                        while(v != null) {
                            localValue3 = (ProvidedValues)v.getTag(2130775959);
                            // If the content root carries no tag the result stays null, and a
                            // parent that is not a View also ends the walk with null.
                            if(localValue3 != null || v.getId() == android.R.id.content) {
                                break;
                            }
                            ViewParent parent = v.getParent();
                            if(parent instanceof View) {
                                v = (View)parent;
                                continue;
                            }
                            v = null;
                        }
                        composer2.endReplaceGroup(false);
                        break;
                    }
                    composer2.startReplaceGroup(-570177035);
                    localValue3 = (ProvidedValues)composer2.consume(localsKey);
                    composer2.endReplaceGroup(false);
                    break;
                }
                ProtoMessage b = providedValues[index].value;
                // The first enabled ConfigMessage5 ends the scan at once, leaving the inherited
                // value null.
                if(b instanceof ConfigMessage5 && ((ConfigMessage5)b).enabled) {
                    composer2.startReplaceGroup(-570308692);
                    composer2.endReplaceGroup(false);
                    localValue3 = null;
                    break;
                }
                ++index;
            }

            composer2.endReplaceGroup(false);
            composer2.startReplaceGroup(-569091849);

            // key, values and providedValues are combined into one ArrayPair and compared as a
            // single remembered key. The message below is rebuilt only when that comparison
            // reports a change or nothing is remembered yet.
            ArrayPair defaults = new ArrayPair();
            defaults.count = key;
            defaults.firstItems = values;
            defaults.secondItems = providedValues;
            boolean changedFirst = composer2.changed(defaults);
            Object value = composer2.rememberedValue();
            Object sharedObject = SharedObjectHolder.sharedObject;
            if(changedFirst || value == sharedObject) {
                RecomposeScopeOwner owner = this.composer;
                CacheKey defaultKey = CacheKey.DEFAULT_INSTANCE;
                // The CacheKey builder starts from the default instance and gets id = key with bit
                // value 8 set in bitField0.
                DefaultItemHolder defaultItemHolder = new DefaultItemHolder(defaultKey);
                defaultItemHolder.copyOnWrite();
                CacheKey cacheKey = (CacheKey)defaultItemHolder.instance;
                cacheKey.bitField0 |= 8;
                cacheKey.id = key;
                DefaultTransformer transformer = new DefaultTransformer();
                SearchParams params = new SearchParams();
                params.fact = null;
                ProtoRoot defaultRoot = ProtoRoot.DEFAULT_INSTANCE;
                defaultRoot.getClass();
                params.item = new MessageBuilder5(defaultRoot);
                params.request = defaultItemHolder;
                // The key is the first item passed to addProtoRef. Each pair below then adds its
                // extension number, extension hash and value hash, in that order.
                params.addProtoRef(((CacheKey)defaultItemHolder.instance).id);
                params.factory = transformer;
                params.result = owner;
                // Each KeyValuePair adds its extension value to the ProtoRoot builder. The
                // extension's number is appended to extensionNumbers only when the field is not
                // already present on the current message.
                for(KeyValuePair pair : values) {
                    MessageBuilder5 builder = params.item;
                    ProtoMessage current = builder.instance;
                    if(((ProtoRoot)current).cacheKey == null) {
                        CacheKey defaultCacheKey = CacheKey.DEFAULT_INSTANCE;
                    }
                    ProtoExtension extension = pair.extension;
                    Object extensionValue = pair.value;
                    GeneratedMessageLite$ExtendableMessage message = (GeneratedMessageLite$ExtendableMessage)current;
                    message.getClass();
                    extension.getClass();
                    message.B(extension);
                    ExtensionFieldSet extensions = message.Y;
                    ExtensionFieldInfo fieldInfo = extension.descriptor;
                    extensions.getClass();
                    recordNumber: {
                        // Only singular extensions are accepted here, and a repeated one reaches
                        // throwIllegalArgument. An extension that is already set skips recording
                        // its number but is still added below.
                        if(!fieldInfo.repeated) {
                            if(extensions.fields.get(fieldInfo) != null) {
                                break recordNumber;
                            }
                        } else {
                            Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
                        }
                        int number = extension.descriptor.number;
                        builder.copyOnWrite();
                        ProtoRoot root = (ProtoRoot)builder.instance;
                        ProtoIntList numbers = root.extensionNumbers;
                        // An immutable number list is replaced by a copy with doubled capacity
                        // before adding; for example, size 3 gives capacity 6.
                        if(!numbers.mutable) {
                            numbers = numbers.copyWithCapacity(numbers.size << 1);
                            root.extensionNumbers = numbers;
                        }
                        numbers.addInt(number);
                    }
                    builder.addMessageExtensions(extension, extensionValue);
                    params.addProtoRef(extension.descriptor.number);
                    params.addProtoRef(extension.hashCode());
                    params.addProtoRef(extensionValue.hashCode());
                }
                // providedValues contribute through addRepeatedExtension, using the same number,
                // extension hash and value hash triple.
                for(int i = 0; i < length; ++i) {
                    ProviderValues provideable = providedValues[i];
                    MessageBuilderPool pool = params.item;
                    ProtoExtension extension = provideable.extension;
                    ProtoMessage providedValue = provideable.value;
                    pool.addMessageExtensions(extension, providedValue);
                    ProtoExtension providedExtension = provideable.extension;
                    params.addRepeatedExtension(providedExtension.descriptor.number);
                    params.addRepeatedExtension(providedExtension.hashCode());
                    params.addRepeatedExtension(providedValue.hashCode());
                }

                ValueTransformer factory = params.factory;
                RecomposeScopeOwner result = params.result;
                ProtoBuilderWithParent item = params.item;
                ProtoBuilderWithParent request = params.request;
                // The built CacheKey is set on the root with the low bit of bitField0. The root is
                // then built and turned back into a builder, which the new ProvidedValues holds.
                item.copyOnWrite();
                ProtoRoot root = (ProtoRoot)item.instance;
                CacheKey builtKey = (CacheKey)request.build();
                root.getClass();
                root.cacheKey = builtKey;
                root.bitField0 |= 1;
                MessageBuilder5 builtItem = (MessageBuilder5)((ProtoRoot)item.build()).toBuilder();
                ProvidedValues created = new ProvidedValues();
                created.index = -1;
                created.message = builtItem;
                created.owner = result;
                params.fact = created;
                Set entries = result.entries;
                // Each handler registered on the owner is checked, and
                // UsageGuard.onUninitializedUse is called for any whose owner is not initialized.
                if(!entries.isEmpty()) {
                    for(RegisteredHandler handler : (Set<RegisteredHandler>)entries) {
                        handler.getClass();
                        if(!handler.owner.initialized) {
                            UsageGuard.onUninitializedUse();
                        }
                    }
                }
                ProvidedValues fact = params.fact;
                // The DefaultTransformer's result, not the raw ProvidedValues, is what gets
                // remembered and provided.
                value = (ProvidedValues)((DefaultTransformer)factory).apply(fact);
                composer2.updateRememberedValue(value);
            }
            ProvidedValues localValue4 = (ProvidedValues)value;
            composer2.endReplaceGroup(false);

            // (dirty >> 24) & 0x70 moves the composer slot from bits 28 to 30 down to bits 4 to 6.
            ComposeHelpers.rememberStateFrom(LocalsHolder.localProvidedValues.createRequest(localValue4), composer, composer2, (dirty >> 24) & 0x70);

            boolean changed4 = composer2.changedInstance(localValue3) | composer2.changedInstance(localValue4);
            int contentBits = dirty & 0x1c00000;
            int keyBits = dirty & 0xe;
            int flagBits = dirty & 0x380000;
            int hostBits = dirty1 & 0xe;
            // contentBits 0x800000, keyBits 4, flagBits 0x100000 and hostBits 4 each mean relative
            // value 2 (changed) in their slot. Any of them, or a new inherited or current value,
            // rebuilds the onEnter callback with mode 0.
            boolean changed5 = changed4 | contentBits == 0x800000 | keyBits == 4 | flagBits == 0x100000 | hostBits == 4;
            Object value2 = composer2.rememberedValue();
            if(changed5 || value2 == sharedObject) {
                ProvidedValuesCallback callback = new ProvidedValuesCallback((byte)0);
                value2 = callback;
                callback.inherited = localValue3;
                callback.current = localValue4;
                callback.content = content;
                callback.key = key;
                composer2.updateRememberedValue(value2);
            }
            Supplier2 onEnter = (Supplier2)value2;

            CompositionLocal6 localPair = new CompositionLocal6();
            localPair.parent = localValue3;
            localPair.state = localValue4;
            // onExit, with mode 1, ignores the constant-false slot and the host slot that onEnter
            // checks.
            boolean changed6 = composer2.changedInstance(localValue3) | composer2.changedInstance(localValue4) | contentBits == 0x800000 | keyBits == 4;
            Object value3 = composer2.rememberedValue();
            if(changed6 || value3 == sharedObject) {
                ProvidedValuesCallback callback = new ProvidedValuesCallback((byte)1);
                value3 = callback;
                callback.inherited = localValue3;
                callback.current = localValue4;
                callback.content = content;
                callback.key = key;
                composer2.updateRememberedValue(value3);
            }
            Supplier2 onExit = (Supplier2)value3;

            // (dirty & 0x70) == 32 means the null slot at bits 4 to 6 reads changed. When bit 6 is
            // set, the composer is asked again through changedInstance.
            boolean changed7 = composer2.changedBoolean(true) | composer2.changed(onEnter)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer2.changedInstance(null))
                    | composer2.changedInstance(localPair) | flagBits == 0x100000 | hostBits == 4 | composer2.changed(onExit);
            Object value4 = composer2.rememberedValue();
            if(changed7 || value4 == sharedObject) {
                // The effect ties both callbacks to this host and is keyed below by the inherited
                // and current pair.
                ScopeEffect effect = new ScopeEffect();
                value4 = effect;
                effect.enabled = true;
                effect.onEnter = onEnter;
                effect.onExit = onExit;
                effect.host = this;
                composer2.updateRememberedValue(value4);
            }
            ComposeHelpers2.rememberKeyed(localPair, (Function1)value4, composer2);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdate modifier = composer2.endRestartGroup();
        if(modifier != null) {
            // Unlike contentWithDefaults, this updater stores providedValues and content exactly
            // as received.
            ContentImplUpdater updater = new ContentImplUpdater();
            updater.host = this;
            updater.key = key;
            updater.values = values;
            updater.providedValues = providedValues;
            updater.content = content;
            updater.composable = composer;
            updater.changed = changed;
            updater.defaultsChanged = defaultsChanged;
            modifier.block = updater;
        }
    }
}
