/*
 * Maps an external trade status to an internal one through configuration rows keyed by config type
 * and order classification. A cached single lookup returns one mapped status, while an uncached
 * lookup lists every mapping for a type and classification.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.TradeStatusConfigConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.TradeStatusConfigDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.TradeStatusConfigMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Repository;

@Repository
public class TradeStatusConfigRepository {

    @Autowired
    TradeStatusConfigMapper tradeStatusConfigMapper;

    /**
     * Results are cached per argument triple, e.g. ("T", 3, 1) gives the key T_3_1, and a null
     * argument appears as null in the key. The fallback value below is cached as well.
     */
    @Cacheable(value = "NrosOrderTradeStatusConfig", key = "#p0 + '_'+ #p1 + '_' + #p2")
    public Integer selectTradeStatus(String statusConfigType, Integer outTradeStatus, Short orderClassify) {

        TradeStatusConfigDO tradeStatusConfigDO = new TradeStatusConfigDO();
        tradeStatusConfigDO.setOrderClassify(orderClassify);
        tradeStatusConfigDO.setOutTradeStatus(outTradeStatus);
        tradeStatusConfigDO.setStatusConfigType(statusConfigType);

        List<TradeStatusConfigDO> resultTradeStatusConfigDOs = tradeStatusConfigMapper
                .selectTradeStatus(tradeStatusConfigDO);

        // Without a configured mapping the external status is returned unchanged, e.g. 5 stays 5.
        if (CollectionUtils.isEmpty(resultTradeStatusConfigDOs)) {
            return outTradeStatus;
        }

        // When several rows match, the first one returned by the mapper wins.
        return resultTradeStatusConfigDOs.get(0).getTradeStatus();
    }


    /**
     * Leaves the external status unset, so every configured mapping for the type and
     * classification comes back; this variant is not cached.
     */
    public List<TradeStatusConfigDTO> selectTradeStatus(String statusConfigType, Short orderClassify) {

        TradeStatusConfigDO tradeStatusConfigDO = new TradeStatusConfigDO();
        tradeStatusConfigDO.setOrderClassify(orderClassify);
        tradeStatusConfigDO.setStatusConfigType(statusConfigType);

        List<TradeStatusConfigDO> resultTradeStatusConfigDOs = tradeStatusConfigMapper
                .selectTradeStatus(tradeStatusConfigDO);


        return TradeStatusConfigConvertor.INSTANCE.doListToDTO(resultTradeStatusConfigDOs);
    }

}
