/*
 * An image view that draws its own content: a bitmap is painted through a BitmapShader that is
 * scaled into the padded bounds and clipped to a circle, or to a rectangle when circular is false.
 * Each image setter first lets the base class take the image, then converts it to imageBitmap with
 * toBitmap and rebuilds the shader. onDraw never calls the base class. It either paints the
 * placeholder, a colored disc under a translucent anonymous icon, or paints imageBitmap. The one
 * shared shader must wrap whichever bitmap drawBitmap is about to draw, and onDraw sets it up
 * before each call.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ColorUtils5;
import unnamed.ResourceUtils;

public final class AvatarView extends AppCompatImageView {
    public final RectF dstRect;
    public int color;
    public final Matrix matrix;
    /**
     * When true, onDraw paints the placeholder instead of imageBitmap, and toBitmap renders even a
     * BitmapDrawable into a new bitmap rather than returning its own.
     */
    public boolean showPlaceholder = false;
    /**
     * Lets onDraw lower the placeholder icon's alpha; setPlaceholder always sets it back to true.
     */
    public boolean useAlpha = true;
    public Bitmap placeholderBitmap;
    public Bitmap imageBitmap;
    public final boolean circular;
    /**
     * drawBitmap paints with whatever shader is current, so this must wrap the bitmap passed to
     * it; initPlaceholder, updateShader and onDraw each replace it.
     */
    public BitmapShader shader;
    public final Paint paint;
    public final RectF srcRect;

    public AvatarView(Context context) {
        super(context);
        this.circular = true;
        this.srcRect = new RectF();
        this.dstRect = new RectF();
        this.matrix = new Matrix();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        paint.setDither(true);
        getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
        initPlaceholder();
    }

    public AvatarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.circular = true;
        this.srcRect = new RectF();
        this.dstRect = new RectF();
        this.matrix = new Matrix();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        paint.setDither(true);
        getResources().getDimensionPixelSize(R.dimen.avatar_default_size);
        initPlaceholder();
    }

    /**
     * Renders the anonymous drawable into placeholderBitmap and points the shader at it, which
     * replaces any image shader until updateShader or onDraw swaps it back.
     */
    public final void initPlaceholder() {
        Drawable drawable = ResourceUtils.getDrawable(getContext(), R.drawable.product_logo_avatar_anonymous_color_24);
        placeholderBitmap = toBitmap(drawable);
        shader = new BitmapShader(placeholderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    }

    /**
     * With no image bitmap the previous shader stays in place; onDraw then draws nothing for the
     * image.
     */
    public final void updateShader() {
        if (imageBitmap != null) {
            shader = new BitmapShader(imageBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }
    }

    public final void drawBitmap(Canvas canvas, Bitmap bitmap, Paint paint) {
        Matrix matrix = this.matrix;
        matrix.reset();
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        srcRect.set(0.0f, 0.0f, width, height);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        float viewWidth = getWidth();
        int paddingRight = getPaddingRight();
        RectF rect = dstRect;
        // For a 48px square view with 4px padding on every side the target is (4,4)-(44,44), a
        // 40px square.
        rect.set(paddingLeft, paddingTop, viewWidth - paddingRight, getHeight() - getPaddingBottom());
        // Scale the whole bitmap into the padded view bounds.
        matrix.setRectToRect(srcRect, rect, Matrix.ScaleToFit.FILL);
        // The matrix maps the shader from bitmap pixels onto the target; FILL scales each axis
        // separately, so a 100x50 bitmap in a 40x40 target is scaled 0.4 wide and 0.8 tall.
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        if (this.circular) {
            RectF rectF = this.dstRect;
            // The radius is half the smaller side, so a non-square area still gets a full circle.
            // In the 48px example it is 20 at (24,24).
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2.0f, paint);
        } else {
            RectF rectF = this.dstRect;
            canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
        }
    }

    public final Bitmap toBitmap(Drawable drawable) {
        Bitmap createBitmap;
        if (drawable == null) {
            return null;
        }
        // Outside placeholder mode a BitmapDrawable's own bitmap is returned, so no new bitmap is
        // drawn.
        if ((drawable instanceof BitmapDrawable) && !showPlaceholder) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            // The new bitmap has the intrinsic size and the drawable is drawn into it. A size
            // of zero or less makes createBitmap throw, which yields null.
            createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            drawable.draw(bitmapCanvas);
        } catch (Exception unused) {
            createBitmap = null;
        }
        return createBitmap;
    }

    /**
     * Stores the placeholder mode and background color, builds the placeholder bitmap only if it
     * was never made, and requests a redraw.
     */
    public final void setPlaceholder(int color, boolean showPlaceholder) {
        this.showPlaceholder = showPlaceholder;
        this.color = color;
        this.useAlpha = true;
        if (this.showPlaceholder && this.placeholderBitmap == null) {
            initPlaceholder();
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint;
        // Keeps every drawing step inside the view's own bounds.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        if (this.showPlaceholder) {
            Paint placeholderPaint = new Paint();
            placeholderPaint.setAntiAlias(true);
            placeholderPaint.setColor(this.color);
            placeholderPaint.setAlpha(255);
            int height = getHeight();
            int width = getWidth();
            // The colored disc covers the whole view and ignores padding, while drawBitmap then
            // places the icon inside the padded area.
            canvas.drawCircle(width / 2.0f, height / 2.0f, Math.min(height, width) / 2.0f, placeholderPaint);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            paint.setColor(getContext().getColor(R.color.people_flat_avatar_anonymous_background_container_color));
            // Alpha 242 is about 95% opaque and 204 about 80%; when useAlpha is false the paint
            // keeps the alpha of the resource color.
            if (useAlpha) {
                // Lighter background colors get a more opaque placeholder.
                paint.setAlpha(ColorUtils5.colorLuminance(color) > 0.4f ? 242 : 204);
            }
            // The shader is rebuilt from the placeholder on every draw because an image setter may
            // have pointed it at imageBitmap since the last draw.
            if (placeholderBitmap == null) {
                initPlaceholder();
            } else {
                shader = new BitmapShader(placeholderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            drawBitmap(canvas, placeholderBitmap, paint);
            return;
        }
        Bitmap bitmap = this.imageBitmap;
        // With no placeholder and no image bitmap, nothing is drawn.
        if (bitmap != null) {
            paint = this.paint;
            updateShader();
            drawBitmap(canvas, bitmap, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // onDraw skips the base class, so the image appears only through imageBitmap and the
        // shader built from it.
        imageBitmap = bitmap;
        updateShader();
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        imageBitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public final void setImageResource(int i) {
        super.setImageResource(i);
        imageBitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A null URI clears imageBitmap; otherwise the drawable that the base class loaded is
        // converted.
        imageBitmap = uri != null ? toBitmap(getDrawable()) : null;
        updateShader();
    }
}
