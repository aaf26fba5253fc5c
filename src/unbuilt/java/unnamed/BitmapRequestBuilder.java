/*
 * Request builder for bitmap loads that keeps the request logic in ImageRequestBuilder. Most
 * overrides call the superclass method and cast the result back to BitmapRequestBuilder, so a
 * fluent chain such as loadUri(u).centerCrop().setSize(w, h) keeps this static type. Three
 * overrides behave differently: setResizer goes through setOption, setUseAnimationPool forces the
 * flag on, and lock sets the inherited flag itself. The class is final, so these casts are the
 * last level of narrowing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class BitmapRequestBuilder extends ImageRequestBuilder {

    /**
     * Passes all four arguments unchanged to ImageRequestBuilder and keeps no state of its own.
     */
    public BitmapRequestBuilder(
            GlideComponents context,
            ImageRequestManager requestManager,
            Class<?> resourceClass,
            Context c
    ) {
        super(context, requestManager, resourceClass, c);
    }

    @Override
    public final ImageOptions apply(ImageOptions other) {
        // Shares super.applyOptions with applyOptions below, so both entry points merge another
        // options object the same way; the cast throws ClassCastException if the superclass
        // returns an object of another class.
        return (BitmapRequestBuilder) super.applyOptions(other);
    }

    @Override
    public final ImageOptions cloneOptions() {
        // cloneOptions, cloneBuilder and clone all end in super.cloneBuilder, so the three copy
        // methods produce the same kind of copy.
        return (BitmapRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final ImageOptions setCacheStrategy(FlowKind diskCacheStrategy) {
        return (BitmapRequestBuilder) super.setCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final ImageOptions setResizer(ImageResizer scaleType) {
        // Stores the resizer under the ImageResizer.OPTION key by calling this class's setOption,
        // which then forwards to super.setOption, so the resizer is kept like any other
        // RequestOption value rather than through a setter of its own.
        return (BitmapRequestBuilder) this.setOption(ImageResizer.OPTION, scaleType);
    }

    @Override
    public final ImageOptions setResourceClass(Class decodeClass) {
        return (BitmapRequestBuilder) super.setResourceClass(decodeClass);
    }

    @Override
    public final ImageRequestBuilder applyOptions(ImageOptions other) {
        return (BitmapRequestBuilder) super.applyOptions(other);
    }

    @Override
    public final ImageRequestBuilder cloneBuilder() {
        return (BitmapRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final ImageOptions dontTransform() {
        return (BitmapRequestBuilder) super.dontTransform();
    }

    @Override
    public final ImageRequestBuilder loadBytes(byte[] model) {
        return (BitmapRequestBuilder) super.loadBytes(model);
    }

    @Override
    public final ImageRequestBuilder loadResource(Integer resourceId) {
        return (BitmapRequestBuilder) super.loadResource(resourceId);
    }

    @Override
    public final ImageRequestBuilder loadSource(ModelSource model) {
        return (BitmapRequestBuilder) super.loadSource(model);
    }

    @Override
    public final ImageRequestBuilder loadUri(Uri model) {
        return (BitmapRequestBuilder) super.loadUri(model);
    }

    @Override
    public final ImageRequestBuilder setListener(ImageLoadListener requestListener) {
        return (BitmapRequestBuilder) super.setListener(requestListener);
    }

    @Override
    public final ImageRequestBuilder loadString(String string) {
        // Strings get no special handling here: like loadModel below, this stores the argument
        // through super.setModel, so a string follows the same path as any other model object.
        return (BitmapRequestBuilder) super.setModel(string);
    }

    @Override
    public final ImageRequestBuilder loadDrawable(Drawable drawable) {
        return (BitmapRequestBuilder) super.loadDrawable(drawable);
    }

    @Override
    public final ImageRequestBuilder loadBitmap(Bitmap bitmap) {
        return (BitmapRequestBuilder) super.loadBitmap(bitmap);
    }

    @Override
    public final ImageRequestBuilder loadModel(Object model) {
        return (BitmapRequestBuilder) super.setModel(model);
    }

    @Override
    public final ImageOptions fitCenter() {
        return (BitmapRequestBuilder) super.fitCenter();
    }

    @Override
    public final ImageOptions setErrorResource(int sizeMultiplier) {
        return (BitmapRequestBuilder) super.setErrorResource(sizeMultiplier);
    }

    @Override
    public final ImageOptions applyTransform(LayoutResolver resolver) {
        // Always passes true as the second argument of transform, so callers of this entry point
        // cannot request the other setting.
        return (BitmapRequestBuilder) super.transform(resolver, true);
    }

    @Override
    public final ImageOptions centerCrop() {
        return (BitmapRequestBuilder) super.centerCrop();
    }

    @Override
    public final Object clone() {
        // Overrides Object.clone without calling it; the copy comes from cloneBuilder, so no
        // CloneNotSupportedException can arise here.
        return (BitmapRequestBuilder) super.cloneBuilder();
    }

    @Override
    public final ImageOptions setPlaceholderDrawable(BitmapDrawable drawable) {
        return (BitmapRequestBuilder) super.setPlaceholderDrawable(drawable);
    }

    @Override
    public final ImageRequestBuilder setTransition(TransitionSpec transitionOptions) {
        return (BitmapRequestBuilder) super.setTransition(transitionOptions);
    }

    @Override
    public final ImageOptions setTheme(Resources.Theme theme) {
        return (BitmapRequestBuilder) super.setTheme(theme);
    }

    @Override
    public final ImageOptions lock() {
        // Sets the inherited locked flag and returns this same instance, without calling the
        // superclass lock.
        locked = true;
        return this;
    }

    @Override
    public final ImageOptions setOption(RequestOption option, Object value) {
        // Common path for the option setters in this class, including setResizer.
        return (BitmapRequestBuilder) super.setOption(option, value);
    }

    @Override
    public final ImageOptions setErrorDrawable(BitmapDrawable errorPlaceholder) {
        return (BitmapRequestBuilder) super.setErrorDrawable(errorPlaceholder);
    }

    @Override
    public final ImageOptions autoClone() {
        return (BitmapRequestBuilder) super.autoClone();
    }

    @Override
    public final ImageOptions setSignature(DigestableKey signature) {
        return (BitmapRequestBuilder) super.setSignature(signature);
    }

    @Override
    public final ImageOptions setUseAnimationPool(boolean useAnimationPool) {
        // always enabled, whatever the argument
        return (BitmapRequestBuilder) super.setUseAnimationPool(true);
    }

    @Override
    public final ImageOptions setSize(int overrideWidth, int overrideHeight) {
        return (BitmapRequestBuilder) super.setSize(overrideWidth, overrideHeight);
    }

    @Override
    public final ImageOptions setPlaceholderId(int placeholderId) {
        return (BitmapRequestBuilder) super.setPlaceholderId(placeholderId);
    }

    @Override
    public final ImageOptions centerInside() {
        return (BitmapRequestBuilder) super.centerInside();
    }

    @Override
    public final ImageOptions circleCrop() {
        return (BitmapRequestBuilder) super.circleCrop();
    }


}
