package com.solneto.xbqcore.net.textvoice;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/textvoice/taskdetail and /taskfile.
 */
public class TextVoiceTaskDto extends BaseDto {
}
