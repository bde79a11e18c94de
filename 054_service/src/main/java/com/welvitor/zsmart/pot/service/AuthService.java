package com.welvitor.zsmart.pot.service;

/**
 * Portal authorisation service, supplied by the host application.
 */
public interface AuthService {
}
