/*
 * Turns a list of reserved-and-checked records into DTOs in the same order, passing each element
 * through the protected helper. The helper copies three values: activeNodeCode, checkedCount and
 * reservedCount. A null list gives null, and a null element gives a null entry.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReservedAndCheckedDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponReservedAndCheckedDO;

import java.util.ArrayList;
import java.util.List;

public class CouponReservedAndCheckedConvertorImpl implements CouponReservedAndCheckedConvertor {

    @Override
    public List<CouponReservedAndCheckedDTO> doListToDTO(List<CouponReservedAndCheckedDO> couponReservedAndCheckedDOList) {
        if ( couponReservedAndCheckedDOList == null ) {
            return null;
        }

        // The list is presized to the input length, and each loop pass adds one entry, so the
        // output length always equals the input length.
        List<CouponReservedAndCheckedDTO> list = new ArrayList<CouponReservedAndCheckedDTO>( couponReservedAndCheckedDOList.size() );
        for ( CouponReservedAndCheckedDO couponReservedAndCheckedDO : couponReservedAndCheckedDOList ) {
            list.add( couponReservedAndCheckedDOToCouponReservedAndCheckedDTO( couponReservedAndCheckedDO ) );
        }

        return list;
    }

    /**
     * Copies only the node code and the two counts. Any other values on the record are left out of
     * the DTO.
     */
    protected CouponReservedAndCheckedDTO couponReservedAndCheckedDOToCouponReservedAndCheckedDTO(CouponReservedAndCheckedDO couponReservedAndCheckedDO) {
        if ( couponReservedAndCheckedDO == null ) {
            return null;
        }

        CouponReservedAndCheckedDTO couponReservedAndCheckedDTO = new CouponReservedAndCheckedDTO();

        couponReservedAndCheckedDTO.setActiveNodeCode( couponReservedAndCheckedDO.getActiveNodeCode() );
        couponReservedAndCheckedDTO.setCheckedCount( couponReservedAndCheckedDO.getCheckedCount() );
        couponReservedAndCheckedDTO.setReservedCount( couponReservedAndCheckedDO.getReservedCount() );

        return couponReservedAndCheckedDTO;
    }
}
