/*
 * Carries one group id; AppStarter sends one of these per group to fetch that group's musics.
 */
package com.solneto.xbqcore.net.mingxiang.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/mingxiang/music_in_group.
 */
public class MusicInGroupDto extends BaseDto {
    public long groupId;

    public MusicInGroupDto(long groupId) {
        this.groupId = groupId;
    }
}
