package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/textvoice/music_by_group.
 */
public class MusicByGroupDto extends BaseDto {
}
