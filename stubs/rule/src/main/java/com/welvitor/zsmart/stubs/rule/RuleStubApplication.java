/*
 * Stand-in for the rule service (rule engine, not in the tree): serves on port 8204, context
 * /nrosapi/rule/v1, the one path its caller calls (048's RuleProxy), running its own seeded rules
 * (seed.json).
 */
package com.welvitor.zsmart.stubs.rule;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class RuleStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(RuleStubApplication.class, args);
    }
}
