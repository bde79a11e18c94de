/*
 * Declares the Feign client that Spring Cloud OpenFeign implements for the service named trtuser.
 * One GET reads a single user and two GETs read roles, and each path variable is filled from its
 * annotated argument.
 */
package com.welvitor.zsmart.nros.flow.core.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.RoleDTO;
import com.welvitor.zsmart.nros.flow.core.server.middleware.rpc.feigin.proxy.model.UserDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The user centre (trtuser) as the engine's identity source: users and their roles (the engine's
 * groups).
 */
@FeignClient("trtuser")
public interface UserService {

    /**
     * The answer is wrapped in ResponseMsg, while both role calls map the response body directly.
     */
    @GetMapping("/nrosapi/user/v1/user/{id}")
    ResponseMsg<UserDTO> queryUser(@PathVariable("id") Long id);

    /**
     * The user id is passed as a String here, but queryUser takes a Long.
     */
    @GetMapping("/nrosapi/user/v1/role/user/{userId}")
    List<RoleDTO> listRolesByUserId(@PathVariable("userId") String userId);

    @GetMapping("/nrosapi/user/v1/role/{code}")
    RoleDTO findRoleByCode(@PathVariable("code") String code);
}
