package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderLineParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderLineQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of StoreOrderItemConvertor (checked in, as the other convertors: the MapStruct
 * processor does not run). Param, bean, data object and item DTO are the types of
 * StoreOrderDetailConvertor, mapped by the same names, so those mappings are its own; the query
 * has no fields. Every method returns null for null input.
 */
public class StoreOrderItemConvertorImpl implements StoreOrderItemConvertor {

	@Override
	public OrderLineBean paramToBO(OrderLineParam param) {
		// Delegates so item and detail conversions stay identical; a mapping change belongs in
		// StoreOrderDetailConvertor.
		return StoreOrderDetailConvertor.INSTANCE.paramToBO( param );
	}

	@Override
	public OrderLineDO boToDO(OrderLineBean bo) {
		return StoreOrderDetailConvertor.INSTANCE.boToDO( bo );
	}

	@Override
	public OrderLineDO queryToDO(OrderLineQuery query) {
		// A null query gives null, but any other query gives an empty OrderLineDO, so callers see
		// both outcomes.
		if ( query == null ) {
			return null;
		}

		// Every field keeps its OrderLineDO default; nothing is copied from the query.
		return new OrderLineDO();
	}

	@Override
	public StoreOrderItemDTO doToDTO(OrderLineDO dataobject) {
		return StoreOrderDetailConvertor.INSTANCE.doToDTO( dataobject );
	}

	@Override
	public List<StoreOrderItemDTO> doListToDTO(List<OrderLineDO> doList) {
		if ( doList == null ) {
			return null;
		}

		// Presized to the input. An empty list gives an empty list, and a null element adds a null
		// entry, so positions stay aligned with doList.
		List<StoreOrderItemDTO> list = new ArrayList<StoreOrderItemDTO>( doList.size() );
		for ( OrderLineDO orderLineDO : doList ) {
			list.add( doToDTO( orderLineDO ) );
		}

		return list;
	}
}
