/*
 * Exposes REST endpoints under /inventory/virtual-warehouse to create, update, delete and query
 * virtual warehouses, passing each request to VirtualWarehouseService and returning the service
 * result as the data of a success ResponseMsg. The read endpoints turn service DTOs into
 * VirtualWarehouseVO objects through VirtualWarehouseConvertor. They then add readable text for
 * the type, negative-stock flag and status codes by looking each one up in its enum. The paged
 * list also asks RealWarehouseService for each linked real warehouse so it can attach that
 * warehouse's name.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.VirtualWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.CommonStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.VirtualWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealVirtualStockSyncRelationVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.VirtualWarehouseVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping(value = "/inventory/virtual-warehouse")
@Api(value = "虚拟仓库信息管理", tags = "虚拟仓库信息管理")
public class VirtualWarehouseController {
    @Autowired
    private VirtualWarehouseService virtualWarehouseService;

    @Autowired
    private VirtualWarehouseConvertor virtualWarehouseConvertor;

    @Autowired
    private RealWarehouseService realWarehouseService;

    /**
     * The String that VirtualWarehouseService.addVirtualWarehouse returns for the saved parameter
     * becomes the response data. The controller does not check the parameter itself.
     */
    @PostMapping
    @ApiOperation(value = "新增虚拟仓库信息")
    public ResponseMsg addVirtualWarehouse(@RequestBody VirtualWarehouseParam virtualWarehouseParam) {
        String saveResp = virtualWarehouseService.addVirtualWarehouse(virtualWarehouseParam);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(saveResp);
        return responseMsg;
    }

    /**
     * The Integer from the service update goes back unchanged as the response data.
     */
    @PutMapping
    @ApiOperation(value = "修改虚拟仓库信息")
    public ResponseMsg updateVirtualWarehouse(@RequestBody VirtualWarehouseParam virtualWarehouseParam) {
        Integer updateReps = virtualWarehouseService.updateVirtualWarehouse(virtualWarehouseParam);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateReps);
        return responseMsg;
    }

    /**
     * The id is bound from the path, and the Integer the service returns for the delete is sent
     * back as data.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除虚拟仓库信息")
    public ResponseMsg deleteVirtualWarehouse(@PathVariable(name = "id") Long id) {
        Integer deleteResp = virtualWarehouseService.deleteVirtualWarehouse(id);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(deleteResp);
        return responseMsg;
    }

    /**
     * Fetches one DTO by its code and converts it. It then sets three description fields from the
     * VO's own type, negative-stock and status values. The three lookups are independent of each
     * other.
     */
    @GetMapping("/{virtualWarehouseCode}")
    @ApiOperation(value = "根据虚仓编码查询虚拟仓库信息")
    public ResponseMsg getVirtualWarehouseByCode(@PathVariable(name = "virtualWarehouseCode") String virtualWarehouseCode) {
        VirtualWarehouseDTO dto = virtualWarehouseService.getVirtualWarehouseByCode(virtualWarehouseCode);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        // The conversion has to come first, because the description setters below write onto this
        // VO, not onto the DTO.
        VirtualWarehouseVO vo = virtualWarehouseConvertor.dtoToVo(dto);
        // 虚仓类型
        vo.setVirtualWarehouseTypeDesc(VirtualWarehouseTypeEnum.fromValue(vo.getVirtualWarehouseType()).getName());
        // 虚仓是否可以负库存
        vo.setVirtualWarehouseIsNegativeDesc(CommonStatusEnum.fromValue(vo.getVirtualWarehouseIsNegative()).getName());
        // 虚仓状态
        vo.setVirtualWarehouseStatusDesc(WarehouseStatusEnum.fromValue(vo.getVirtualWarehouseStatus()).getName());
        responseMsg.setData(vo);
        return responseMsg;
    }

    /**
     * The paged service query runs first. A lambda that builds the VOs from that response's data
     * is then passed, together with the response, to CommonFunctions.runTranslateByList.
     */
    @PostMapping("/getVirtualWarehouseList")
    @ApiOperation(value = "分页查询虚拟仓库列表")
    public ResponseMsg getVirtualWarehouseList(@RequestBody VirtualWarehouseQuery query) {
        ResponseMsg<List<VirtualWarehouseDTO>> dtoResp = virtualWarehouseService.getVirtualWarehouseWithPage(query);
        return CommonFunctions.runTranslateByList(dtoResp,
            () -> {
                List<VirtualWarehouseDTO> dtos = dtoResp.getData();
                // 转换
                List<VirtualWarehouseVO> vos = virtualWarehouseConvertor.dtoToVo(dtos);
                // Each VO gets the same three enum descriptions as in the single-code lookup.
                for (VirtualWarehouseVO vo : vos) {
                    // 虚拟仓库转换描述
                    vo.setVirtualWarehouseTypeDesc(VirtualWarehouseTypeEnum.fromValue(vo.getVirtualWarehouseType()).getName());
                    vo.setVirtualWarehouseIsNegativeDesc(CommonStatusEnum.fromValue(vo.getVirtualWarehouseIsNegative()).getName());
                    vo.setVirtualWarehouseStatusDesc(WarehouseStatusEnum.fromValue(vo.getVirtualWarehouseStatus()).getName());
                    // 辅助属性-实仓的仓库名称
                    if (!CollectionUtils.isEmpty(vo.getVirtualRealStockRelations()) && vo.getVirtualRealStockRelations().size() > 0) {
                        // This makes one RealWarehouseService call per relation. A page of 10
                        // warehouses with 2 relations each therefore makes 20 lookups.
                        for (RealVirtualStockSyncRelationVO relationVO : vo.getVirtualRealStockRelations()) {
                            RealWarehouseDTO realWarehouseDTO = realWarehouseService.getRealWarehouseByCode(relationVO.getRealWarehouseCode());
                            // If no real warehouse matches the code, that relation's name stays
                            // unset and the request does not fail.
                            if (null != realWarehouseDTO) {
                                relationVO.setRealWarehouseName(realWarehouseDTO.getRealWarehouseName());
                            }

                        }
                    }
                }

                // The relation objects were changed in place, so the returned VOs carry the real
                // warehouse names.
                return vos;
            }
        );
    }

    /**
     * Unlike the paged list, this result only has its DTOs converted. It gets no enum descriptions
     * and no real warehouse names.
     */
    @PostMapping("/getVirtualWarehouseListByRealWarehouseCodes")
    @ApiOperation(value = "通过实仓编码查询虚拟仓库列表")
    public ResponseMsg getVirtualWarehouseByRealWarehouseCodes(@RequestBody List<String> realWarehouseCodes) {
        ResponseMsg<List<VirtualWarehouseDTO>> dtoResp = virtualWarehouseService.getVirtualWarehouseByRealWarehouseCodes(realWarehouseCodes);
        return CommonFunctions.runTranslateByList(dtoResp,
            () -> {
                List<VirtualWarehouseDTO> dtos = dtoResp.getData();
                return virtualWarehouseConvertor.dtoToVo(dtos);
            }
        );
    }
}
