/*
 * Maps an internal trade status number to the EC outward status text through a lazily filled
 * cache, with one @Named overload per number type so MapStruct mappers can pick one by qualifier.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.ec.convertor;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.enums.OrderClassifyEnum;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.MapUtils;
import org.mapstruct.Named;

public class EcCustomTranslate {

	/**
	 * Static, so all instances share one cache keyed by the status as decimal text; Short 5 and
	 * Integer 5 hit the same key "5".
	 */
	private static Map<String, String> tradeStatusMap = new ConcurrentHashMap<>();

	@Named("translateTradeStatusInteger")
	public String translateTradeStatus(Integer tradeStatus) {
		return getTradeStatus(tradeStatus.toString());
	}

	@Named("translateTradeStatusShort")
	public String translateTradeStatus(Short tradeStatus) {
		return getTradeStatus(tradeStatus.toString());
	}

	private String getTradeStatus(String tradeStatus) {
		// On first use the whole EC table is loaded by querying with a null status.
		if (MapUtils.isEmpty(tradeStatusMap)) {
			List<TradeStatusConfigDTO> tradeStatusConfigDTOList = SpringContextUtils.getBean(OrderService.class)
					.queryTradeStatus(null, OrderClassifyEnum.EC.getState());
			tradeStatusConfigDTOList.forEach(
					s -> tradeStatusMap.put(s.getTradeStatus().toString(), s.getOutTradeStatus().toString()));
		}
		// A miss queries for that one status and merges the returned rows; a status the service
		// does not return is queried again on every call.
		if (!tradeStatusMap.containsKey(tradeStatus)) {
			List<TradeStatusConfigDTO> tradeStatusConfigDTOList = SpringContextUtils.getBean(OrderService.class)
					.queryTradeStatus(tradeStatus, OrderClassifyEnum.EC.getState());
			tradeStatusConfigDTOList.forEach(
					s -> tradeStatusMap.put(s.getTradeStatus().toString(), s.getOutTradeStatus().toString()));
		}
		// Null when no mapping exists; a null input has already thrown at toString.
		return tradeStatusMap.get(tradeStatus);
	}
}
