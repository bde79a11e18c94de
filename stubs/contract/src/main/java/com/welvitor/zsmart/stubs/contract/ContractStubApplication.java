/*
 * Stand-in for the contract service (contract centre, not in the tree): serves on port 8203,
 * context /nrosapi/contract/v1, the one path its caller calls (048's ContractProxy), from its own
 * seed (seed.json).
 */
package com.welvitor.zsmart.stubs.contract;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ContractStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(ContractStubApplication.class, args);
    }
}
