/*
 * Declares the client contract for brands: create from BrandParam, update, delete and fetch by id,
 * and query as a full list, a page or a separate Like list. A brand's cooperation state is
 * switched by its code rather than its id.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.BrandDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.BrandParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.BrandQuery;

import java.util.List;

public interface BrandService {

    BrandDTO addBrand(BrandParam param);

    Integer updateBrand(BrandParam param);

    Integer deleledById(Long id);

    BrandDTO getBrandById(Long id);

    PageInfo<BrandDTO> getBrandPageList(BrandQuery query);

    List<BrandDTO> getBrandList(BrandQuery query);

    List<BrandDTO> getBrandListLike(BrandQuery query);

    Integer cooperateBrand(String code);

    Integer noCooperateBrand(String code);
}
