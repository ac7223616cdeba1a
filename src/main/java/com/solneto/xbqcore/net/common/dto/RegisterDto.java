/*
 * Same two fields as LoginDto, user name and password, but sent to the registration endpoint.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/user/register.
 */
public class RegisterDto extends BaseDto {
    public String userName;
    public String password;

    public RegisterDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
