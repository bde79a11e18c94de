package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberRest;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>
 * nrosMemberFeignClient Api
 * </p>
 */
@FeignClient(value = "trtmember", path = "/nrosapi/member/v1/member-level-config")
public interface MemberLevelConfigProxy extends MemberRest {

    /**
     * 查询所有会员配置
     *
     * @return 配置
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    ResponseMsg<List<MemberLevelConfigDTO>> list();
}
