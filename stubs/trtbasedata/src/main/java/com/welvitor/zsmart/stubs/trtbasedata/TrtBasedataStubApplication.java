/*
 * Stand-in for the trtbasedata service (base data centre, not in the tree): serves on port 8201,
 * context /nrosapi/basedata/v1, only the area, org, store, warehouse, merchant, store group and
 * metadata paths that the callers' Feign proxies call, computed from its own seed (seed.json).
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TrtBasedataStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(TrtBasedataStubApplication.class, args);
    }
}
