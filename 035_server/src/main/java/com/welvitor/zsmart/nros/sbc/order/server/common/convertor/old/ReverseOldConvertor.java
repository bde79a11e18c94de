/*
 * Declares MapStruct mappings for reverse (refund) orders, from older EC and sync request params
 * to ReverseOrderBO and ReverseOrderLineBean. It also maps a status query to ReverseOrderDO and a
 * BO back to EC and POS status params. Fields are matched by name unless a @Mapping renames them.
 * MapStruct generates the implementation and uses strToOrderAddressBean wherever a String source
 * has to become an OrderAddressBean.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcRefundGoodsAndStatusParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.EcReverseOrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.PosRefundStatusParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderLineSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderAddressBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ReverseOldConvertor extends ReverseOrderConvertor {

    /**
     * The shared instance of the generated implementation, obtained through MapStruct's factory
     * rather than through dependency injection.
     */
    ReverseOldConvertor INSTANCE = Mappers.getMapper(ReverseOldConvertor.class);

    /**
     * The refund number (EC's) becomes the reverse order's reverseOrderIdOut; every other field is
     * matched by name.
     */
    @Mapping(source = "refundNumber", target = "reverseOrderIdOut")
    ReverseOrderBO refundCloseParamToBO(RefundCloseParam refundCloseParam);

    ReverseOrderBO ecParamToBO(EcReverseOrderOldParam ecReverseOrderOldParam);

    ReverseOrderLineBean syncLineParamToBO(ReverseOrderLineSyncOldParam lineParam);

    ReverseOrderBO syncParamToBO(ReverseOrderSyncOldParam orderParam);

    /**
     * The query's reverseOrderNo becomes reverseOrderIdOut on the data object, so the DO can serve
     * as a lookup example by that external id.
     */
    @Mapping(source = "reverseOrderNo", target = "reverseOrderIdOut")
    ReverseOrderDO statusQueryToDO(RefundStatusQuery statusQuery);

    EcReverseOrderOldParam boToEcParam(ReverseOrderBO reverseOrderBO);

    EcRefundGoodsAndStatusParam boToEcStatusParam(ReverseOrderBO reverseOrderBO);

    PosRefundStatusParam boToPosTatusParam(ReverseOrderBO reverseOrderBO);

    /**
     * Parses the JSON text with fastjson. MapStruct calls this for any String-to-OrderAddressBean
     * property, such as an address stored as JSON.
     */
    default OrderAddressBean strToOrderAddressBean(String source) {
        return JSON.parseObject(source, OrderAddressBean.class);
    }
}
