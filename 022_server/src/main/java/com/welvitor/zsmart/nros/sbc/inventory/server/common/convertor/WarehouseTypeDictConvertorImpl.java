/*
 * Maps warehouse type dictionary records between the layers of the inventory service: request
 * params and queries in, the domain object in between, the persistence object, and the DTO sent
 * back out. Each of the five methods builds a fresh target and sets the same fifteen fields from
 * the source. Any field a method does not set is dropped, so a new field must be added to every
 * method. The three JSON-valued fields, creator, modifier and extInfo, are each rebuilt as a new
 * JSONObject, and a null there stays null. A null source gives null, never an empty object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.WarehouseTypeDictDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WarehouseTypeDictParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.WarehouseTypeDictQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.WarehouseTypeDictDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.WarehouseTypeDictBO;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean, so services get this single instance injected through the
 * WarehouseTypeDictConvertor interface rather than creating it.
 */
@Component
public class WarehouseTypeDictConvertorImpl implements WarehouseTypeDictConvertor {
	
	/**
	 * Param to domain object, the first step on the param → BO → DO path; paramToDO skips the BO
	 * for callers that need no domain logic.
	 */
	@Override
	public WarehouseTypeDictBO paramToBO(WarehouseTypeDictParam param) {
		if(param == null)
			return null;
		
		WarehouseTypeDictBO warehouseTypeDictBO = new WarehouseTypeDictBO();
		warehouseTypeDictBO.setCreatorUserId(param.getCreatorUserId());
		warehouseTypeDictBO.setCreatorUserName(param.getCreatorUserName());
		warehouseTypeDictBO.setModifyUserId(param.getModifyUserId());
		warehouseTypeDictBO.setModifyUserName(param.getModifyUserName());
		warehouseTypeDictBO.setId(param.getId());
		warehouseTypeDictBO.setStatus(param.getStatus());
		warehouseTypeDictBO.setMerchantCode(param.getMerchantCode());
		// The null check keeps a missing creator as null instead of passing null to the JSONObject
		// constructor; modifier and extInfo below follow the same rule.
		if(param.getCreator() != null)
			warehouseTypeDictBO.setCreator(new JSONObject(param.getCreator()));
		else
			warehouseTypeDictBO.setCreator(null);
		warehouseTypeDictBO.setGmtCreate(param.getGmtCreate());
		if(param.getModifier() != null)
			warehouseTypeDictBO.setModifier(new JSONObject(param.getModifier()));
		else
			warehouseTypeDictBO.setModifier(null);
		warehouseTypeDictBO.setGmtModified(param.getGmtModified());
		warehouseTypeDictBO.setAppId(param.getAppId());
		if(param.getExtInfo() != null)
			warehouseTypeDictBO.setExtInfo(new JSONObject(param.getExtInfo()));
		else
			warehouseTypeDictBO.setExtInfo(null);
		warehouseTypeDictBO.setWarehouseTypeCode(param.getWarehouseTypeCode());
		warehouseTypeDictBO.setWarehouseTypeName(param.getWarehouseTypeName());

		return warehouseTypeDictBO;
	}

	/**
	 * Domain object to persistence object; it sets exactly the fields paramToDO sets, so a DO
	 * looks the same whichever path produced it.
	 */
	@Override
	public WarehouseTypeDictDO boToDO(WarehouseTypeDictBO bo) {
		if(bo == null)
			return null;
		
		WarehouseTypeDictDO warehouseTypeDictDO = new WarehouseTypeDictDO();
		warehouseTypeDictDO.setCreatorUserId(bo.getCreatorUserId());
		warehouseTypeDictDO.setCreatorUserName(bo.getCreatorUserName());
		warehouseTypeDictDO.setModifyUserId(bo.getModifyUserId());
		warehouseTypeDictDO.setModifyUserName(bo.getModifyUserName());
		warehouseTypeDictDO.setId(bo.getId());
		warehouseTypeDictDO.setStatus(bo.getStatus());
		warehouseTypeDictDO.setMerchantCode(bo.getMerchantCode());
		if(bo.getCreator() != null)
			warehouseTypeDictDO.setCreator(new JSONObject(bo.getCreator()));
		else
			warehouseTypeDictDO.setCreator(null);
		warehouseTypeDictDO.setGmtCreate(bo.getGmtCreate());
		if(bo.getModifier() != null)
			warehouseTypeDictDO.setModifier(new JSONObject(bo.getModifier()));
		else
			warehouseTypeDictDO.setModifier(null);
		warehouseTypeDictDO.setGmtModified(bo.getGmtModified());
		warehouseTypeDictDO.setAppId(bo.getAppId());
		if(bo.getExtInfo() != null)
			warehouseTypeDictDO.setExtInfo(new JSONObject(bo.getExtInfo()));
		else
			warehouseTypeDictDO.setExtInfo(null);
		warehouseTypeDictDO.setWarehouseTypeCode(bo.getWarehouseTypeCode());
		warehouseTypeDictDO.setWarehouseTypeName(bo.getWarehouseTypeName());

		return warehouseTypeDictDO;
	}

