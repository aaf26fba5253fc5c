/*
 * Wraps a player so that each overridden call first runs ensureApplicationThread, which calls the
 * delegate's J0, and then forwards to either the superclass method or the delegate field directly.
 * The helper methods at the end read player state only through these overrides, gating each group
 * of reads on an H0 availability query and falling back to fixed defaults when it returns false.
 * buildPlaybackInfo combines snapshotPlaybackState with duration, buffering and timing reads into
 * one SessionState4.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Forwarding player that checks the calling thread with its delegate before every call.
 */
public final class ThreadCheckingPlayer extends DelegatingPlayer {


    /**
     * Every override follows the same order: the thread check runs before the call is forwarded,
     * so nothing reaches the player if the check throws.
     */
    @Override
    public final void A(int controlGroup) {
        ensureApplicationThread();
        super.A(controlGroup);
    }

    @Override
    public final void A0() {
        ensureApplicationThread();
        super.A0();
    }

    @Override
    public final PlaybackDetails B() {
        ensureApplicationThread();
        return super.B();
    }

    @Override
    public final void B0() {
        ensureApplicationThread();
        super.B0();
    }

    @Override
    public final SortedItemList C() {
        ensureApplicationThread();
        return super.C();
    }

    /**
     * Unlike most overrides, this one bypasses the superclass and calls the delegate field
     * directly; the check still runs first.
     */
    @Override
    public final TrackFormat C0() {
        ensureApplicationThread();
        return this.delegate.C0();
    }

    @Override
    public final void D0(List list) {
        ensureApplicationThread();
        super.D0(list);
    }

    @Override
    public final void E(TrackFormat trackFormat) {
        ensureApplicationThread();
        super.E(trackFormat);
    }

    @Override
    public final long E0() {
        ensureApplicationThread();
        return super.E0();
    }

    @Override
    public final int F() {
        ensureApplicationThread();
        return super.F();
    }

    /**
     * Source of the current item for snapshotPlaybackState, currentMediaItemOrNull and
     * currentTimelineOrEmpty, each of which calls it only after H0(16) is true.
     */
    @Override
    public final SerializedRequest F0() {
        ensureApplicationThread();
        return this.delegate.F0();
    }

    @Override
    public final void G(boolean z) {
        ensureApplicationThread();
        super.G(z);
    }

    @Override
    public final void H(SerializedRequest serializedRequest) {
        ensureApplicationThread();
        super.H(serializedRequest);
    }

    /**
     * Availability query used by the helpers below: they pass 16, 17, 18 and 23 and read the
     * matching state only on true.
     */
    @Override
    public final boolean H0(int i) {
        ensureApplicationThread();
        return this.delegate.H0(i);
    }

    @Override
    public final void I(List list, int i, int i2) {
        ensureApplicationThread();
        super.I(list, i, i2);
    }

    @Override
    public final boolean I0() {
        ensureApplicationThread();
        return super.I0();
    }

    @Override
    public final int J() {
        ensureApplicationThread();
        return super.J();
    }

    /**
     * Returns the timeline object that snapshotPlaybackState and currentTimelineOrEmpty read when
     * H0(17) is true.
     */
    @Override
    public final n4t K() {
        ensureApplicationThread();
        return this.delegate.K();
    }

    @Override
    public final boolean K0() {
        ensureApplicationThread();
        return super.K0();
    }

    @Override
    public final void L(int i, SerializedRequest serializedRequest) {
        ensureApplicationThread();
        super.L(i, serializedRequest);
    }

    @Override
    public final boolean L0() {
        ensureApplicationThread();
        return super.L0();
    }

    @Override
    public final void M() {
        ensureApplicationThread();
        super.M();
    }

    @Override
    public final void N() {
        ensureApplicationThread();
        super.N();
    }

    @Override
    public final ImmutableConfig O() {
        ensureApplicationThread();
        return super.O();
    }

    @Override
    public final void P() {
        ensureApplicationThread();
        super.P();
    }

    @Override
    public final int Q() {
        ensureApplicationThread();
        return this.delegate.Q();
    }

    @Override
    public final long R() {
        ensureApplicationThread();
        return this.delegate.R();
    }

    @Override
    public final void S(int i, long j) {
        ensureApplicationThread();
        super.S(i, j);
    }

    @Override
    public final IntegerSet T() {
        ensureApplicationThread();
        return this.delegate.T();
    }

