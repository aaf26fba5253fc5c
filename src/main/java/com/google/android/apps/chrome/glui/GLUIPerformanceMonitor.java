/*
 * Times rendering on the GL thread in milliseconds: init seeds the baselines, and for each frame
 * startDraw and then stopDraw stamp System.nanoTime. From these stamps, draw time is end minus
 * start and frame interval is end minus the previous end. printDebugPerformance fills two 100-slot
 * ring buffers and logs their average, min and max once per full window. drawDebugPerformance
 * instead keeps smoothed figures in the min, max and average fields and paints them as bars on a
 * tick scale through the GLRenderer passed in.
 */
package com.google.android.apps.chrome.glui;

import android.util.Log;

class GLUIPerformanceMonitor {
    private static final String TAG = "GLUIPerformanceMonitor";

    /**
     * Window size: the length of both ring buffers and the number of samples between log reports.
     */
    private static final int mFrameCount = 100;
    private int mCurrentFrame = 0;
    private final float[] mDraws = new float[mFrameCount];
    private final float[] mFrames = new float[mFrameCount];

    private long mStartDraw;
    private long mEndDraw;
    /**
     * The previous frame's end stamp, kept so that a frame interval can be derived as mEndDraw
     * minus this value.
     */
    private long mLastEndDraw;

    private float mDrawMin;
    private float mDrawMax;
    private float mDrawAvg;

    private float mFrameMin;
    private float mFrameMax;
    private float mFrameAvg;

    private static final boolean debuggingPrintPerformance = false;
    private static final boolean debuggingOnScreenPerformance = false;

    public void init() {
        // Min starts high and max starts at zero so the first sample sets both.
        mDrawMin = 1000;
        mDrawMax = 0;
        mDrawAvg = 0;

        mFrameMin = 1000;
        mFrameMax = 0;
        mFrameAvg = 0;

        // Seeding all stamps here makes the first interval count from init rather than from an
        // unset zero.
        mStartDraw = System.nanoTime();
        mEndDraw = System.nanoTime();
        mLastEndDraw = mEndDraw;
    }

    public void startDraw() {
        mStartDraw = System.nanoTime();
    }

    public void stopDraw(GLRenderer renderer) {
        // Must shift before mEndDraw is overwritten, or the interval would always be zero.
        mLastEndDraw = mEndDraw;
        mEndDraw = System.nanoTime();
    }

    private void printDebugPerformance() {
        // Nanoseconds divided by 1e6 give milliseconds, for example 16,666,667 ns becomes about
        // 16.67 ms; despite the Fps names below, these values are intervals in ms.
        mFrames[mCurrentFrame % mFrameCount] = (float) ((mEndDraw - mLastEndDraw) / 1e6);
        mDraws[mCurrentFrame % mFrameCount] = (float) ((mEndDraw - mStartDraw) / 1e6);

        mCurrentFrame++;

        // True once per 100 samples, when every slot has just been refilled.
        if (mCurrentFrame % mFrameCount == 0) {
            float FpsMin = Float.MAX_VALUE;
            float FpsMax = 0;
            float Fps = 0;
            float MsMin = Float.MAX_VALUE;
            float MsMax = 0;
            float Ms = 0;
            for (int i = 0; i < mFrameCount; i++) {
                FpsMin = Math.min(FpsMin, mFrames[i]);
                FpsMax = Math.max(FpsMax, mFrames[i]);
                Fps += mFrames[i];
                MsMin = Math.min(MsMin, mDraws[i]);
                MsMax = Math.max(MsMax, mDraws[i]);
                Ms += mDraws[i];
            }
            Fps = Fps / (float) mFrameCount;
            Ms = Ms / (float) mFrameCount;

            // Rounds to two decimals: 16.6666 times 100 is 1666.66, which rounds to 1667 and gives
            // 16.67.
            FpsMin = Math.round(FpsMin * 100) / (float) 100.0;
            FpsMax = Math.round(FpsMax * 100) / (float) 100.0;
            Fps = Math.round(Fps * 100) / (float) 100.0;
            MsMin = Math.round(MsMin * 100) / (float) 100.0;
            MsMax = Math.round(MsMax * 100) / (float) 100.0;
            Ms = Math.round(Ms * 100) / (float) 100.0;

            Log.w(TAG, "--- Draw  " + Ms + " ms ( " + MsMin + " - " + MsMax + " )");
            Log.w(TAG, "### Frame " + Fps + " ms ( " + FpsMin + " - " + FpsMax + " )");
        }
    }

