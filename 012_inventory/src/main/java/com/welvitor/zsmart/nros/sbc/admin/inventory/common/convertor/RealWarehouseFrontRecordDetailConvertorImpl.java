/*
 * Copies a front-record detail DTO into a new view object field by field. The list overload reuses
 * the single-object method for each element, so both share one field mapping and the same null
 * handling. Because of @Component, Spring can inject this class wherever the interface is
 * requested.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseFrontRecordDetailVO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RealWarehouseFrontRecordDetailConvertorImpl implements RealWarehouseFrontRecordDetailConvertor {

    @Override
    public RealWarehouseFrontRecordDetailVO dtoToVo(RealWarehouseFrontRecordDetailDTO model) {
        // A null DTO yields null, not an empty VO, so callers that read fields from the result
        // must check it first.
        if ( model == null ) {
            return null;
        }

        RealWarehouseFrontRecordDetailVO realWarehouseFrontRecordDetailVO = new RealWarehouseFrontRecordDetailVO();

        // Each value is assigned straight from the matching getter, with no conversion, defaulting
        // or validation.
        realWarehouseFrontRecordDetailVO.setId( model.getId() );
        realWarehouseFrontRecordDetailVO.setRecordCode( model.getRecordCode() );
        realWarehouseFrontRecordDetailVO.setSkuCode( model.getSkuCode() );
        realWarehouseFrontRecordDetailVO.setSkuQty( model.getSkuQty() );
        realWarehouseFrontRecordDetailVO.setPrice( model.getPrice() );
        realWarehouseFrontRecordDetailVO.setExtQty( model.getExtQty() );

        return realWarehouseFrontRecordDetailVO;
    }

    @Override
    public List<RealWarehouseFrontRecordDetailVO> dtoToVo(List<RealWarehouseFrontRecordDetailDTO> model) {
        // A null list yields null, while an empty list yields a new empty list.
        if ( model == null ) {
            return null;
        }

        // The list is presized to the input size, and elements are added in input order. A null
        // element becomes a null entry, so three DTOs with one null give three entries, one of
        // them null.
        List<RealWarehouseFrontRecordDetailVO> list = new ArrayList<RealWarehouseFrontRecordDetailVO>( model.size() );
        for ( RealWarehouseFrontRecordDetailDTO realWarehouseFrontRecordDetailDTO : model ) {
            list.add( dtoToVo(realWarehouseFrontRecordDetailDTO) );
        }

        return list;
    }
}
