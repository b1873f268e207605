/*
 * Receives player callbacks without acting on them itself: K has an empty body, and each other
 * callback passes this listener and its arguments unchanged to a static method of y0_2, x0_2 or
 * j4.m_2. It keeps no fields, and the TvPlayerActivity given to the constructor is dropped.
 * TvPlayerActivity adds one to each player it builds, just before the RetryOnErrorListener.
 */
package com.solritro.afghantv;

import com.google.android.exoplayer2.MediaItem;

import j2.j1_2;
import j2.w0_2;
import j2.x0_2;
import j2.y0_2;

import java.util.List;

public class SilentPlayerListener implements w0_2.e_2 {

    public SilentPlayerListener(TvPlayerActivity activity) {
    }

    /**
     * B, like the rest, adds no logic, so changing a callback's effect means changing or replacing
     * the static call it makes.
     */
    @Override
    public void B(List metadata) {
        y0_2.b(this, metadata);
    }

    /**
     * C forwards to y0_2.o only; the reload on C comes from RetryOnErrorListener, registered
     * alongside this one.
     */
    @Override
    public void C(j2.p_2 error) {
        y0_2.o(this, error);
    }

    @Override
    public void D(MediaItem mediaItem, int reason) {
        y0_2.h(this, mediaItem, reason);
    }

    @Override
    public void I(w0_2.f_2 oldPosition, w0_2.f_2 newPosition, int reason) {
        y0_2.p(this, oldPosition, newPosition, reason);
    }

    /**
     * K is the one callback that forwards nothing, so its int argument goes nowhere.
     */
    @Override
    public void K(int repeatMode) {

    }

    @Override
    public void L(boolean playWhenReady, int reason) {
        y0_2.k(this, playWhenReady, reason);
    }

    @Override
    public void N(j2.l0_2 mediaMetadata) {
        y0_2.i(this, mediaMetadata);
    }

    @Override
    public void S(boolean shuffleModeEnabled) {
        y0_2.s(this, shuffleModeEnabled);
    }

    @Override
    public void U(c3.a_2 metadata) {
        y0_2.j(this, metadata);
    }

    @Override
    public void V(int width, int height) {
        y0_2.v(this, width, height);
    }

    @Override
    public void W(j2.u0_2 playbackParameters) {
        y0_2.l(this, playbackParameters);
    }

    @Override
    public void a() {
        y0_2.q(this);
    }

    /**
     * b, f, h, j and n forward to x0_2 and m to j4.m_2; every other callback goes to y0_2.
     */
    @Override
    public void b() {
        x0_2.q(this);
    }

    @Override
    public void c(boolean isLoading) {
        y0_2.t(this, isLoading);
    }

    @Override
    public void d(j4.t_2 videoSize) {
        y0_2.y(this, videoSize);
    }

    @Override
    public void e(int playbackState) {
        y0_2.n(this, playbackState);
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        x0_2.m(this, playWhenReady, playbackState);
    }

    @Override
    public void g(l3.k0_2 trackGroups, f4.i_2 trackSelections) {
        y0_2.x(this, trackGroups, trackSelections);
    }

    @Override
    public void h(boolean isLoading) {
        x0_2.e(this, isLoading);
    }

    @Override
    public void j(int state) {
        x0_2.n(this, state);
    }

    @Override
    public void j0(int currentWindowIndex, boolean playWhenReady) {
        y0_2.d(this, currentWindowIndex, playWhenReady);
    }

    @Override
    public void k0(boolean isLoading) {
        y0_2.g(this, isLoading);
    }

    /**
     * m hands width, height, rotation and ratio to j4.m_2.a in the order received, unchecked.
     */
    @Override
    public void m(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        j4.m_2.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    @Override
    public void n(j1_2 timeline, Object manifest, int reason) {
        x0_2.u(this, timeline, manifest, reason);
    }

    @Override
    public void o(List metadata) {
        y0_2.u(this, metadata);
    }

    @Override
    public void s(int repeatMode) {
        y0_2.r(this, repeatMode);
    }

    @Override
    public void u(n2.a_2 playbackSource) {
        y0_2.c(this, playbackSource);
    }

    @Override
    public void w(w0_2 player, w0_2.d_2 events) {
        y0_2.e(this, player, events);
    }

    @Override
    public void x(boolean isLoading) {
        y0_2.f(this, isLoading);
    }

    @Override
    public void y(w0_2.b_2 events) {
        y0_2.a(this, events);
    }

    @Override
    public void z(j1_2 timeline, int reason) {
        y0_2.w(this, timeline, reason);
    }
}
