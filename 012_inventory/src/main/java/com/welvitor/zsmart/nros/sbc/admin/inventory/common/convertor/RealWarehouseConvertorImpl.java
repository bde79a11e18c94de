/*
 * Copies real warehouse DTOs into VOs, carrying over the identity, type, status, is-negative flag,
 * shop code, location, contact and remark fields. The list method hands each element to the
 * single-record method, so a field added there also appears in list results.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseConvertorImpl implements RealWarehouseConvertor {

    public RealWarehouseConvertorImpl() {
    }

    /**
     * Null gives null. Every value is passed through unchanged, so blank or null address and
     * contact fields on the DTO stay blank or null on the VO; nothing is validated or formatted.
     */
    public RealWarehouseVO dtoToVo(RealWarehouseDTO model) {
        if(model == null) {
            return null;
        } else {
            RealWarehouseVO realWarehouseVO = new RealWarehouseVO();
            realWarehouseVO.setId(model.getId());
            realWarehouseVO.setRealWarehouseCode(model.getRealWarehouseCode());
            realWarehouseVO.setRealWarehouseName(model.getRealWarehouseName());
            realWarehouseVO.setRealWarehouseType(model.getRealWarehouseType());
            realWarehouseVO.setShopCode(model.getShopCode());
            realWarehouseVO.setRealWarehouseStatus(model.getRealWarehouseStatus());
            realWarehouseVO.setRealWarehouseIsNegative(model.getRealWarehouseIsNegative());
            realWarehouseVO.setRealWarehouseCountry(model.getRealWarehouseCountry());
            realWarehouseVO.setRealWarehouseProvince(model.getRealWarehouseProvince());
            realWarehouseVO.setRealWarehouseCity(model.getRealWarehouseCity());
            realWarehouseVO.setRealWarehouseDistrict(model.getRealWarehouseDistrict());
            realWarehouseVO.setRealWarehouseAddress(model.getRealWarehouseAddress());
            realWarehouseVO.setRealWarehouseContact(model.getRealWarehouseContact());
            realWarehouseVO.setRealWarehouseTel(model.getRealWarehouseTel());
            realWarehouseVO.setRealWarehouseMobile(model.getRealWarehouseMobile());
            realWarehouseVO.setRealWarehouseZipcode(model.getRealWarehouseZipcode());
            realWarehouseVO.setRealWarehouseRemark(model.getRealWarehouseRemark());
            return realWarehouseVO;
        }
    }

    /**
     * Returns null for a null list. Otherwise it returns one entry per input element in the same
     * order, with null for null; for example, three warehouses give three VOs.
     */
    public List<RealWarehouseVO> dtoToVo(List<RealWarehouseDTO> list) {
        if(list == null) {
            return null;
        } else {
            List<RealWarehouseVO> list1 = new ArrayList<>(list.size());
            Iterator<RealWarehouseDTO> iterator = list.iterator();

            while(iterator.hasNext()) {
                RealWarehouseDTO realWarehouseDTO = iterator.next();
                // The element's static type is the DTO, so this calls the single-record overload.
                list1.add(this.dtoToVo(realWarehouseDTO));
            }

            return list1;
        }
    }
}
