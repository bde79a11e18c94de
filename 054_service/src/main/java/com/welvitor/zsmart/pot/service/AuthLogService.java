package com.welvitor.zsmart.pot.service;

/**
 * Portal sign-in log service, supplied by the host application.
 */
public interface AuthLogService {
}