    @Override
    public final boolean U() {
        ensureApplicationThread();
        return super.U();
    }

    @Override
    public final void V(boolean z) {
        ensureApplicationThread();
        super.V(z);
    }

    @Override
    public final long W() {
        ensureApplicationThread();
        return super.W();
    }

    @Override
    public final void X(PlayerEventListener playerEventListener) {
        ensureApplicationThread();
        super.X(playerEventListener);
    }

    /**
     * Also read by currentTimelineOrEmpty, which passes its value through AdConstants.E, and by
     * buildPlaybackInfo.
     */
    @Override
    public final long Y() {
        ensureApplicationThread();
        return this.delegate.Y();
    }

    @Override
    public final int Z() {
        ensureApplicationThread();
        return super.Z();
    }

    @Override
    public final void a() {
        ensureApplicationThread();
        super.a();
    }

    @Override
    public final ScaleSpec a0() {
        ensureApplicationThread();
        return super.a0();
    }

    @Override
    public final u6l b() {
        ensureApplicationThread();
        return super.b();
    }

    @Override
    public final float b0() {
        ensureApplicationThread();
        return super.b0();
    }

    @Override
    public final void c(u6l audioSink) {
        ensureApplicationThread();
        super.c(audioSink);
    }

    @Override
    public final AudioAttributesConverter c0() {
        ensureApplicationThread();
        return this.delegate.c0();
    }

    @Override
    public final boolean d() {
        ensureApplicationThread();
        return this.delegate.d();
    }

    @Override
    public final ViewState d0() {
        ensureApplicationThread();
        return this.delegate.d0();
    }

    @Override
    public final int e() {
        ensureApplicationThread();
        return super.e();
    }

    @Override
    public final void e0(int i, int i2) {
        ensureApplicationThread();
        super.e0(i, i2);
    }

    @Override
    public final void f(float f) {
        ensureApplicationThread();
        super.f(f);
    }

    @Override
    public final int f0() {
        ensureApplicationThread();
        return super.f0();
    }

    @Override
    public final int g() {
        ensureApplicationThread();
        return super.g();
    }

    @Override
    public final void g0(long j) {
        ensureApplicationThread();
        super.g0(j);
    }

    /**
     * Direct delegate read; snapshotPlaybackState calls it only after H0(16) is true.
     */
    @Override
    public final long getCurrentPosition() {
        ensureApplicationThread();
        return this.delegate.getCurrentPosition();
    }

    /**
     * Read by buildPlaybackInfo only when H0(16) is true; otherwise the -9223372036854775807
     * default is kept.
     */
    @Override
    public final long getDuration() {
        ensureApplicationThread();
        return this.delegate.getDuration();
    }

    @Override
    public final boolean h() {
        ensureApplicationThread();
        return super.h();
    }

    @Override
    public final void h0(float f) {
        ensureApplicationThread();
        super.h0(f);
    }

    @Override
    public final long i() {
        ensureApplicationThread();
        return super.i();
    }

    @Override
    public final void i0(int i) {
        ensureApplicationThread();
        super.i0(i);
    }

    @Override
    public final boolean isPlaying() {
        ensureApplicationThread();
        return super.isPlaying();
    }

    @Override
    public final void j(SerializedRequest serializedRequest, long j) {
        ensureApplicationThread();
        super.j(serializedRequest, j);
    }

    @Override
    public final long j0() {
        ensureApplicationThread();
        return super.j0();
    }

    @Override
    public final void k() {
        ensureApplicationThread();
        super.k();
    }

    @Override
    public final long k0() {
        ensureApplicationThread();
        return super.k0();
    }

    @Override
    public final int l() {
        ensureApplicationThread();
        return this.delegate.l();
    }

    @Override
    public final void l0(int i, List list) {
        ensureApplicationThread();
        super.l0(i, list);
    }

    @Override
    public final void m() {
        ensureApplicationThread();
        super.m();
    }

    @Override
    public final long m0() {
        ensureApplicationThread();
        return super.m0();
    }

    @Override
    public final void n() {
        ensureApplicationThread();
        super.n();
    }

    @Override
    public final void n0(List list, long j, int i) {
        ensureApplicationThread();
        super.n0(list, j, i);
    }

    @Override
    public final void o(int i, boolean z) {
        ensureApplicationThread();
        super.o(i, z);
    }

    @Override
    public final TrackFormat o0() {
        ensureApplicationThread();
        return this.delegate.o0();
    }

