package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BrandParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.BrandQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 品牌接口
 */
@Api(description = "品牌接口")
@RequestMapping("nrosapi/basedata/brand")
public interface BrandRest {

	/**
	 * 新增品牌
	 * 
	 * @param brandParam
	 *            品牌参数
	 * @return 品牌信息
	 */
	@ApiOperation(value = "新增品牌", notes = "新增品牌信息")
	@PostMapping("/")
	ResponseMsg<BrandDTO> addBrand(@RequestBody @NotNull BrandParam brandParam);

	/**
	 * 修改品牌
	 * 
	 * @param brandParam
	 *            品牌参数
	 * @return 修改品牌的结果
	 */
	@ApiOperation(value = "修改品牌", notes = "修改品牌信息")
	@PutMapping("/")
	ResponseMsg<Integer> updateBrand(@RequestBody @NotNull BrandParam brandParam);

	/**
	 * 删除品牌
	 * 
	 * @param id
	 *            品牌ID
	 * @return 删除品牌的结果
	 */
	@ApiOperation(value = "删除品牌", notes = "删除品牌信息")
	@DeleteMapping("/{id}")
	ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);

	/**
	 * 根据id查询品牌
	 * 
	 * @param id
	 *            品牌ID
	 * @return 结果
	 */
	@ApiOperation(value = "根据id查询品牌", notes = "根据id查询品牌")
	@GetMapping("/{id}")
	ResponseMsg<BrandDTO> getBrandById(@PathVariable(name = "id") @NotNull Long id);

	/**
	 * 品牌分页查询
	 * 
	 * @param brandQuery
	 *            品牌查询
	 * @return 品牌列表
	 */
	@ApiOperation(value = "品牌分页查询", notes = "品牌分页查询")
	@PostMapping("/pagelist")
	ResponseMsg<List<BrandDTO>> getBrandPageList(@RequestBody BrandQuery brandQuery);

	/**
	 * 品牌查询
	 * 
	 * @param brandQuery
	 *            品牌查询
	 * @return 品牌列表
	 */
	@ApiOperation(value = "品牌查询", notes = "品牌查询")
	@PostMapping("/list")
	ResponseMsg<List<BrandDTO>> getBrandList(@RequestBody BrandQuery brandQuery);
	
	/**
	 * 品牌模糊查询
	 * 
	 * @param brandQuery
	 *            品牌查询
	 * @return 品牌列表
	 */
	@ApiOperation(value = "品牌模糊查询", notes = "品牌模糊查询")
	@PostMapping("/listLike")
	ResponseMsg<List<BrandDTO>> getBrandListLike(@RequestBody BrandQuery brandQuery);
	
	/**
	 * 修改品牌状态：合作
	 * 
	 * @param code
	 *            品牌code
	 * @return 修改结果
	 */
	@ApiOperation(value = "修改品牌状态：合作", notes = "修改品牌状态：合作")
	@GetMapping("/cooperateBrand")
	ResponseMsg<Integer> cooperateBrand(@RequestParam(name = "code") @NotNull String code);
	
	/**
	 * 修改品牌状态：未合作
	 * 
	 * @param code
	 *            品牌code
	 * @return 修改结果
	 */
	@ApiOperation(value = "修改品牌状态：未合作", notes = "修改品牌状态：未合作")
	@GetMapping("/noCooperateBrand")
	ResponseMsg<Integer> noCooperateBrand(@RequestParam(name = "code") @NotNull String code);

}
