package com.solneto.xbqcore.net.photorepair.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/photorepair/upload_photo.
 */
public class UploadPhotoDto extends BaseDto {
}
