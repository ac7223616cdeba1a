/*
 * Tracks the state of one mixer slot. The track, sound id, stream id and volume change as the user
 * picks and plays sounds, while the position stays fixed.
 */
package com.solneto.mingxiang.domain.bean;

/**
 * One slot of the three-sound mixer: its music, the sound pool's sound and stream ids (null when
 * not loaded or not playing) and its volume.
 */
public class MultiMusicItem {
    /**
     * Set once at construction, unlike every other field, which has a setter.
     */
    private final int orderNo;
    private MusicBean music;
    private Integer soundId;
    private Integer streamId;
    /**
     * Starts at 1.0 for a new slot until a setter changes it.
     */
    private float volumn = 1.0F;

    public MultiMusicItem(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public MusicBean getMusic() {
        return music;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }

    public Integer getSoundId() {
        return soundId;
    }

    public void setSoundId(Integer soundId) {
        this.soundId = soundId;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public float getVolumn() {
        return volumn;
    }

    public void setVolumn(float volumn) {
        this.volumn = volumn;
    }
}