    private void drawDebugPerformance(GLRenderer renderer) {
        float msDraw = (float) ((mEndDraw - mStartDraw) / 1e6);
        mDrawMin = Math.min(msDraw, mDrawMin);
        mDrawMax = Math.max(msDraw, mDrawMax);
        // Each frame pulls min 1% toward max and then max 1% toward the new min, so old extremes
        // fade; min 10 and max 20 become 10.1 and 19.901.
        mDrawMin = mDrawMin * 0.99f + mDrawMax * 0.01f;
        mDrawMax = mDrawMax * 0.99f + mDrawMin * 0.01f;
        // Exponential moving average with weight 0.1 on the newest sample.
        mDrawAvg = mDrawAvg * 0.9f + msDraw * 0.1f;

        float msFrame = (float) ((mEndDraw - mLastEndDraw) / 1e6);
        // Intervals of 120 ms or more leave the frame figures untouched, so long pauses do not
        // stretch the range.
        if (msFrame < 120) {
            mFrameMin = Math.min(msFrame, mFrameMin);
            mFrameMax = Math.max(msFrame, mFrameMax);
            mFrameMin = mFrameMin * 0.99f + mFrameMax * 0.01f;
            mFrameMax = mFrameMax * 0.99f + mFrameMin * 0.01f;
            mFrameAvg = mFrameAvg * 0.9f + msFrame * 0.1f;
        }

        float Space = 60.0f;
        // Pixels per ms: 60 ms span the width less a 20 px margin on each side; a width of 1240
        // gives 1200 / 60 = 20.
        float msX = (renderer.getWidth() - 2 * 20f) / Space;

        // Caps the figures at 72 ms, which limits how far the bars run.
        mFrameMin = Math.min(mFrameMin, 18 * 4);
        mFrameMax = Math.min(mFrameMax, 18 * 4);
        mDrawMin = Math.min(mDrawMin, 18 * 4);
        mDrawMax = Math.min(mDrawMax, 18 * 4);

        renderer.useColorProgram(1, 1, 1, 0.5f);
        renderer.drawQuad(0, 0, renderer.getWidth(), 70);

        renderer.useColorProgram(0, 0, 0, 0.5f);
        // One tick per ms from 0 to 60 inclusive, taller at every 5th and tallest at every 10th.
        for (int i = 0; i <= Space; i++) {
            if (i % 10 == 0) {
                renderer.drawQuad(20 + i * msX, 20, 3, 30);
            } else if (i % 5 == 0) {
                renderer.drawQuad(20 + i * msX, 20, 2, 20);
            } else {
                renderer.drawQuad(20 + i * msX, 20, 1, 10);
            }
        }

        renderer.useColorProgram(0, 1, 0, 0.5f);
        // Green marks draw time: a thin average bar and a wider min-to-max band.
        renderer.drawQuad(20, 25, mDrawAvg * msX, 5);
        renderer.drawQuad(20 + mDrawMin * msX, 20, (mDrawMax - mDrawMin) * msX, 15);

        renderer.useColorProgram(1, 0, 0, 0.5f);
        // Red marks frame interval with the same layout, placed lower.
        renderer.drawQuad(20, 40, mFrameAvg * msX, 5);
        renderer.drawQuad(20 + mFrameMin * msX, 35, (mFrameMax - mFrameMin) * msX, 15);

        renderer.flushDeferredDraw();
    }
}
