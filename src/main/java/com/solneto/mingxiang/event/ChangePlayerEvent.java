/*
 * Immutable event carrying one player number, set at construction and read back through getPlayer.
 */
package com.solneto.mingxiang.event;

public final class ChangePlayerEvent {

    private final int player;

    public ChangePlayerEvent(int player) {
        this.player = player;
    }

    public final int getPlayer() {
        return player;
    }
}
