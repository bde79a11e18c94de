/*
 * Maps POST /test at the root, outside /statement, straight to TestServiceImpl.test; the test
 * shows that each call adds one row to table statement_test.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.controller;

import com.welvitor.zsmart.nros.sbc.statement.client.api.TestService;
import com.welvitor.zsmart.nros.sbc.statement.server.service.impl.TestServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of TestService.
 */
@RestController
public class TestController implements TestService {

    @Autowired
    private TestServiceImpl testService;

    @Override
    @PostMapping("/test")
    public void test() {
        testService.test();
    }
}
