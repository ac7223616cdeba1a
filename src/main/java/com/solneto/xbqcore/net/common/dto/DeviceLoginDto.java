/*
 * Login request with just a device id; the constructor sets its only field.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/user/device_login.
 */
public class DeviceLoginDto extends BaseDto {
    public String deviceId;

    public DeviceLoginDto(String deviceId) {
        this.deviceId = deviceId;
    }
}
