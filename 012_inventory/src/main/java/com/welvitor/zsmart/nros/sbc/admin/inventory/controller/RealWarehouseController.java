/*
 * Exposes HTTP endpoints under /inventory/real-warehouse for reading, adding, updating, deleting
 * and paging physical warehouse records. Each handler delegates to RealWarehouseService and wraps
 * the service result as data in a success ResponseMsg. The read paths turn DTOs into VOs through
 * RealWarehouseConvertor and fill readable descriptions from the type, IsNegative and status
 * enums. The paged list also resolves shop names through ThirdPartyService in one batched lookup
 * and builds a one-line complete address for each row.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.convertor.RealWarehouseConvertor;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.CommonStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.RealWarehouseTypeEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.WarehouseStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.model.vo.RealWarehouseVO;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.ThirdPartyService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Stateless apart from the three injected collaborators, so each request is handled independently.
 */
@SessionController
@RequestMapping("/inventory/real-warehouse")
@Api(value = "实体仓库信息管理", tags = "实体仓库信息管理")
public class RealWarehouseController {

    @Autowired
    private RealWarehouseService realWarehouseService;

    @Autowired
    RealWarehouseConvertor realWarehouseConvertor;

    @Autowired
    private ThirdPartyService thirdPartyService;


    @GetMapping(value = "/{realWarehouseCode}")
    @ApiOperation(value = "根据实仓编码查询实仓信息")
    public ResponseMsg getRecordByWarehouseCode(@PathVariable(name = "realWarehouseCode") String realWarehouseCode) {
        // The service result goes through convert, so a null DTO becomes null data inside a
        // success response.
        RealWarehouseDTO dto = realWarehouseService.getRealWarehouseByCode(realWarehouseCode);
        RealWarehouseVO vo = convert(dto);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(vo);
        return responseMsg;
    }

    @GetMapping(value = "/shop/{shopCode}")
    @ApiOperation(value = "根据店铺编码查询实仓信息")
    public ResponseMsg getRecordByShopCode(@PathVariable(name = "shopCode") String shopCode) {
        // Same flow as the code lookup, keyed by shop code instead.
        RealWarehouseDTO dto = realWarehouseService.getRealWarehouseByShopCode(shopCode);
        RealWarehouseVO vo = convert(dto);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(vo);
        return responseMsg;
    }

    /**
     * Returns null when the DTO is null; otherwise it maps the DTO and sets the three description
     * fields from the VO's own code values.
     */
    private RealWarehouseVO convert(RealWarehouseDTO dto) {
        RealWarehouseVO vo = null;
        if (null != dto) {
            vo = realWarehouseConvertor.dtoToVo(dto);
            // Each description comes from looking up the stored code in its enum and taking that
            // constant's name.
            vo.setRealWarehouseTypeDesc(RealWarehouseTypeEnum.fromValue(vo.getRealWarehouseType()).getName());
            vo.setRealWarehouseIsNegativeDesc(CommonStatusEnum.fromValue(vo.getRealWarehouseIsNegative()).getName());
            vo.setRealWarehouseStatusDesc(WarehouseStatusEnum.fromValue(vo.getRealWarehouseStatus()).getName());
        }
        return vo;
    }

    @PostMapping
    @ApiOperation(value = "新增实体仓库信息")
    public ResponseMsg addRealWarehouse(@RequestBody RealWarehouseParam param) {
        // Whatever string the service returns for the saved record is sent back as data.
        String saveRealWarehouseCode = realWarehouseService.addRealWarehouse(param);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(saveRealWarehouseCode);
        return responseMsg;
    }

    @PutMapping
    @ApiOperation(value = "修改实体仓库信息")
    public ResponseMsg updateRealWarehouse(@RequestBody RealWarehouseParam param) {
        // The service's int result is passed through unchanged, and the response is built as
        // success whatever that number is.
        int updateResp = realWarehouseService.updateRealWarehouse(param);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(updateResp);
        return responseMsg;
    }

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除实体仓库")
    public ResponseMsg deleteRealWarehouse(@PathVariable(name = "id") Long id) {
        // As with update, the int from the service becomes the response data.
        int delete = realWarehouseService.deleteRealWarehouse(id);
        ResponseMsg responseMsg = ResponseMsg.buildSuccess();
        responseMsg.setData(delete);
        return responseMsg;
    }


