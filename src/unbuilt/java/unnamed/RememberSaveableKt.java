package unnamed;

import java.util.Arrays;

public abstract class RememberSaveableKt {

    public static final String unsaveableTypeMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static final Object rememberSaveableDefault(Object[] objArr, Supplier2 supplier2, ComposerHost composer) {
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), DefaultSaver.INSTANCE, supplier2, composer);
    }

    public static final Object rememberSaveableInternal(Object[] objArr, FlowResult flowResult, Supplier2 supplier2, ComposerHost composer) {
        long currentCompoundKeyHash = composer.compoundKeyHash;
        CharUtils.checkRadix(36);
        String key = Long.toString(currentCompoundKeyHash, 36);
        PropertyBag propertyBag = (PropertyBag) composer.consume(RegistryHolder.REGISTRY);
        Object obj = null;
        Object remembered = composer.rememberedValue();
        if (remembered == SharedObjectHolder.sharedObject) {
            Object value = propertyBag != null ? propertyBag.getValue(key) : null;
            if (value != null) {
                obj = flowResult.restorer.invoke(value);
            }
            if (obj == null) {
                obj = supplier2.invoke();
            }
            SaveableRegistration saveableRegistration = new SaveableRegistration();
            saveableRegistration.saver = flowResult;
            saveableRegistration.propertyBag = propertyBag;
            saveableRegistration.key = key;
            saveableRegistration.value = obj;
            saveableRegistration.inputs = objArr;
            InitializedValueSupplier initializedValueSupplier = new InitializedValueSupplier();
            initializedValueSupplier.holder = saveableRegistration;
            saveableRegistration.holder = initializedValueSupplier;
            composer.updateRememberedValue(saveableRegistration);
            remembered = saveableRegistration;
        }
        SaveableRegistration saveableRegistration2 = (SaveableRegistration) remembered;
        Object obj2 = Arrays.equals(objArr, saveableRegistration2.inputs) ? saveableRegistration2.value : null;
        if (obj2 == null) {
            obj2 = supplier2.invoke();
        }
        boolean changed = composer.changed(saveableRegistration2) | composer.changed(flowResult) | composer.changed(propertyBag) | composer.changedInstance(key) | composer.changed(obj2) | composer.changed(objArr);
        Object remembered2 = composer.rememberedValue();
        if (changed || remembered2 == SharedObjectHolder.sharedObject) {
            StateUpdateTask stateUpdateTask = new StateUpdateTask();
            stateUpdateTask.owner = saveableRegistration2;
            stateUpdateTask.spec = flowResult;
            stateUpdateTask.mode = propertyBag;
            stateUpdateTask.title = key;
            stateUpdateTask.extra = obj2;
            stateUpdateTask.arguments = objArr;
            composer.updateRememberedValue(stateUpdateTask);
            remembered2 = stateUpdateTask;
        }
        ComposeHelpers2.applyStyle((Supplier2) remembered2, composer);
        return obj2;
    }

    public static final Object rememberSaveable(Object[] objArr, FlowResult inputs, Supplier2 init, ComposerHost $composer, int changed) {
        return rememberSaveableInternal(Arrays.copyOf(objArr, objArr.length), inputs, init, $composer);
    }
}
