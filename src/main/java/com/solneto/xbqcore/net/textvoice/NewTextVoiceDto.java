package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/textvoice/newtask.
 */
public class NewTextVoiceDto extends BaseDto {
}
