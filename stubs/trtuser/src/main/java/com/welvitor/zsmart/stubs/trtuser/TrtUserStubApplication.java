/*
 * Stand-in for the trtuser service (user centre, not in the tree): serves on port 8202, context
 * /nrosapi/user/v1, only the paths its callers call (009's UserService, 013's UserFeignProxy,
 * 022's UserCenterServiceProxy), computed from its own seed (seed.json).
 */
package com.welvitor.zsmart.stubs.trtuser;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TrtUserStubApplication {

    public static void main(String[] args) {
        SpringApplication.run(TrtUserStubApplication.class, args);
    }
}
