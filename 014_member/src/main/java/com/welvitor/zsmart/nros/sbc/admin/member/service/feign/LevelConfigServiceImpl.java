/*
 * Serves member-level configuration to the admin side through levelConfigFeignProxy. The reads
 * (list, view, findByLevel) pass each DTO through convertLevelDTO2VO. That conversion adds the
 * category name, looked up through memberCategoryFeignProxy and cached in cacheUtils under
 * MEMBER_CATEGORY_CACHE_PREFIX plus the category id. add scales maxPointDeductible up by 100
 * before saving, and the conversion scales it back with AmountUtils.changeF2Y.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.MemberLevelConfigVO;
import com.welvitor.zsmart.nros.sbc.admin.member.service.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.LevelConfigFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.MemberCategoryFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class LevelConfigServiceImpl implements LevelConfigService {

    @Autowired
    private LevelConfigFeignProxy levelConfigFeignProxy;

    @Autowired
    private MemberCategoryFeignProxy memberCategoryFeignProxy;

    @Autowired
    private CacheUtils cacheUtils;

    /**
     * Cache key prefix with the category id appended; for example, category 7 uses
     * "MEMBER_CATEGORY_CACHE:7".
     */
    private static final String MEMBER_CATEGORY_CACHE_PREFIX = "MEMBER_CATEGORY_CACHE:";

    /**
     * Expiry value passed to cacheUtils.set for each cached category name.
     */
    private static final long FIVE_MINUTES = 300L;

    @Override
    public ResponseMsg list() {
        List<MemberLevelConfigDTO> memberLevelConfigDTOS = levelConfigFeignProxy.list().getData();
        List<MemberLevelConfigVO> memberLevelConfigVOS = new ArrayList<>();
        // Each config becomes a VO, which costs one remote category lookup for each config whose
        // category name is not cached yet.
        for (MemberLevelConfigDTO memberLevelConfigDTO : memberLevelConfigDTOS) {
            memberLevelConfigVOS.add(convertLevelDTO2VO(memberLevelConfigDTO));
        }
        return ResponseMsg.build(memberLevelConfigVOS).success();
    }

    @Override
    public ResponseMsg add(SaveLevelConfigParam param) {
        // The caller's param object is changed in place: a value of 5 is sent as 500, the scaling
        // that convertLevelDTO2VO reverses. A null value is sent as null.
        if (null != param && null != param.getMaxPointDeductible())
            param.setMaxPointDeductible(param.getMaxPointDeductible() * 100);

        return levelConfigFeignProxy.save(param);

    }

    @Override
    public ResponseMsg view(Long id) {
        MemberLevelConfigDTO memberLevelConfigDTO = levelConfigFeignProxy.view(id).getData();
        // A missing config gives a success response with null data, because convertLevelDTO2VO
        // returns null for a null DTO.
        return ResponseMsg.build(convertLevelDTO2VO(memberLevelConfigDTO)).success();

    }

    @Override
    public ResponseMsg delete(DeleteMemberLevelConfigParam param) {
        return levelConfigFeignProxy.delete(param);
    }

    @Override
    public ResponseMsg selectMaxMemberLevel(Long categoryId) {
        return levelConfigFeignProxy.selectMaxMemberLevel(categoryId);
    }

    @Override
    public ResponseMsg selectMinMemberLevel(Long categoryId) {
        return levelConfigFeignProxy.selectMinMemberLevel(categoryId);
    }

    @Override
    public ResponseMsg findByLevel(Long categoryId, Integer level) {
        MemberLevelConfigDTO memberLevelConfigDTO = levelConfigFeignProxy.findByLevel(categoryId, level).getData();
        return ResponseMsg.build(convertLevelDTO2VO(memberLevelConfigDTO)).success();
    }

    /**
     * 转DTO为VO
     * @param dto
     * @return
     */
    private MemberLevelConfigVO convertLevelDTO2VO(MemberLevelConfigDTO dto) {
        if(null == dto){
            return null;
        }
        MemberLevelConfigVO memberLevelConfigVO = ConvertUtil.beanCopy(dto, MemberLevelConfigVO.class);
        // The cache is read first, and an empty cached string counts as a miss that triggers a
        // remote lookup.
        Object categoryName = cacheUtils.get(MEMBER_CATEGORY_CACHE_PREFIX + dto.getCategoryId());
        if(null == categoryName || StringUtils.isEmpty(categoryName.toString())){
            CategoryDTO categoryDTO = memberCategoryFeignProxy.view(dto.getCategoryId()).getData();
            if (null != categoryDTO) {
                categoryName = categoryDTO.getCategoryName();
                cacheUtils.set(MEMBER_CATEGORY_CACHE_PREFIX + dto.getCategoryId(), categoryName, FIVE_MINUTES);
            } else {
                // A category that does not exist yields "" and is not cached, so later conversions
                // for that id query memberCategoryFeignProxy again.
                categoryName = "";
            }
        }

        memberLevelConfigVO.setCategoryName(categoryName.toString());
        // Only a present value is converted back with AmountUtils.changeF2Y, undoing the times-100
        // scaling applied in add.
        if(null != dto.getMaxPointDeductible()){
            memberLevelConfigVO.setMaxPointDeductible(AmountUtils.changeF2Y(dto.getMaxPointDeductible()));
        }
        return memberLevelConfigVO;
    }
}
