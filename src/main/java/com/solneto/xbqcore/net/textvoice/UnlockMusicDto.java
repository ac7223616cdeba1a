package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/textvoice/unlock_music.
 */
public class UnlockMusicDto extends BaseDto {
}
