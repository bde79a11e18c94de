/*
 * Buys, refunds and lists privilege cards for a member through a remote privilege-card proxy.
 * recharge and refund take a phone number, resolve it to a member id through the member proxy,
 * forward the card fields and turn exceptions into an error result.
 * findPrivilegeCardInstByMemberId takes a member id directly, fetches the member's card instances
 * and loads their card definitions in one batch through getPrivilegeCardDTOMap. It then joins the
 * two by card definition id into view objects, and unlike the other two methods it catches no
 * exceptions.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardInstDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ReturnCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtPrivilegeCardRechargeParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtRefundCardParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PrivilegeCardVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.PrivilegeCardService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.PrivilegeCardFeignProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeCardServiceImpl implements PrivilegeCardService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PrivilegeCardFeignProxy privilegeCardFeignProxy;
    @Autowired
    private MemberFeignProxy memberFeignProxy;

    /**
     * On success the data is a one-entry map whose card_no key holds the card number returned by
     * the buy call; the value is null when the proxy returns no data.
     */
    @Override
    public ResponseResult recharge(TrtPrivilegeCardRechargeParams params) {
        if(StringUtils.isBlank(params.getPhone())){
            return ResponseResult.getErrRes("手机号为空");
        }
        try{
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if(memberId == null){
                return ResponseResult.getErrRes("会员不存在");
            }
            PrivilegeCardInstSaveParams proxyParams = new PrivilegeCardInstSaveParams();
            proxyParams.setProductCode(params.getCard_code());
            proxyParams.setMemberId(memberId);
            proxyParams.setChannel(params.getChannel());
            proxyParams.setBizId(params.getBiz_id());
            String cardNo = privilegeCardFeignProxy.buy(proxyParams).getData();
            Map<String,String> result = new HashMap<>(1);
            result.put("card_no", cardNo);
            return ResponseResult.getSucRes(result);
        }catch (Throwable e){
            logger.error("" , e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }

    /**
     * Returns the shared success result only when the refund call completes without throwing; the
     * data the proxy returns is not inspected.
     */
    @Override
    public ResponseResult refund(TrtRefundCardParams params) {
        if(StringUtils.isBlank(params.getPhone())){
            return ResponseResult.getErrRes("手机号为空");
        }
        try{
            Long memberId = memberFeignProxy.getMemberIdByPhone(params.getPhone()).getData();
            if(memberId == null){
                return ResponseResult.getErrRes("会员不存在");
            }
            ReturnCardParams proxyParams = new ReturnCardParams();
            proxyParams.setMemberId(memberId);
            proxyParams.setCardNo(params.getCard_no());
            proxyParams.setChannel(params.getChannel());
            privilegeCardFeignProxy.refund(proxyParams);
        }catch (Throwable e){
            logger.error("" , e);
            return ResponseResult.getErrRes(e.getMessage());
        }
        return ResponseResult.CODE_200_DATA_1;
    }

    /**
     * A null or empty instance list returns an immutable empty list without calling the batch
     * lookup. Each view takes its card name and description from the card definition, while begin
     * and end times are always set to empty strings.
     */
    @Override
    public List<PrivilegeCardVO> findPrivilegeCardInstByMemberId(Long memberId){
        List<PrivilegeCardInstDTO> cardInstDTOList = privilegeCardFeignProxy.findInstList(memberId).getData();
        if(CollectionUtils.isEmpty(cardInstDTOList)){
            return Collections.emptyList();
        }
        Map<Long,PrivilegeCardDTO> privilegeCardDTOMap = getPrivilegeCardDTOMap(cardInstDTOList);

        List<PrivilegeCardVO> result = new ArrayList<>(cardInstDTOList.size());
        PrivilegeCardDTO privilegeCardDTO;
        PrivilegeCardVO cardVO;
        for (PrivilegeCardInstDTO inst : cardInstDTOList) {
            // The map is keyed by card definition id, so instances of the same card share one
            // definition object.
            privilegeCardDTO = privilegeCardDTOMap.get(inst.getPrivilegeCardId());
            cardVO = new PrivilegeCardVO();
            cardVO.setCard_no(inst.getCardNo());
            cardVO.setName(privilegeCardDTO.getName());
            cardVO.setPrivilege_desc(privilegeCardDTO.getDescription());
            cardVO.setBegin_time("");
            cardVO.setEnd_time("");
            result.add(cardVO);
        }
        return result;
    }

    /**
     * Lists.transform gives a lazy view of the definition ids, with a null entry for each null
     * instance, and that view is passed to the batch lookup. Maps.uniqueIndex builds an immutable
     * map and throws if two definitions share an id or if an id is null.
     */
    private Map<Long, PrivilegeCardDTO> getPrivilegeCardDTOMap(List<PrivilegeCardInstDTO> cardInstDTOList) {
        List<Long> privCardIdList = Lists.transform(cardInstDTOList,privilegeCardInstDTO -> {
            if(privilegeCardInstDTO == null){
                return null;
            }
            return privilegeCardInstDTO.getPrivilegeCardId();
        });
        List<PrivilegeCardDTO> privilegeCardDTOList = privilegeCardFeignProxy.findPrivilegeCardBatch(privCardIdList).getData();
        return Maps.uniqueIndex(privilegeCardDTOList,privilegeCardDTO -> {
            if(privilegeCardDTO == null){
                return null;
            }
            return privilegeCardDTO.getId();
        });
    }
}
