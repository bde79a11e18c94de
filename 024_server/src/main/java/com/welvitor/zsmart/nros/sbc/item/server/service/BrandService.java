/*
 * Contract for brands: create, read by id or number, update, remove, list all, and page by keyword
 * with a matching count, plus pushImport.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import java.util.List;

public interface BrandService {

    Brand createBrand(Brand brand);

    int removeBrand(Long id);

    Brand getBrandById(Long id);

    Brand getBrandByNumber(String number);

    Brand updateBrandById(Brand brand);

    List<Brand> getAllBrands();

    PageInfo<Brand> getBrands(String keyword, int pageNum, int pageSize);

    int getBrandCount(String keyword);

    int pushImport();
}