	/**
	 * Shortcut from param straight to the persistence object; if a field is added, keep this in
	 * step with paramToBO followed by boToDO, or the two paths will give different DOs.
	 */
	@Override
	public WarehouseTypeDictDO paramToDO(WarehouseTypeDictParam param) {
		if(param == null)
			return null;
		
		WarehouseTypeDictDO warehouseTypeDictDO = new WarehouseTypeDictDO();
		warehouseTypeDictDO.setCreatorUserId(param.getCreatorUserId());
		warehouseTypeDictDO.setCreatorUserName(param.getCreatorUserName());
		warehouseTypeDictDO.setModifyUserId(param.getModifyUserId());
		warehouseTypeDictDO.setModifyUserName(param.getModifyUserName());
		warehouseTypeDictDO.setId(param.getId());
		warehouseTypeDictDO.setStatus(param.getStatus());
		warehouseTypeDictDO.setMerchantCode(param.getMerchantCode());
		if(param.getCreator() != null)
			warehouseTypeDictDO.setCreator(new JSONObject(param.getCreator()));
		else
			warehouseTypeDictDO.setCreator(null);
		warehouseTypeDictDO.setGmtCreate(param.getGmtCreate());
		if(param.getModifier() != null)
			warehouseTypeDictDO.setModifier(new JSONObject(param.getModifier()));
		else
			warehouseTypeDictDO.setModifier(null);
		warehouseTypeDictDO.setGmtModified(param.getGmtModified());
		warehouseTypeDictDO.setAppId(param.getAppId());
		if(param.getExtInfo() != null)
			warehouseTypeDictDO.setExtInfo(new JSONObject(param.getExtInfo()));
		else
			warehouseTypeDictDO.setExtInfo(null);
		warehouseTypeDictDO.setWarehouseTypeCode(param.getWarehouseTypeCode());
		warehouseTypeDictDO.setWarehouseTypeName(param.getWarehouseTypeName());

		return warehouseTypeDictDO;
	}

	/**
	 * Turns a query into a persistence object with the same fifteen fields; any field left null on
	 * the query stays null on the DO.
	 */
	@Override
	public WarehouseTypeDictDO queryToDO(WarehouseTypeDictQuery query) {
		if(query == null)
			return null;
		
		WarehouseTypeDictDO warehouseTypeDictDO = new WarehouseTypeDictDO();
		warehouseTypeDictDO.setCreatorUserId(query.getCreatorUserId());
		warehouseTypeDictDO.setCreatorUserName(query.getCreatorUserName());
		warehouseTypeDictDO.setModifyUserId(query.getModifyUserId());
		warehouseTypeDictDO.setModifyUserName(query.getModifyUserName());
		warehouseTypeDictDO.setId(query.getId());
		warehouseTypeDictDO.setStatus(query.getStatus());
		warehouseTypeDictDO.setMerchantCode(query.getMerchantCode());
		if(query.getCreator() != null)
			warehouseTypeDictDO.setCreator(new JSONObject(query.getCreator()));
		else
			warehouseTypeDictDO.setCreator(null);
		warehouseTypeDictDO.setGmtCreate(query.getGmtCreate());
		if(query.getModifier() != null)
			warehouseTypeDictDO.setModifier(new JSONObject(query.getModifier()));
		else
			warehouseTypeDictDO.setModifier(null);
		warehouseTypeDictDO.setGmtModified(query.getGmtModified());
		warehouseTypeDictDO.setAppId(query.getAppId());
		if(query.getExtInfo() != null)
			warehouseTypeDictDO.setExtInfo(new JSONObject(query.getExtInfo()));
		else
			warehouseTypeDictDO.setExtInfo(null);
		warehouseTypeDictDO.setWarehouseTypeCode(query.getWarehouseTypeCode());
		warehouseTypeDictDO.setWarehouseTypeName(query.getWarehouseTypeName());

		return warehouseTypeDictDO;
	}

	/**
	 * Persistence object to outbound DTO, the last step before data leaves the service; JSON
	 * fields are rebuilt here the same way as on the way in.
	 */
	@Override
	public WarehouseTypeDictDTO doToDTO(WarehouseTypeDictDO model) {
		if(model == null)
			return null;
		
		WarehouseTypeDictDTO warehouseTypeDictDTO = new WarehouseTypeDictDTO();
		warehouseTypeDictDTO.setCreatorUserId(model.getCreatorUserId());
		warehouseTypeDictDTO.setCreatorUserName(model.getCreatorUserName());
		warehouseTypeDictDTO.setModifyUserId(model.getModifyUserId());
		warehouseTypeDictDTO.setModifyUserName(model.getModifyUserName());
		warehouseTypeDictDTO.setId(model.getId());
		warehouseTypeDictDTO.setStatus(model.getStatus());
		warehouseTypeDictDTO.setMerchantCode(model.getMerchantCode());
		if(model.getCreator() != null)
			warehouseTypeDictDTO.setCreator(new JSONObject(model.getCreator()));
		else
			warehouseTypeDictDTO.setCreator(null);
		warehouseTypeDictDTO.setGmtCreate(model.getGmtCreate());
		if(model.getModifier() != null)
			warehouseTypeDictDTO.setModifier(new JSONObject(model.getModifier()));
		else
			warehouseTypeDictDTO.setModifier(null);
		warehouseTypeDictDTO.setGmtModified(model.getGmtModified());
		warehouseTypeDictDTO.setAppId(model.getAppId());
		if(model.getExtInfo() != null)
			warehouseTypeDictDTO.setExtInfo(new JSONObject(model.getExtInfo()));
		else
			warehouseTypeDictDTO.setExtInfo(null);
		warehouseTypeDictDTO.setWarehouseTypeCode(model.getWarehouseTypeCode());
		warehouseTypeDictDTO.setWarehouseTypeName(model.getWarehouseTypeName());

		return warehouseTypeDictDTO;
	}

}
