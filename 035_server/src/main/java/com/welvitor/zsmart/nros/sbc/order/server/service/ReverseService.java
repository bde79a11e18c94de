/*
 * Declares the reverse-order operations: paged and counted listing, creation and countReverse on
 * the same ReverseOrderParam, detail and per-order lookup, event-driven processing, updates, batch
 * sync, QC description and export.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SyncReverseBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.service.ReverseService;
import java.util.List;

/**
 * Service behind the order server's controllers; see ReverseServiceImpl.
 */
public interface ReverseService {

    PageInfo<ReverseOrderDTO> queryReverseOrderList(ReverseOrderQuery reverseOrderQuery);

    ReverseOrderDTO createReverse(ReverseOrderParam reverseOrderParam);

    ReverseOrderDTO countReverse(ReverseOrderParam reverseOrderParam);

    Long queryReverseOrderListSize(ReverseOrderQuery reverseOrderQuery);

    ReverseOrderDTO queryReverseDetail(Long reverseNo);

    /**
     * One overload takes a reverse number and the other a ReverseOrderDTO; both take a primitive
     * int event and return a ReverseOrderDTO.
     */
    ReverseOrderDTO processReverseOrder(Long reverseNo, int event);

    ReverseOrderDTO processReverseOrder(ReverseOrderDTO reverseOrder, int event);

    List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo);

    ReverseOrderDTO updateReverseOrder(ReverseOrderParam reverseOrderParam);

    void synchReverseOrderBatch(SyncReverseBatchParam reverseBatchParam);

    /**
     * Keyed by reverseOrderNo alone and returns an Integer, unlike the DTO-returning methods
     * above.
     */
    Integer saveQcDescription(Long reverseOrderNo, String description);

    String exportReverseOrderByCon(ReverseOrderQuery reverseOrderQuery);
}
