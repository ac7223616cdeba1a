/*
 * Names the file to fetch by its numeric object id, a long that is set once.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/file/download.
 */
public class DownloadFileDto extends BaseDto {
    public long fileObjId;

    public DownloadFileDto(long fileObjId) {
        this.fileObjId = fileObjId;
    }
}
