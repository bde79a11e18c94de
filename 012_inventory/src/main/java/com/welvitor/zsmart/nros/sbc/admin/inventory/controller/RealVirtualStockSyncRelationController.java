/*
 * Manages the stock-sync relations between real and virtual warehouses. It offers batch add and
 * update, plus lookups by either warehouse code. Add and update pass the JSON array straight to
 * RealVirtualStockSyncRelationService and return its int or String result as the data of a success
 * ResponseMsg. The two lookups share one pipeline: fetch DTOs, convert them to VOs, fill each VO's
 * virtual-warehouse type description from VirtualWarehouseTypeEnum, and return the list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealVirtualStockSyncRelationConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.VirtualWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealVirtualStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 实仓与虚仓之间库存同步关系管理
 */
@SessionController
@RequestMapping("/real-virtual-stock-sync-relation")
@Api(value="实仓与虚仓之间库存同步关系管理", tags="实仓与虚仓之间库存同步关系管理")
public class RealVirtualStockSyncRelationController {

	/**
	 * Used only to log entry into the add and update handlers.
	 */
	private static final Logger log = LoggerFactory.getLogger(RealVirtualStockSyncRelationController.class);

	/**
	 * Backs all four endpoints.
	 */
	@Autowired
	private RealVirtualStockSyncRelationService rvStockSyncService;
	/**
	 * Package-private, unlike the service field; used by both lookups to convert DTO lists to VO
	 * lists.
	 */
	@Autowired
	RealVirtualStockSyncRelationConvertor realVirtualStockSyncRelationConvertor;

	/**
	 * Accepts a JSON array so several relations can be added in one call.
	 */
	@PostMapping("/add")
	@ApiOperation(value = "新增实虚仓关系", notes = "新增实体仓库与虚拟仓库之间库存同步分配比例")
	public ResponseMsg addRealVirtualStockSyncRelation(@RequestBody @ApiParam(name = "realVirtualStockSyncRelations",
			value = "JSON数组") List<RealVirtualStockSyncRelationParam>realVirtualStockSyncRelations){
		// Logs a fixed message only; the request payload is not logged.
		log.info("into add real virtual stock sync relation controller");
		// The int returned by the service goes into the response data as is; this method does not
		// interpret it.
		int addResp = rvStockSyncService.addRealVirtualStockSyncRelation(realVirtualStockSyncRelations);
		ResponseMsg responseMsg = ResponseMsg.buildSuccess();
		responseMsg.setData(addResp);
		return responseMsg;
	}

	@PutMapping("/update")
	@ApiOperation(value = "更新实虚仓比例关系", notes = "更新实体仓库与虚拟仓库之间库存同步分配比例")
	public ResponseMsg updateRealVirtualStockSyncRelation(@RequestBody @ApiParam(name = "realVirtualStockSyncRelations",
			value = "JSON数组") List<RealVirtualStockSyncRelationParam>realVirtualStockSyncRelations){
		log.info("into update real virtual stock sync relation controller");
		// Whatever String the service returns becomes the response data unchanged, and the
		// response is built as success either way.
		String updateResp = rvStockSyncService.updateRealVirtualStockSyncRelation(realVirtualStockSyncRelations);
		ResponseMsg responseMsg = ResponseMsg.buildSuccess();
		responseMsg.setData(updateResp);
		return responseMsg;
	}

	@GetMapping("/getByRWCode/{realWarehouseCode}")
	@ApiOperation(value = "根据实仓编码获取实仓虚仓库存关系同步列表")
	public ResponseMsg getRecordListByRealWarehouseCode(@PathVariable(name="realWarehouseCode")String realWarehouseCode){
		// The data is taken as a list of DTOs unchecked; a different element type would surface
		// only later as a ClassCastException.
		List<RealVirtualStockSyncRelationDTO> dtos =
				rvStockSyncService.getRecordByRealWarehouseCode(realWarehouseCode).getData();
		// The description fields are filled after conversion, because they come from the enum
		// rather than from the DTO.
		List<RealVirtualStockSyncRelationVO> vos = realVirtualStockSyncRelationConvertor.dtoToVo(dtos);
		// isNotEmpty is false for both null and empty, so enrichment is skipped and a null list is
		// returned as null data.
		if (CollectionUtils.isNotEmpty(vos)) {
			// The map step changes each VO in place and returns it. The collected list therefore
			// holds the same VO objects.
			vos = vos.stream().map(vo -> {
				// Each VO's type value is looked up in VirtualWarehouseTypeEnum, and the enum's
				// name becomes the description.
				vo.setVirtualWarehouseTypeDesc(
						VirtualWarehouseTypeEnum.fromValue(vo.getVirtualWarehouseType()).getName());
				return vo;
			}).collect(Collectors.toList());
		}
		ResponseMsg responseMsg = ResponseMsg.buildSuccess();
		responseMsg.setData(vos);
		return responseMsg;
	}

	@GetMapping("/getByVWCode/{virtualWarehouseCode}")
	@ApiOperation(value = "根据虚仓编码获取实仓虚仓库存关系同步列表")
	public ResponseMsg getRecordListByVirtualWarehouseCode(@PathVariable(name="virtualWarehouseCode")String virtualWarehouseCode){
		// Same as the real-warehouse lookup, keyed by virtual warehouse code instead.
		List<RealVirtualStockSyncRelationDTO> dtos =
				rvStockSyncService.getRecordByVirtualWarehouseCode(virtualWarehouseCode).getData();
		// Converted and enriched exactly as in the real-warehouse lookup, so any change to that
		// step should be made in both places.
		List<RealVirtualStockSyncRelationVO> vos = realVirtualStockSyncRelationConvertor.dtoToVo(dtos);
		if (CollectionUtils.isNotEmpty(vos)) {
			vos = vos.stream().map(vo -> {
				vo.setVirtualWarehouseTypeDesc(
						VirtualWarehouseTypeEnum.fromValue(vo.getVirtualWarehouseType()).getName());
				return vo;
			}).collect(Collectors.toList());
		}
		// The response is built as success whatever the service response held, apart from its
		// data.
		ResponseMsg responseMsg = ResponseMsg.buildSuccess();
		responseMsg.setData(vos);
		return responseMsg;
	}

}
