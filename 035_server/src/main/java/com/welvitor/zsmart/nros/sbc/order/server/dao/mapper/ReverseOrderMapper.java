/*
 * Holds the custom reverse order queries: member counts, and list queries over ReverseOrderDO or
 * the ReverseOrder type. It also has single lookups by an id string or by number, and export
 * queries that map rows into the client RefundOrderExportDTO.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.RefundOrderExportDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.ReverseOrder;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import java.util.Date;

/**
 * MyBatis mapper; statements in resources/mapper/ReverseOrderMapper.xml.
 */
public interface ReverseOrderMapper {

    List<ReverseOrderDO> countMemberReverse(@Param("memberId") Long memberId, @Param("tradeStatus") Short tradeStatus);

    Long countReverseOrderList(ReverseOrderDO record);

    /**
     * The startDate and endDate parameters share a type, so swapped arguments compile without
     * error.
     */
    List<RefundOrderExportDTO> getExportDatas(@Param("tradeStatus") Short tradeStatus, @Param("startDate") Date startDate, @Param("endDate") Date endDate);

    /**
     * Single-row lookups return null when nothing matches and throw TooManyResultsException when
     * the statement returns more than one row.
     */
    ReverseOrderDO queryByReverseOrderIdOut(String value);

    ReverseOrderDO queryReverseOrderByNo(Long orderNo);

    List<ReverseOrderDO> queryReverseOrderByOrderNo(ReverseOrderDO record);

    List<RefundOrderExportDTO> selectExportDataByCon(ReverseOrder record);

    List<ReverseOrderDO> selectReverseOrderList(ReverseOrderDO record);

    List<ReverseOrderDO> selectReverseOrderListByCondition(ReverseOrder record);

    List<ReverseOrderDO> selectReverseOrderListForError(ReverseOrder record);
}
