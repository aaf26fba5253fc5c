/*
 * Passes an AvatarViewFactory holding all six arguments to AndroidMdcRadioButtonFactory.create,
 * and keeps the same factory across runs until a tracked argument changes. The flag word uses one
 * three-bit slot per parameter, and the restart object stored at the end keeps the caller's bits.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public abstract class PeopleKitComposables {

    public static final void showPeopleKit(
        final Account2 theme,
        final PeopleKitConfig config,
        final AvatarUiConfig uiConfig,
        final String imageUrl,
        final String name,
        final Sink loader,
        Composer composer,
        final int bits
    ) {
        composer.Z(-687293054);
        // Record which parameters changed since the last composition
        int chunks;
        if ((bits & 0x6) == 0) {
            chunks = bits | (composer.h(theme) ? 0x4 : 0x2);
        } else {
            chunks = bits;
        }
        if ((bits & 0x30) == 0) {
            chunks |= composer.h(config) ? 0x20 : 0x10;
        }
        if ((bits & 0x180) == 0) {
            chunks |= ((bits & 0x200) == 0 ? composer.f(uiConfig) : composer.h(uiConfig)) ? 0x200 : 0x100;
        }
        if ((bits & 0xC00) == 0) {
            chunks |= composer.f(imageUrl) ? 0x800 : 0x400;
        }
        if ((bits & 0x6000) == 0) {
            chunks |= composer.f(name) ? 0x4000 : 0x2000;
        }
        if ((bits & 0x30000) == 0) {
            chunks |= composer.h(loader) ? 0x20000 : 0x10000;
        }
        // 0x12492 is the lowest flag of the six slots, so the body is skipped only when bit 0x1 is
        // clear and all six slots have it.
        if (composer.P(chunks & 0x1, (chunks & 0x12493) != 0x12492)) {
            // Every check runs, so the composer records each parameter
            boolean changed = composer.h(theme)
                | composer.h(config)
                | ((chunks & 0x380) == 0x100 || (chunks & 0x200) != 0 && composer.h(uiConfig))
                | composer.h(loader)
                | (chunks & 0x1C00) == 0x800
                | (chunks & 0xE000) == 0x4000;
            Object cached = composer.M();
            // A factory is built and stored through h0 when anything above changed or M returns
            // SharedObjectHolder.sharedObject; otherwise the object from M is reused.
            if (changed || cached == SharedObjectHolder.sharedObject) {
                AvatarViewFactory factory = new AvatarViewFactory();
                cached = factory;
                factory.style = theme;
                factory.config = config;
                factory.request = uiConfig;
                factory.loader = loader;
                factory.imageUrl = imageUrl;
                factory.name = name;
                composer.h0(cached);
            }
            AndroidMdcRadioButtonFactory.create((Function1) cached, null, null, composer, 0);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            PeopleKitRestart restart = new PeopleKitRestart();
            restart.theme = theme;
            restart.config = config;
            restart.uiConfig = uiConfig;
            restart.imageUrl = imageUrl;
            restart.name = name;
            restart.loader = loader;
            restart.bits = bits;
            s.block = restart;
        }
    }
}
