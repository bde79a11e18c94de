/*
 * Reads member data through two proxies: one member's detail by id, and the member level
 * configuration as a map from level number to level name. Failures reach callers as null for the
 * detail and as an empty map for the levels.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.service.MemberClientService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.MemberLevelConfigProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberClientServiceImpl implements MemberClientService {

    @Autowired
    private MemberFeignProxy memberFeignProxy;

    @Autowired
    private MemberLevelConfigProxy memberLevelConfigProxy;

    /**
     * get member detail
     * @param memberId
     * @return the response, or null when the call failed
     */
    @Override
    public ResponseMsg<MemberDTO> getDetailById(Long memberId){
        ResponseMsg<MemberDTO> responseMsg = memberFeignProxy.getByMemberId(memberId);
        // A successful response is returned whole, keeping its code and message alongside the DTO.
        if (!responseMsg.isSuccess()){
            return null;
        }
        return responseMsg;
    }


    @Override
    public Map<Integer, String> list() {
        ResponseMsg<List<MemberLevelConfigDTO>> responseMsg = memberLevelConfigProxy.list();
        Map<Integer, String> map = new HashMap<>();
        // On failure the map stays empty; when two configs share a level, the later one's name
        // overwrites the earlier.
        if (responseMsg.getSuccess()) {
            List<MemberLevelConfigDTO> memberLevelConfigDTOS = responseMsg.getData();
            for (MemberLevelConfigDTO memberLevelConfigDTO : memberLevelConfigDTOS) {
                map.put(memberLevelConfigDTO.getLevel(), memberLevelConfigDTO.getLevelName());
            }
        }
        return map;
    }
}