    @Override
    public final void p() {
        ensureApplicationThread();
        super.p();
    }

    /**
     * Read by snapshotPlaybackState only when H0(17) is true, as is Z(); otherwise both are 0.
     */
    @Override
    public final int p0() {
        ensureApplicationThread();
        return this.delegate.p0();
    }

    @Override
    public final void pause() {
        ensureApplicationThread();
        super.pause();
    }

    @Override
    public final void play() {
        ensureApplicationThread();
        super.play();
    }

    @Override
    public final void q(int i) {
        ensureApplicationThread();
        super.q(i);
    }

    @Override
    public final void q0(int i) {
        ensureApplicationThread();
        super.q0(i);
    }

    @Override
    public final void r(ImmutableConfig immutableConfig) {
        ensureApplicationThread();
        super.r(immutableConfig);
    }

    @Override
    public final void r0(PlayerEventListener playerEventListener) {
        ensureApplicationThread();
        super.r0(playerEventListener);
    }

    @Override
    public final void s(int i) {
        ensureApplicationThread();
        super.s(i);
    }

    @Override
    public final void s0(int i, int i2) {
        ensureApplicationThread();
        super.s0(i, i2);
    }

    @Override
    public final void stop() {
        ensureApplicationThread();
        super.stop();
    }

    @Override
    public final void t(int i, int i2) {
        ensureApplicationThread();
        super.t(i, i2);
    }

    @Override
    public final void t0(int i, int i2, int i3) {
        ensureApplicationThread();
        super.t0(i, i2, i3);
    }

    @Override
    public final void u(SurfaceHolder surfaceHolder) {
        ensureApplicationThread();
        super.u(surfaceHolder);
    }

    @Override
    public final void u0(List list) {
        ensureApplicationThread();
        super.u0(list);
    }

    @Override
    public final void v() {
        ensureApplicationThread();
        super.v();
    }

    @Override
    public final boolean v0() {
        ensureApplicationThread();
        return super.v0();
    }

    @Override
    public final PlaybackException w() {
        ensureApplicationThread();
        return super.w();
    }

    @Override
    public final void w0(SerializedRequest serializedRequest) {
        ensureApplicationThread();
        super.w0(serializedRequest);
    }

    @Override
    public final void x(boolean z) {
        ensureApplicationThread();
        super.x(z);
    }

    @Override
    public final boolean x0() {
        ensureApplicationThread();
        return super.x0();
    }

    @Override
    public final void y() {
        ensureApplicationThread();
        super.y();
    }

    @Override
    public final long y0() {
        ensureApplicationThread();
        return this.delegate.y0();
    }

    @Override
    public final void z() {
        ensureApplicationThread();
        super.z();
    }

    @Override
    public final void z0(int i) {
        ensureApplicationThread();
        super.z0(i);
    }

    /**
     * Reads the current position state into a PositionSnapshot under two availability checks:
     * H0(17) gates p0() and Z(), which default to 0, and H0(16) gates the current item F0() and
     * the four values from getCurrentPosition, k0, F and f0, which default to null, 0, 0, -1 and
     * -1. E.g. with H0(16) false and H0(17) true, the snapshot carries p0() and Z() but a null
     * item, zero positions and -1 for both indices.
     */
    public final PositionSnapshot snapshotPlaybackState() {
        // H0(16) is queried once and reused for the item and all four position reads.
        boolean commandsAvailable = H0(16);
        boolean timelineAvailable = H0(17);
        int i;
        int periodIndex;
        if (timelineAvailable) {
            i = p0();
            periodIndex = Z();
        } else {
            i = 0;
            periodIndex = 0;
        }
        if (timelineAvailable) {
            n4t timeline = K();
            if (!timeline.o()) {
                timeline.n();
                int uptimeMillis = timeline.m(i, new TimelineWindow(), 0L).uptimeMillis;
                String str = AdConstants.a;
            }
        }
        // A null here means H0(16) was false or F0() itself returned null.
        SerializedRequest currentMediaItem = commandsAvailable ? F0() : null;
        long contentPosition = 0;
        int adGroupIndex = -1;
        int currentWindowIndex = -1;
        long currentPosition = 0;
        if (commandsAvailable) {
            currentPosition = getCurrentPosition();
            contentPosition = k0();
            adGroupIndex = F();
            currentWindowIndex = f0();
        }
        // The first and fourth constructor slots are always null.
        return new PositionSnapshot(null, i, currentMediaItem, null, periodIndex, currentPosition, contentPosition, adGroupIndex, currentWindowIndex);
    }

