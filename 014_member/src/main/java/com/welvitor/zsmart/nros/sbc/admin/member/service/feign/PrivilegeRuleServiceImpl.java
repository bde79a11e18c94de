/*
 * Saves and reads the four member privilege rule kinds (growth, point, keep-level, level-change)
 * through one rule proxy. Saving handles the parts in a fixed order and stops at the first part
 * whose call throws. Reading fetches each kind independently, logs failures, and returns whatever
 * was retrieved.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.model.param.PrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.PrivilegeRuleVO;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.PrivilegeRuleFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeRuleServiceImpl implements PrivilegeRuleService {
    /**
     * Used only by find, to log lookups that threw.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private PrivilegeRuleFeignProxy privilegeRuleFeignProxy;

    /**
     * Only the non-null parts are saved, in the order growth, point, keep-level, level-change; the
     * proxy calls' return values are ignored, so only a thrown exception counts as failure.
     */
    @Override
    public ResponseMsg<Boolean> save(PrivilegeRuleAddParams params){
        if(params.getGrowthPrivilegeRuleAddParams()!=null){
            try {
                privilegeRuleFeignProxy.saveGrowthPrivilegeRule(params.getGrowthPrivilegeRuleAddParams());
            }catch (Exception e){
                // Returning here skips the later parts; parts saved before the failure get no undo
                // call from this method.
                return ResponseMsg.buildFail("成长值权益规则保存失败", e.getMessage());
            }
        }
        if(params.getPointPrivilegeRuleAddParams()!=null){
            try {
                privilegeRuleFeignProxy.savePointPrivilegeRule(params.getPointPrivilegeRuleAddParams());
            }catch (Exception e){
                return ResponseMsg.buildFail("积分权益规则保存失败", e.getMessage());
            }
        }
        if(params.getKeepLevelRuleAddParams()!=null){
            try {
                privilegeRuleFeignProxy.saveKeepLevelRule(params.getKeepLevelRuleAddParams());
            }catch (Exception e){
                return ResponseMsg.buildFail("会员保级规则保存失败", e.getMessage());
            }
        }
        if(params.getLevelChangeRuleAddParams()!=null){
            try {
                privilegeRuleFeignProxy.saveLevelChangeRule(params.getLevelChangeRuleAddParams());
            }catch (Exception e){
                return ResponseMsg.buildFail("会员等级变化规则保存失败", e.getMessage());
            }
        }

        // Also reached when all four parts are null, so an empty request reports success.
        return ResponseMsg.<Boolean> build(true).success();
    }

    /**
     * Each lookup sits in its own try block, so one failing rule kind does not stop the others
     * from loading.
     */
    @Override
    public ResponseMsg<PrivilegeRuleVO> find(){
        PrivilegeRuleVO vo = new PrivilegeRuleVO();
        // 保级规则
        try {
            KeepLevelRuleDTO dto = privilegeRuleFeignProxy.findKeepLevelRule().getData();
            vo.setKeepLevelRule(dto);
        }catch (Exception e){
            // The exception is only logged; the keep-level field on the view stays null.
            logger.warn("",e);
        }
        // 会员等级变化规则
        try {
            LevelChangeRuleDTO dto = privilegeRuleFeignProxy.findLevelChangeRule().getData();
            vo.setLevelChangeRule(dto);
        }catch (Exception e){
            logger.warn("",e);
        }
        // 积分权益规则
        try {
            PointPrivilegeRuleDTO dto = privilegeRuleFeignProxy.findPointPrivilegeRule().getData();
            vo.setPointPrivilegeRule(dto);
        }catch (Exception e){
            logger.warn("",e);
        }

        // 成长值权益规则
        try {
            GrowthPrivilegeRuleDTO dto = privilegeRuleFeignProxy.findGrowthPrivilegeRule().getData();
            vo.setGrowthPrivilegeRule(dto);
        }catch (Exception e){
            logger.warn("",e);
        }

        // Always reported as success, even if every lookup failed and the view is empty.
        return  ResponseMsg.<PrivilegeRuleVO> build(vo).success();
    }
}
