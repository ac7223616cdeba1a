/*
 * User-name-and-password login request; the two public fields come straight from the constructor.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/user/login.
 */
public class LoginDto extends BaseDto {
    public String userName;
    public String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
