/*
 * Implements the w0_2.e_2 listener interface by handing callbacks straight to static helpers on
 * y0_2, x0_2 or j4.m_2. Each handler passes itself first, followed by its own arguments unchanged.
 * The class declares no fields, so no state carries from one callback to the next within it. K is
 * the only handler that forwards nothing. Construction takes a PlayerActivityHolder, matching how
 * ServerDownPlayerListener is built.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.MediaItem;

import j2.j1_2;
import j2.w0_2;
import j2.x0_2;
import j2.y0_2;

import java.util.List;

public class PlayerEventForwarder implements w0_2.e_2 {
    public PlayerEventForwarder(PlayerActivityHolder owner) {
    }

    /**
     * K is the single callback with no body, so a repeatMode arriving here never reaches y0_2 or
     * x0_2.
     */
    @Override public void K(int repeatMode) { }
    @Override public void D(MediaItem mediaItem, int reason) { y0_2.h(this, mediaItem, reason); }
    @Override public void z(j1_2 timeline, int reason) { y0_2.w(this, timeline, reason); }
    @Override public void N(j2.l0_2 mediaMetadata) { y0_2.i(this, mediaMetadata); }
    @Override public void B(List metadata) { y0_2.b(this, metadata); }
    @Override public void L(boolean playWhenReady, int playbackState) { y0_2.k(this, playWhenReady, playbackState); }
    /**
     * w is the one callback given the w0_2 instance itself, and it passes both the player and the
     * events object on as received.
     */
    @Override public void w(w0_2 player, w0_2.d_2 events) { y0_2.e(this, player, events); }
    @Override public void h(boolean isPlaying) { x0_2.e(this, isPlaying); }
    @Override public void S(boolean isLoading) { y0_2.s(this, isLoading); }
    @Override public void x(boolean isLoading) { y0_2.f(this, isLoading); }
    @Override public void k0(boolean shuffleModeEnabled) { y0_2.g(this, shuffleModeEnabled); }
    @Override public void u(n2.a_2 metadata) { y0_2.c(this, metadata); }
    @Override public void s(int playbackState) { y0_2.r(this, playbackState); }
    @Override public void e(int reason) { y0_2.n(this, reason); }
    @Override public void U(c3.a_2 cueGroup) { y0_2.j(this, cueGroup); }
    @Override public void d(j4.t_2 videoSize) { y0_2.y(this, videoSize); }
    @Override public void W(j2.u0_2 playbackParameters) { y0_2.l(this, playbackParameters); }
    /**
     * C only forwards its j2.p_2 value here, while ServerDownPlayerListener reacts to the same
     * callback by calling releasePlayer and fetchChannels.
     */
    @Override public void C(j2.p_2 error) { y0_2.o(this, error); }
    @Override public void j0(int audioSessionId, boolean skipSilenceEnabled) { y0_2.d(this, audioSessionId, skipSilenceEnabled); }
    @Override public void I(w0_2.f_2 oldPosition, w0_2.f_2 newPosition, int reason) { y0_2.p(this, oldPosition, newPosition, reason); }
    @Override public void a() { y0_2.q(this); }
    @Override public void g(l3.k0_2 tracks, f4.i_2 selection) { y0_2.x(this, tracks, selection); }
    @Override public void V(int width, int height) { y0_2.v(this, width, height); }
    @Override public void b() { x0_2.q(this); }
    @Override public void o(List cues) { y0_2.u(this, cues); }
    @Override public void j(int state) { x0_2.n(this, state); }
    @Override
    public void f(boolean playWhenReady, int reason) {
        x0_2.m(this, playWhenReady, reason);
    }
    @Override public void c(boolean shuffleModeEnabled) { y0_2.t(this, shuffleModeEnabled); }
    /**
     * m is the only callback routed to j4.m_2 rather than y0_2 or x0_2. All four arguments,
     * including the float ratio, pass through untouched.
     */
    @Override public void m(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) { j4.m_2.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio); }
    @Override public void n(j1_2 timeline, Object manifest, int reason) { x0_2.u(this, timeline, manifest, reason); }
    /**
     * y closes the list and, like every handler except K, just relays its argument to y0_2.
     */
    @Override public void y(w0_2.b_2 events) { y0_2.a(this, events); }
}
