/*
 * Declares the HTTP contract for item classifications under nrosapi/basedata/itemClassification,
 * with every result wrapped in ResponseMsg. Beside plain create, update, delete and fetch by id,
 * it offers flat, fuzzy ("Like") and tree-shaped lookups. It can also fetch the tree or the direct
 * children for a classification code, and it can hand out a code for a new child of a given
 * parent.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ItemClassificationDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ItemClassificationParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ItemClassificationQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "商品分类接口")
@RequestMapping("nrosapi/basedata/itemClassification")
public interface ItemClassificationRest {
    @ApiOperation(value = "新增商品分类", notes = "新增商品分类信息")
    @PostMapping("/")
    ResponseMsg<ItemClassificationDTO> addItemClassification(@RequestBody @Validated ItemClassificationParam itemClassificationParam);
    
    @ApiOperation(value = "修改商品分类", notes = "修改商品分类信息")
    @PutMapping("/")
    ResponseMsg<Integer> updateItemClassification(@RequestBody @NotNull ItemClassificationParam itemClassificationParam);
    
    @ApiOperation(value = "删除商品分类", notes = "删除商品分类信息")
    @DeleteMapping("/{id}")
    ResponseMsg<Integer> deleteById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "根据id查询商品分类", notes = "根据id查询商品分类")
    @GetMapping("/{id}")
    ResponseMsg<ItemClassificationDTO> getItemClassificationById(@PathVariable(name = "id") @NotNull Long id);
    
    @ApiOperation(value = "商品分类查询", notes = "商品分类查询")
    @PostMapping("/list")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationList(@RequestBody ItemClassificationQuery query);
    
    /**
     * Declares no parameters and reads no body, so through this signature a caller cannot narrow
     * which part of the tree comes back.
     */
    @ApiOperation(value = "商品分类树状查询查询", notes = "商品分类查询，从传入id查询下级")
    @PostMapping("/tree")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationTree();

    @ApiOperation(value = "商品分类模糊查询", notes = "商品分类模糊查询")
    @PostMapping("/listLike")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationListLike(@RequestBody ItemClassificationQuery query);

    @ApiOperation(value = "商品分类树模糊查询", notes = "商品分类树模糊查询")
    @PostMapping("/treeLike")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationTreeLike(@RequestBody ItemClassificationQuery query);

    /**
     * The code travels as one path segment. Both /tree/code/{…} and /list/code/{…} have three
     * segments, so they never collide with the single-segment /{id}.
     */
    @ApiOperation(value = "根据Code查商品分类树", notes = "根据Code查商品分类树")
    @GetMapping("/tree/code/{itemClassificationCode}")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationTreeByCode(@PathVariable("itemClassificationCode") String itemClassificationCode);

    @ApiOperation(value = "根据Code查下级节点", notes = "根据Code查下级节点")
    @GetMapping("/list/code/{itemClassificationCode}")
    ResponseMsg<List<ItemClassificationDTO>> getItemClassificationByCode(@PathVariable("itemClassificationCode") String itemClassificationCode);

    /**
     * parentId is required by default, so a request without it is rejected with a 400 before
     * reaching the implementation. The literal /getCode wins over the /{id} pattern.
     */
    @ApiOperation(value = "获取新增商品分类编码", notes = "获取新增商品分类编码")
    @GetMapping("/getCode")
    ResponseMsg<String> getCode(@RequestParam(name = "parentId") Long parentId);
}
