/*
 * Remembers a value across recomposition and restores it from a saveable state registry. The entry
 * points copy the inputs array and call rememberSaveableInternal. That method keys the value by
 * the composer's compound key hash, creates a SaveableRegistration the first time, and remembers a
 * new StateUpdateTask whenever a participant changes; the task is then handed to
 * ComposeHelpers2.applyStyle.
 */
package unnamed;

import java.util.Arrays;

public abstract class RememberSaveableKt {

    /**
     * Builds the error text for a value the registry cannot store, with the value's string form
     * leading the message.
     */
    public static final String unsaveableTypeMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Object rememberSaveableDefault(Object[] objArr, Supplier2 supplier2, ComposerHost composer) {
        // Arrays.copyOf makes a shallow copy, so later writes to the caller's array leave the
        // stored inputs unchanged.
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), DefaultSaver.INSTANCE, supplier2, composer);
    }

    public static final Object rememberSaveableInternal(Object[] inputs, FlowResult flowResult, Supplier2 supplier2, ComposerHost composer) {
        long currentCompoundKeyHash = composer.compoundKeyHash;
        CharUtils.checkRadix(36);
        // The key is the hash written in base 36; for example, hash 1295 becomes "zz".
        String key = Long.toString(currentCompoundKeyHash, 36);
        PropertyBag propertyBag = (PropertyBag) composer.consume(RegistryHolder.REGISTRY);
        Object restored = null;
        Object remembered = composer.rememberedValue();
        // Runs only when nothing is remembered yet. A value saved under the key goes through the
        // saver's restorer, and the init supplier runs if nothing was saved or restoring gives
        // null.
        if (remembered == SharedObjectHolder.sharedObject) {
            Object value = propertyBag != null ? propertyBag.getValue(key) : null;
            if (value != null) {
                restored = flowResult.restorer.invoke(value);
            }
            if (restored == null) {
                restored = supplier2.invoke();
            }
            SaveableRegistration saveableRegistration = new SaveableRegistration();
            saveableRegistration.saver = flowResult;
            saveableRegistration.propertyBag = propertyBag;
            saveableRegistration.key = key;
            saveableRegistration.value = restored;
            saveableRegistration.inputs = inputs;
            InitializedValueSupplier initializedValueSupplier = new InitializedValueSupplier();
            initializedValueSupplier.holder = saveableRegistration;
            saveableRegistration.holder = initializedValueSupplier;
            composer.updateRememberedValue(saveableRegistration);
            remembered = saveableRegistration;
        }
        SaveableRegistration saveableRegistration2 = (SaveableRegistration) remembered;
        // Inputs are compared element by element. If they differ from the stored ones, or the
        // stored value is null, init supplies a new value on this call.
        Object currentValue = Arrays.equals(inputs, saveableRegistration2.inputs) ? saveableRegistration2.value : null;
        if (currentValue == null) {
            currentValue = supplier2.invoke();
        }
        // The non-short-circuit | makes every changed call run, so each participant is checked on
        // every composition.
        boolean changed = composer.changed(saveableRegistration2) | composer.changed(flowResult) | composer.changed(propertyBag) | composer.changedInstance(key) | composer.changed(currentValue) | composer.changed(inputs);
        Object remembered2 = composer.rememberedValue();
        if (changed || remembered2 == SharedObjectHolder.sharedObject) {
            StateUpdateTask stateUpdateTask = new StateUpdateTask();
            stateUpdateTask.owner = saveableRegistration2;
            stateUpdateTask.spec = flowResult;
            stateUpdateTask.mode = propertyBag;
            stateUpdateTask.title = key;
            stateUpdateTask.extra = currentValue;
            stateUpdateTask.arguments = inputs;
            composer.updateRememberedValue(stateUpdateTask);
            remembered2 = stateUpdateTask;
        }
        ComposeHelpers2.applyStyle((Supplier2) remembered2, composer);
        return currentValue;
    }

    public static final Object rememberSaveable(Object[] objArr, FlowResult inputs, Supplier2 init, ComposerHost $composer, int changed) {
        // The trailing int is ignored.
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), inputs, init, $composer);
    }
}
