/*
 * Serves brand management under /brand: lookup by code, name searches with paging, creation,
 * update, removal by id and an import push. Most handlers hand their parameters to BrandService
 * and return its ResponseMsg as is. createBrand first marks the brand as not deleted. getBrands
 * builds its own response from a count query and a page query, and fetches rows only when the
 * count is positive.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.service.BrandService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping("/brand")
@Api(value = "品牌管理", tags = "品牌管理")
public class BrandController {
    @Autowired
    private BrandService brandService;

    /**
     * Spring prefers the literal GET paths queryBrandByName, queryBrandList, query and pushImport
     * over this pattern, so a brand code spelled like one of them never reaches this handler.
     */
    @RequestMapping(value = "/{number}", method = RequestMethod.GET)
    @ApiOperation("根据品牌编码查询品牌")
    public ResponseMsg<BrandDTO> findByNumber(@PathVariable String number) throws BusiException {
        return brandService.findByNumber(number);
    }

    /**
     * All three parameters are required; name is passed unchanged and how it is matched is up to
     * the service.
     */
    @RequestMapping(value = "/queryBrandByName", method = RequestMethod.GET)
    @ApiOperation("根据品牌名字模糊查询品牌")
    public ResponseMsg<List<BrandDTO>> findByName(
            @RequestParam(value = "name", required = true) String name,
            @RequestParam(value = "pageNum", required = true) int pageNum,
            @RequestParam(value = "pageSize", required = true) int pageSize
    ) throws BusiException {
        return brandService.findByName(name, pageNum, pageSize);
    }

    /**
     * Unlike findByName, the keyword is optional and arrives as null when left out.
     */
    @RequestMapping(value = "/queryBrandList", method = RequestMethod.GET)
    @ApiOperation("品牌列表")
    public ResponseMsg<List<BrandDTO>> queryBrandList(
            @RequestParam(value = "keyword", required = false) String keyword,
            @RequestParam(value = "pageNum", required = true) int pageNum,
            @RequestParam(value = "pageSize", required = true) int pageSize
    ) throws BusiException {
        return brandService.queryBrandList(keyword, pageNum, pageSize);
    }

    @RequestMapping(value = "", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "创建品牌", notes = "创建品牌")
    public ResponseMsg<BrandDTO> createBrand(@RequestBody BrandDTO brandDTO) throws BusiException {
        // The deleted flag is forced to false whatever the client sent, so a new brand never
        // starts out marked as deleted.
        brandDTO.setDeleted(false);
        return brandService.save(brandDTO);
    }

    @RequestMapping(value = "", method = RequestMethod.PUT, consumes = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation("更新品牌")
    public ResponseMsg<BrandDTO> updateBrand(@RequestBody BrandDTO brandDTO) {

        return brandService.updateBrandById(brandDTO);
    }

    /**
     * The id is a required query parameter, not part of the body or path.
     */
    @RequestMapping(value = "/remove", method = RequestMethod.DELETE)
    @ApiOperation("删除品牌")
    public ResponseMsg<Integer> delete(@RequestParam(value = "id", required = true) Long id) {
        return brandService.delete(id);
    }

    /**
     * name is optional here, so a missing name is passed to both the count and the page query as
     * null.
     */
    @ApiOperation(value = "根据品牌名称模糊查询品牌", notes = "根据品牌名称模糊查询品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "name", value = "品牌名称", required = false, paramType = "query", dataType = "String"),
            @ApiImplicitParam(name = "pageIndex", value = "页码", required = true, paramType = "query", dataType = "int"),
            @ApiImplicitParam(name = "pageSize", value = "页数量", required = true, paramType = "query", dataType = "int")
    })
    @RequestMapping(value = "/query", method = RequestMethod.GET)
    ResponseMsg getBrands(@RequestParam(value = "name", required = false) String name,
                          @RequestParam(value = "pageIndex", required = true) int pageIndex,
                          @RequestParam(value = "pageSize", required = true) int pageSize) {


        ResponseMsg<List<BrandDTO>> responseMsg = ResponseMsg.buildSuccess();
        // The count uses only the name; pageIndex and pageSize matter only to the page query.
        Integer total = brandService.getBrandCount(name).getData();
        if (total != null && total > 0) {
            List<BrandDTO> brandDTOS = brandService.getBrands(name, pageIndex, pageSize).getData();
            responseMsg.setData(brandDTOS);
        }
        // A null count leaves the total unset, like the data above.
        if (total != null) {
            responseMsg.setTotal(Long.parseLong(total.toString()));
        }
        // Paging values are copied from the request even when no rows were fetched.
        responseMsg.setPageSize(pageSize);
        responseMsg.setPageIndex(pageIndex);
        return responseMsg;
    }

    @ApiOperation(value = "导入品牌推送", notes = "导入品牌推送")
    @RequestMapping(value = "/pushImport", method = RequestMethod.GET)
    ResponseMsg<Integer> pushImport() {
        return brandService.pushImport();
    }
}
