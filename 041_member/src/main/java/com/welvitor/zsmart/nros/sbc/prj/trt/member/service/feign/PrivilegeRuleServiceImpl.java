/*
 * Assembles a member's level, points and level-change rules into one view object, looked up by
 * phone number. After the member is found, the level configuration for its category and level
 * fills the level rule, points rule and privilege parts. Two rule lookups then add the upgrade,
 * downgrade and keep-level texts. Each of these three lookups has its own catch that only logs, so
 * a failing lookup leaves its parts unset while the result is still a success. Only a missing
 * member or a failure outside those catches gives an error result.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign;

import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.LevelRuleVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.MemberPrivilegeVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PointsRuleVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.vo.PrivilegeVO;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.LevelConfigFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy.PrivilegeRuleFeignProxy;

import org.assertj.core.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeRuleServiceImpl implements PrivilegeRuleService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PrivilegeRuleFeignProxy privilegeRuleFeignProxy;
    @Autowired
    private LevelConfigFeignProxy levelConfigFeignProxy;
    @Autowired
    private MemberFeignProxy memberFeignProxy;

    /**
     * Strings.isNullOrEmpty does not trim, so a phone of only spaces passes this check and reaches
     * the member lookup.
     */
    @Override
    public ResponseResult findMemberPrivilege(String phone) {
        if(Strings.isNullOrEmpty(phone)){
            return ResponseResult.getErrRes("手机号为空");
        }
        try{
            MemberDTO memberDTO = memberFeignProxy.getByPhone(phone).getData();
            if(memberDTO == null){
                return ResponseResult.getErrRes("会员不存在");
            }
            // Starts as null so that a failed config lookup just skips the three level-based parts
            // below.
            MemberLevelConfigDTO memberLevelConfigDTO = null;
            try {
                memberLevelConfigDTO = levelConfigFeignProxy.findByLevel(memberDTO.getCategoryId(),memberDTO.getLevel()).getData();
            }catch (Exception e){
                logger.error("" , e);
            }
            MemberPrivilegeVO memberPrivilegeVO = new MemberPrivilegeVO();
            if(memberLevelConfigDTO != null){
                LevelRuleVO levelRuleVO = new LevelRuleVO();
                levelRuleVO.setLevel(memberLevelConfigDTO.getLevel());
                levelRuleVO.setLevelName(memberLevelConfigDTO.getLevelName());
                levelRuleVO.setMinGrowth(memberLevelConfigDTO.getMinGrowth());
                levelRuleVO.setMaxGrowth(memberLevelConfigDTO.getMaxGrowth());
                memberPrivilegeVO.setLevelRule(levelRuleVO);

                PointsRuleVO pointsRuleVO = new PointsRuleVO();
                // The level config's deductible scale is exposed as the points rule's moneyRate.
                pointsRuleVO.setMoneyRate(memberLevelConfigDTO.getPointDeductibleScale());
                pointsRuleVO.setDescription(memberLevelConfigDTO.getPointPrivilegeDescription());
                memberPrivilegeVO.setPointsRule(pointsRuleVO);

                PrivilegeVO privilegeVO = new PrivilegeVO();
                privilegeVO.setLevel(memberLevelConfigDTO.getLevel());
                privilegeVO.setLevelName(memberLevelConfigDTO.getLevelName());
                privilegeVO.setMemberDiscount(memberLevelConfigDTO.getLevelDiscount());
                privilegeVO.setPriDescription(memberLevelConfigDTO.getGrowthPrivilegeDescription());
                memberPrivilegeVO.setPrivilege(privilegeVO);
            }
            try {
                // This lookup takes no member input, so every member gets the same upgrade and
                // downgrade texts.
                LevelChangeRuleDTO levelChangeRuleDTO = privilegeRuleFeignProxy.findLevelChangeRuleWithCache().getData();
                if(levelChangeRuleDTO != null){
                    memberPrivilegeVO.setUpLevelRule(levelChangeRuleDTO.getLevelUpDescription());
                    memberPrivilegeVO.setDownLevelRule(levelChangeRuleDTO.getLevelDownDescription());
                }
            }catch (Exception e){
                logger.error("" , e);
            }
            try {
                // Like the level-change rule, the keep-level rule takes no member input, so every
                // member gets the same description.
                KeepLevelRuleDTO levelRuleDTO = privilegeRuleFeignProxy.findKeepLevelRuleWithCache().getData();
                if(levelRuleDTO != null){
                    memberPrivilegeVO.setLevelUnrelegationRule(levelRuleDTO.getKeepLevelRuleDesc());
                }
            }catch (Exception e){
                logger.error("" , e);
            }

            return ResponseResult.getSucRes(memberPrivilegeVO);
        }catch (Throwable e){
            logger.error("" , e);
            return ResponseResult.getErrRes(e.getMessage());
        }
    }
}
