/*
 * Holds the old and new password as public fields, set once in the constructor and sent as the
 * request body.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/user/change_password.
 */
public class ChangePasswordDto extends BaseDto {
    public String oldPassword;
    public String newPassword;

    public ChangePasswordDto(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