    /**
     * Returns the current item only when H0(16) is true and null otherwise; currentTimelineOrEmpty
     * uses it as its second test.
     */
    public final SerializedRequest currentMediaItemOrNull() {
        if (H0(16)) {
            return F0();
        }
        return null;
    }

    /**
     * Chooses the timeline in three steps: the player's own K() when H0(17) is true; otherwise, if
     * a current item exists, a single-period timeline built from it; otherwise the shared empty
     * n4t.a. The middle case needs H0(16) true and F0() non-null, and then calls F0() a second
     * time to fill field e.
     */
    public final n4t currentTimelineOrEmpty() {
        n4t timeline;
        if (H0(17)) {
            timeline = K();
        } else if (currentMediaItemOrNull() != null) {
            SinglePeriodTimeline2 singlePeriodTimeline = new SinglePeriodTimeline2();
            singlePeriodTimeline.e = F0();
            singlePeriodTimeline.f = K0();
            singlePeriodTimeline.g = I0();
            // Field h gets LiveSettings.f only when L0() is true and null otherwise, and field i
            // gets Y() converted by AdConstants.E.
            singlePeriodTimeline.h = L0() ? LiveSettings.f : null;
            singlePeriodTimeline.i = AdConstants.E(Y());
            timeline = singlePeriodTimeline;
        } else {
            // n4t.a is one shared instance, returned when neither the timeline nor a current item
            // is available.
            timeline = n4t.a;
        }
        return timeline;
    }

    /**
     * Returns the delegate's metadata only when H0(18) is true and the fixed TrackFormat.O
     * otherwise, so callers need no availability check of their own.
     */
    public final TrackFormat currentMediaMetadataOrDefault() {
        return H0(18) ? C0() : TrackFormat.O;
    }

    /**
     * The && short-circuits, so v0() is called, and its thread check run, only when H0(23) is
     * true; otherwise the result is false.
     */
    public final boolean isPlayingAdOrDefault() {
        return H0(23) && v0();
    }

    /**
     * Each override calls this before forwarding, and the helpers call several overrides, so one
     * helper call can run J0 many times; e.g. currentMediaMetadataOrDefault runs it twice when
     * H0(18) is true, once in H0 and once in C0.
     */
    public final void ensureApplicationThread() {
        Looper.myLooper();
        this.delegate.J0();
    }

    /**
     * Adds no state of its own beyond what DelegatingPlayer keeps.
     */
    public ThreadCheckingPlayer(PlaybackPlayer playbackPlayer) {
        super(playbackPlayer);

    }

    /**
     * Gathers a snapshot and timing values into a SessionState4, all behind H0(16): when it is
     * false, playingNow is false, the getDuration, R() and Y() values stay at -9223372036854775807
     * (Long.MIN_VALUE + 1), and the m0, l, i and y0 values stay 0. snapshotPlaybackState runs its
     * own H0(16) check again, and nowElapsedRealtime is read from SystemClock.elapsedRealtime() at
     * call time whatever H0 returns.
     */
    public final SessionState4 buildPlaybackInfo() {
        boolean commandsAvailable = H0(16);
        Object unused = SessionState4.k;
        PositionSnapshot playbackState = snapshotPlaybackState();

        long duration = -9223372036854775807L;
        long liveOffset = -9223372036854775807L;
        long contentLive = -9223372036854775807L;
        long elapsedRealtime = 0;
        long bufferedPosition = 0;
        long totalBufferedDuration = 0;
        int positionBufferedMs = 0;

        // h() is only called when H0(16) is true, because && stops at a false first operand.
        boolean playingNow = commandsAvailable && h() ? true : false;
        long nowElapsedRealtime = SystemClock.elapsedRealtime();

        // The ten values are passed to SessionState4 by position, so swapping two of the long
        // locals still compiles but puts each value in the other's slot.
        if (commandsAvailable) {
            duration = getDuration();
            elapsedRealtime = m0();
            positionBufferedMs = l();
            bufferedPosition = i();
            contentLive = R();
            liveOffset = Y();
            totalBufferedDuration = y0();
        }
        return new SessionState4(
                playbackState,
                playingNow,
                nowElapsedRealtime,
                duration,
                elapsedRealtime,
                positionBufferedMs,
                bufferedPosition,
                contentLive,
                liveOffset,
                totalBufferedDuration);
    }
}
