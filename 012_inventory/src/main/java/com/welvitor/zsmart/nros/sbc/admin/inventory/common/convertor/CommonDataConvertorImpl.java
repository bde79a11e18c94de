/*
 * Converts lists of common data DTOs into VOs through a protected per-element helper that copies
 * id, name, code and a fresh copy of the expansion map. The public method handles only the list,
 * and each single record goes through the helper.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.CommonDataVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class CommonDataConvertorImpl implements CommonDataConvertor {

    public CommonDataConvertorImpl() {
    }

    public List<CommonDataVO> dtosToVos(List<CommonDataDTO> commonDataDTOList) {
        if(commonDataDTOList == null) {
            return null;
        } else {
            // The result is sized to the input and keeps its order; a null element becomes a null
            // entry through the helper.
            List<CommonDataVO> list = new ArrayList<>(commonDataDTOList.size());
            Iterator<CommonDataDTO> iterator = commonDataDTOList.iterator();

            while(iterator.hasNext()) {
                CommonDataDTO commonDataDTO = iterator.next();
                list.add(this.commonDataDTOToCommonDataVO(commonDataDTO));
            }

            return list;
        }
    }

    protected CommonDataVO commonDataDTOToCommonDataVO(CommonDataDTO commonDataDTO) {
        if(commonDataDTO == null) {
            return null;
        } else {
            CommonDataVO commonDataVO = new CommonDataVO();
            commonDataVO.setId(commonDataDTO.getId());
            commonDataVO.setName(commonDataDTO.getName());
            commonDataVO.setCode(commonDataDTO.getCode());
            Map map = commonDataDTO.getExpansionMap();
            if(map != null) {
                // A new HashMap is built, so adding or removing entries on the VO's map does not
                // touch the DTO's map. The keys and values themselves are still the same objects.
                commonDataVO.setExpansionMap(new HashMap<>(map));
            } else {
                commonDataVO.setExpansionMap(null);
            }

            return commonDataVO;
        }
    }
}
