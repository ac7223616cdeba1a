/*
 * Carries the id of the one counsellor whose detail is asked for.
 */
package com.solneto.xbqcore.net.mingxiang.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/mingxiang/zixunshi_detail.
 */
public class ZixunshiDetailDto extends BaseDto {
    public long id;

    public ZixunshiDetailDto(long id) {
        this.id = id;
    }
}
