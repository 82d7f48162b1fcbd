/*
 * Gives every callback of the E_2 interface an empty body, so an instance can be passed wherever
 * an E_2 is required and each event it receives is dropped. It keeps no state, so the order of
 * calls makes no difference and no method reads its arguments.
 */
package app.audio;

import androidx.media3.common.PlaybackException;

import java.util.List;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Player;
import o2.E_2;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.MediaItem;
import o2.x_2;
import o2.z_2;

import androidx.media3.common.text.CueGroup;

/**
 * Because the class is final, it cannot be subclassed to override just a few callbacks; code that
 * must react to an event needs its own E_2 implementation.
 */
public final class PlayerListenerAdapter implements E_2 {
  @Override
  public final void A(int reason, boolean playWhenReady) {
  }

  @Override
  public final void B(Player.Commands info) {
  }

  @Override
  public final void D(PlaybackException playbackException) {
  }

  @Override
  public final void E(CueGroup cueGroup) {
  }

  /**
   * D and F both receive a PlaybackException, and neither method reads it.
   */
  @Override
  public final void F(PlaybackException error) {
  }

  @Override
  public final void G(int playbackSuppressionReason, int previousPlaybackSuppressionReason) {
  }

  @Override
  public final void I(Tracks tracks) {
  }

  @Override
  public final void J(boolean isPlaying) {
  }

  @Override
  public final void b(MediaItem mediaItem, int mediaItemTransitionReason) {
  }

  @Override
  public final void c(int reason) {
  }

  @Override
  public final void e(MediaMetadata mediaMetadata) {
  }

  @Override
  public final void f(boolean isLoading) {
  }

  @Override
  public final void g(int playbackState) {
  }

  @Override
  public final void h(x_2 metadata) {
  }

  @Override
  public final void i(Timeline timeline, int reason) {
  }

  @Override
  public final void j(boolean enabled) {
  }

  @Override
  public final void k(int volume, boolean muted) {
  }

  @Override
  public final void l(float volume) {
  }

  @Override
  public final void m(int repeatMode) {
  }

  @Override
  public final void o(PlaybackParameters value) {
  }

  @Override
  public final void p(int value) {
  }

  @Override
  public final void q(VideoSize size) {
  }

  @Override
  public final void r(boolean enabled) {
  }

  @Override
  public final void s(z_2 value) {
  }

  /**
   * This callback takes more parameters than any other here: a reason code and two
   * Player.PositionInfo values. Like the rest, it ignores all of them.
   */
  @Override
  public final void t(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
  }

  @Override
  public final void u(TrackSelectionParameters value) {
  }

  @Override
  public final void v(int reason) {
  }

  /**
   * This is the only callback with no parameters, and its body is empty like the others.
   */
  @Override
  public final void w() {
  }

  @Override
  public final void y(boolean enabled) {
  }

  @Override
  public final void z(List cues) {
  }
}
