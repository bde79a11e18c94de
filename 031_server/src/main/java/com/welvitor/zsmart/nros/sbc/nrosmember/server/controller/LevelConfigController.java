/*
 * Serves member level configuration under /member-level-config by forwarding each call to
 * LevelConfigService and wrapping its result with ResponseMsg.buildSuccess. Levels are addressed
 * per category: the max, min and by-level lookups all take a categoryId. No handler catches
 * exceptions.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.LevelConfigRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member-level-config")
public class LevelConfigController implements LevelConfigRest {

    @Autowired
    private LevelConfigService levelConfigService;

    @Override
    public ResponseMsg<List<MemberLevelConfigDTO>> list() {
        return ResponseMsg.buildSuccess(levelConfigService.findAll());
    }

    @Override
    public ResponseMsg<Long> save(SaveLevelConfigParam saveLevelConfigParam) {
        // Returns the Long produced by save, passed through unchanged.
        return ResponseMsg.buildSuccess(levelConfigService.save(saveLevelConfigParam));
    }

    @Override
    public ResponseMsg<MemberLevelConfigDTO> view(Long id) {
        return ResponseMsg.buildSuccess(levelConfigService.findById(id));
    }

    @Override
    public ResponseMsg<Integer> delete(DeleteMemberLevelConfigParam param) {
        // The Integer returned by deleteMemberLevelConfig becomes the payload without being
        // checked, so a result of 0 still yields a success response.
        return ResponseMsg.buildSuccess(levelConfigService.deleteMemberLevelConfig(param));
    }

    @Override
    public ResponseMsg<Integer> selectMaxMemberLevel(Long categoryId) {
        // The max and min lookups take only categoryId and return the service's Integer level
        // unchanged.
        return ResponseMsg.buildSuccess(levelConfigService.selectMaxMemberLevel(categoryId));
    }

    @Override
    public ResponseMsg<Integer> selectMinMemberLevel(Long categoryId) {
        return ResponseMsg.buildSuccess(levelConfigService.selectMinMemberLevel(categoryId));
    }

    @Override
    public ResponseMsg<MemberLevelConfigDTO> findByLevel(Long categoryId, Integer level) {
        // Maps to selectByCategoryLevel with categoryId first, then level.
        return ResponseMsg.buildSuccess(levelConfigService.selectByCategoryLevel(categoryId, level));
    }
}
