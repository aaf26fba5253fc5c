package unnamed;

/**
 * Builder for {@link PlaybackStatus} messages.
 */
public final class PlayerStateBuilder
    extends MessageBuilder6
    implements c2h {

  /**
   * Sets the player progress and marks it as present.
   */
  public final void setPlayerProgress(PositionBuilder positionBuilder) {
    copyOnWrite();
    PlaybackStatus status = (PlaybackStatus) this.instance;
    TextPosition2 progress = (TextPosition2) positionBuilder.build();
    status.playerProgress = progress;
    status.bitField0 |= 1;
  }

  /**
   * Sets the player settings and marks them as present.
   */
  public final void setSettings(ExtrasBuilder er) {
    copyOnWrite();
    PlaybackStatus status = (PlaybackStatus) this.instance;
    Extras settings = (Extras) er.build();
    status.settings = settings;
    status.bitField0 |= 2;
  }

  /**
   * Sets the current state of the player.
   */
  public final void setState(int state) {
    copyOnWrite();
    PlaybackStatus status = (PlaybackStatus) this.instance;
    status.state = PlaybackStateEnum.toNumber(state);
  }

  public PlayerStateBuilder(dib defaultInstance) {
    super(defaultInstance);
  }
}
