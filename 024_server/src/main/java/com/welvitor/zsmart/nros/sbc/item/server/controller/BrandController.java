/*
 * Brand endpoints of BrandInterface. Each one is a thin pass to BrandService, wrapped in a success
 * ResponseMsg: create, update, remove, lookups by id or by number, full and paged listing, a
 * count, and a push of imports.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.BrandInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.server.service.BrandService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Brands: the /brand API of BrandInterface over BrandService.
 */
@RestController
public class BrandController implements BrandInterface {
    @Autowired
    private BrandService brandService;

    @Override
    public ResponseMsg<Brand> createBrand(Brand brand) {
        return ResponseMsg.buildSuccess(brandService.createBrand(brand));
    }

    @Override
    public ResponseMsg<Integer> removeBrand(Long id) {
        return ResponseMsg.buildSuccess(brandService.removeBrand(id));
    }

    @Override
    public ResponseMsg<Brand> getBrand(Long id) {
        return ResponseMsg.buildSuccess(brandService.getBrandById(id));
    }

    @Override
    public ResponseMsg<Brand> getBrandByNumber(String number) {
        // Looks a brand up by its number rather than by its id.
        return ResponseMsg.buildSuccess(brandService.getBrandByNumber(number));
    }

    @Override
    public ResponseMsg<Brand> updateBrandById(Brand brand) {
        return ResponseMsg.buildSuccess(brandService.updateBrandById(brand));
    }

    @Override
    public ResponseMsg<List<Brand>> getAllBrands() {
        return ResponseMsg.buildSuccess(brandService.getAllBrands());
    }

    @Override
    public ResponseMsg<List<Brand>> getBrands(String keyWord, int pageNum, int pageSize) {
        // The page's total is dropped here; callers get it from getBrandCount with the same
        // keyword.
        PageInfo<Brand> page = brandService.getBrands(keyWord, pageNum, pageSize);
        return ResponseMsg.buildSuccess(page.getList());
    }

    @Override
    public ResponseMsg<Integer> getBrandCount(String keyWord) {
        return ResponseMsg.buildSuccess(brandService.getBrandCount(keyWord));
    }

    @Override
    public ResponseMsg<Integer> pushImport() {
        // Takes no input; the returned count comes from the service.
        return ResponseMsg.buildSuccess(brandService.pushImport());
    }
}
