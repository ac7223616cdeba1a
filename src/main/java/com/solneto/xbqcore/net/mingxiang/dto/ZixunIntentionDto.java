/*
 * Carries a counsellor id with a phone number and free text; the constructor sets all three, and
 * the fields stay public and writable afterwards.
 */
package com.solneto.xbqcore.net.mingxiang.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/mingxiang/submit_zixun_intention.
 */
public class ZixunIntentionDto extends BaseDto {
    public long zixunshiId;
    public String phone;
    public String content;

    public ZixunIntentionDto(long zixunshiId, String phone, String content) {
        this.zixunshiId = zixunshiId;
        this.phone = phone;
        this.content = content;
    }
}
