package com.core.ssvapp.data.network.model;

/**
 * Parameter type of DataManager.login(LoginRequest); no caller reads a member of it.
 */
public class LoginRequest {
}
