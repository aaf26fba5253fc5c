package com.google.android.apps.chrome.glui;

import android.graphics.Color;
import android.opengl.GLES20;

import com.google.android.apps.chrome.thumbnail.GLTexture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayDeque;

/**
 * Draws 2D quads with OpenGL ES 2.0, in view pixels with the origin at the top left. Keeps a
 * stack of scale-and-translate matrices, a depth, and three programs: plain colour, 2D texture
 * and external (SurfaceTexture) texture.
 */
public class GLRenderer {
    private static final String TAG = "GLRenderer";

    private static final String VERTEX_SHADER =
            "uniform vec4 uViewport;\n"  // scale x, scale y, offset x, offset y
            + "uniform float uDepth;\n"
            + "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "attribute float aAlpha;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying float vAlpha;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition * uViewport.xy + uViewport.zw, uDepth, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "  vAlpha = aAlpha;\n"
            + "}\n";
    private static final String COLOR_FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform vec4 uColor;\n"
            + "void main() { gl_FragColor = uColor; }\n";
    private static final String TEXTURE_FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying float vAlpha;\n"
            + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord) * vAlpha; }\n";
    private static final String EXTERNAL_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "varying float vAlpha;\n"
            + "void main() { gl_FragColor = texture2D(uTexture, vTexCoord) * vAlpha; }\n";

    private int mColorProgram;
    private int mTextureProgram;
    private int mExternalProgram;
    private int mCurrentProgram;
    private boolean mTextured;

    private int mWidth;
    private int mHeight;
    private float mDepth;

    /** Current transform: x' = mMatrix[0] * x + mMatrix[2], y' = mMatrix[1] * y + mMatrix[3]. */
    private float[] mMatrix = {1, 1, 0, 0};
    private final ArrayDeque<float[]> mMatrixStack = new ArrayDeque<float[]>();

    /** Whether opaque quads are sorted by depth with a depth test. */
    private static boolean sUseDepthOptimization = true;

    private final float[] mVertices = new float[20];
    private final FloatBuffer mVertexBuffer = ByteBuffer.allocateDirect(20 * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer();

    /** Applies to renderers that start a frame after this call. */
    public static void setUseDepthOptimization(boolean useDepthOptimization) {
        sUseDepthOptimization = useDepthOptimization;
    }

    public void onSurfaceCreated() {
        initializeProgram();
    }

    /** Builds the programs; called for each new GL context. */
    public void initializeProgram() {
        mColorProgram = buildProgram(COLOR_FRAGMENT_SHADER);
        mTextureProgram = buildProgram(TEXTURE_FRAGMENT_SHADER);
        mExternalProgram = buildProgram(EXTERNAL_FRAGMENT_SHADER);
        mCurrentProgram = 0;
    }

    public void onSurfaceChanged(int width, int height) {
        mWidth = width;
        mHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    public void onStartFrame() {
        mMatrixStack.clear();
        mMatrix = new float[] {1, 1, 0, 0};
        mDepth = 0;
        if (sUseDepthOptimization) {
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        } else {
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        }
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void onDrawFrame() {
        mCurrentProgram = 0;
    }

    public void onFinishFrame() {
        flushDeferredDraw();
    }

    /** Called once the view showing this renderer has been hidden. */
    public void onViewHidden() {
    }

    public int getWidth() {
        return mWidth;
    }

    public void clear(int color) {
        GLES20.glClearColor(Color.red(color) / 255f, Color.green(color) / 255f,
                Color.blue(color) / 255f, Color.alpha(color) / 255f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    /** Sends the quads drawn so far to the GPU. */
    public void flushDeferredDraw() {
        GLES20.glFlush();
    }

    public void pushMatrix() {
        mMatrixStack.push(mMatrix.clone());
    }

    public void popMatrix() {
        mMatrix = mMatrixStack.pop();
    }

    public void scale(float scale) {
        scale(scale, scale);
    }

    public void scale(float sx, float sy) {
        mMatrix[0] *= sx;
        mMatrix[1] *= sy;
    }

    public void translate(float dx, float dy) {
        mMatrix[2] += mMatrix[0] * dx;
        mMatrix[3] += mMatrix[1] * dy;
    }

    /** @param depth The depth of the quads drawn next, from -1 (front) to 1 (back). */
    public void setDepth(float depth) {
        mDepth = depth;
    }

    public void useColorProgram(float r, float g, float b, float a) {
        useProgram(mColorProgram);
        mTextured = false;
        // Colours are drawn premultiplied, to match the blend function.
        GLES20.glUniform4f(GLES20.glGetUniformLocation(mColorProgram, "uColor"),
                r * a, g * a, b * a, a);
    }

    /** @param external Whether the next texture is a SurfaceTexture's (external) texture. */
    public void useTextureProgram(boolean external) {
        useProgram(external ? mExternalProgram : mTextureProgram);
        mTextured = true;
    }

    /** @return Whether the texture is bound and can be drawn. */
    public boolean bind(GLTexture texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        return texture != null && texture.bind();
    }

    public void drawQuad(float x, float y, float width, float height) {
        drawQuad(x, y, width, height, 0, 0, 1, 1, 1);
    }

    /**
     * Draws the rectangle (x, y, width, height) with texture coordinates (u0, v0) at its top left
     * and (u1, v1) at its bottom right, at the given alpha when a texture program is in use.
     */
    public void drawQuad(float x, float y, float width, float height,
            float u0, float v0, float u1, float v1, float alpha) {
        drawQuad(x, y, width, height, u0, v0, u1, v1, alpha, alpha, alpha, alpha);
    }

    /**
     * As above, with an alpha for each corner: top left, bottom left, top right, bottom right.
     */
    public void drawQuad(float x, float y, float width, float height,
            float u0, float v0, float u1, float v1,
            float alphaTopLeft, float alphaBottomLeft, float alphaTopRight,
            float alphaBottomRight) {
        if (mCurrentProgram == 0 || mWidth == 0 || mHeight == 0) return;
        float x0 = mMatrix[0] * x + mMatrix[2];
        float y0 = mMatrix[1] * y + mMatrix[3];
        float x1 = mMatrix[0] * (x + width) + mMatrix[2];
        float y1 = mMatrix[1] * (y + height) + mMatrix[3];
        float[] v = mVertices;
        v[0] = x0; v[1] = y0; v[2] = u0; v[3] = v0; v[4] = alphaTopLeft;
        v[5] = x0; v[6] = y1; v[7] = u0; v[8] = v1; v[9] = alphaBottomLeft;
        v[10] = x1; v[11] = y0; v[12] = u1; v[13] = v0; v[14] = alphaTopRight;
        v[15] = x1; v[16] = y1; v[17] = u1; v[18] = v1; v[19] = alphaBottomRight;
        mVertexBuffer.position(0);
        mVertexBuffer.put(v).position(0);

        int program = mCurrentProgram;
        GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "uViewport"),
                2f / mWidth, -2f / mHeight, -1f, 1f);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uDepth"), mDepth);
        if (mTextured) GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        bindAttribute(program, "aPosition", 0, 2);
        if (mTextured) {
            bindAttribute(program, "aTexCoord", 2, 2);
            bindAttribute(program, "aAlpha", 4, 1);
        }
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLErrorChecker.checkGlError("drawQuad");
    }

    private void bindAttribute(int program, String name, int offset, int size) {
        int location = GLES20.glGetAttribLocation(program, name);
        if (location < 0) return;
        mVertexBuffer.position(offset);
        GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 20, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(location);
    }

    private void useProgram(int program) {
        if (mCurrentProgram != program) {
            GLES20.glUseProgram(program);
            mCurrentProgram = program;
        }
    }

    private static int buildProgram(String fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
        GLErrorChecker.checkGlError("buildProgram");
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