    @PostMapping(value = "/getRecordList")
    @ApiOperation(value = "分页查询实体仓库列表")
    public ResponseMsg getRealWarehouseListWithPage(@RequestBody RealWarehouseQuery query) {
        // The service already returns a wrapped response; the lambda below maps its DTO list to
        // VOs and enriches them.
        ResponseMsg<List<RealWarehouseDTO>> dtoResp = realWarehouseService.getRealWarehouseListWithPage(query);
        return CommonFunctions.runTranslateByList(dtoResp, () -> {
            List<RealWarehouseDTO> dtos = dtoResp.getData();
            List<RealWarehouseVO> vos = realWarehouseConvertor.dtoToVo(dtos);
            StoreQuery storeQuery = new StoreQuery();
            // Shop codes are gathered in row order, duplicates included, so one lookup serves the
            // whole page instead of one per row.
            List<String> list = vos.stream().map(vo -> vo.getShopCode()).collect(Collectors.toList());
            storeQuery.setOrgCodes(list);
            // The map is keyed by shop code and valued by shop name; each row reads its name from
            // here.
            Map<String, String> storemaps = thirdPartyService.getShopMaps(storeQuery);
            String defaultStr = "";
            String blankSpace = " ";
            for (RealWarehouseVO vo : vos) {

                vo.setRealWarehouseTypeDesc(RealWarehouseTypeEnum.fromValue(vo.getRealWarehouseType()).getName());
                vo.setRealWarehouseStatusDesc(WarehouseStatusEnum.fromValue(vo.getRealWarehouseStatus()).getName());
                vo.setRealWarehouseIsNegativeDesc(CommonStatusEnum.fromValue(vo.getRealWarehouseIsNegative()).getName());

                // A shop name that is missing or empty falls back to the empty string, so shopName
                // is never left null.
                if (StringUtils.isNotEmpty(storemaps.get(vo.getShopCode()))) {
                    vo.setShopName(storemaps.get(vo.getShopCode()));
                } else {
                    vo.setShopName(defaultStr);
                }

                // 完整地址
                StringBuilder stringBuilder = new StringBuilder();
                // Each non-empty part from country through district is followed by one space,
                // empty parts add nothing, and the address is appended without a trailing space.
                // For example, country "CN", empty province, city "X", empty district and address
                // "Rd 1" give "CN X Rd 1".
                if (StringUtils.isEmpty(vo.getRealWarehouseCountry())) {
                    stringBuilder.append(defaultStr);
                } else {
                    stringBuilder.append(vo.getRealWarehouseCountry()).append(blankSpace);
                }
                if (StringUtils.isEmpty(vo.getRealWarehouseProvince())) {
                    stringBuilder.append(defaultStr);
                } else {
                    stringBuilder.append(vo.getRealWarehouseProvince()).append(blankSpace);
                }
                if (StringUtils.isEmpty(vo.getRealWarehouseCity())) {
                    stringBuilder.append(defaultStr);
                } else {
                    stringBuilder.append(vo.getRealWarehouseCity()).append(blankSpace);
                }
                if (StringUtils.isEmpty(vo.getRealWarehouseDistrict())) {
                    stringBuilder.append(defaultStr);
                } else {
                    stringBuilder.append(vo.getRealWarehouseDistrict()).append(blankSpace);
                }
                // When the address is empty but an earlier part is present, the result keeps that
                // part's trailing space, as in "CN X ".
                if (StringUtils.isEmpty(vo.getRealWarehouseAddress())) {
                    stringBuilder.append(defaultStr);
                } else {
                    stringBuilder.append(vo.getRealWarehouseAddress());
                }
                vo.setRealWarehouseCompleteAddress(stringBuilder.toString());
            }
            // The enriched VOs are returned in their original order and become the translated list
            // data.
            return vos;
        });
    }

}
