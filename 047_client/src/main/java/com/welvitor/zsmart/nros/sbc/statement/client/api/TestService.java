/*
 * Declares a single no-argument, no-result operation, test, for implementations to supply.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.api;

/**
 * TestService
 */
public interface TestService {
    void test();
}
