/*
 * Maps brands between Brand and BrandE in both directions, for single objects, lists and pages.
 * The page method converts its rows through entityListToCo, which calls entityToCo for each
 * element. Null input gives null at each level. Creator and modifier become new JSONObject
 * instances, and the media list becomes a new ArrayList, so adding or removing media on one side
 * leaves the other side's list as it was. Audit times pass straight to the entity but come back as
 * java.sql.Timestamp.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BrandConvertorImpl extends BrandConvertor {
  @Override
  public BrandE coToEntity(Brand brand) {
    if (brand == null) {
      return null;
    }

    BrandE brandE = new BrandE();

    brandE.setId(brand.getId());
    brandE.setMerchantCode(brand.getMerchantCode());
    brandE.setAppId(brand.getAppId());
    brandE.setGmtCreate(brand.getGmtCreate());
    brandE.setGmtModified(brand.getGmtModified());
    brandE.setDeleted(brand.getDeleted());
    // Modifier and creator are rebuilt as separate JSONObject instances; null stays null.
    JSONObject jSONObject = brand.getModifier();
    if (jSONObject != null) {
      brandE.setModifier(new com.alibaba.fastjson.JSONObject(jSONObject));
    } else {
      brandE.setModifier(null);
    }
    JSONObject jSONObject1 = brand.getCreator();
    if (jSONObject1 != null) {
      brandE.setCreator(new com.alibaba.fastjson.JSONObject(jSONObject1));
    } else {
      brandE.setCreator(null);
    }
    // The new ArrayList still holds the same Media objects, so a change to a Media element shows
    // from both the brand and the entity; a null list stays null.
    List<Media> list = brand.getMedias();
    if (list != null) {
      brandE.setMedias(new ArrayList<Media>(list));
    } else {
      brandE.setMedias(null);
    }
    brandE.setParentId(brand.getParentId());
    brandE.setBrandInitial(brand.getBrandInitial());
    brandE.setOwningParty(brand.getOwningParty());
    brandE.setName(brand.getName());
    brandE.setLogoUrl(brand.getLogoUrl());
    brandE.setDetail(brand.getDetail());
    brandE.setNumber(brand.getNumber());

    return brandE;
  }

  @Override
  public Brand entityToCo(BrandE brandE) {
    if (brandE == null) {
      return null;
    }

    Brand brand = new Brand();

    brand.setId(brandE.getId());
    brand.setAppId(brandE.getAppId());
    com.alibaba.fastjson.JSONObject jSONObject = brandE.getModifier();
    if (jSONObject != null) {
      brand.setModifier(new JSONObject(jSONObject));
    } else {
      brand.setModifier(null);
    }
    com.alibaba.fastjson.JSONObject jSONObject1 = brandE.getCreator();
    if (jSONObject1 != null) {
      brand.setCreator(new JSONObject(jSONObject1));
    } else {
      brand.setCreator(null);
    }
    brand.setDeleted(brandE.getDeleted());
    // Audit times are rebuilt with the same millisecond value, so a gmtModified at 5000 ms becomes
    // Timestamp(5000); a null time skips the setter.
    if (brandE.getGmtCreate() != null) {
      brand.setGmtCreate(new Timestamp(brandE.getGmtCreate().getTime()));
    }
    if (brandE.getGmtModified() != null) {
      brand.setGmtModified(new Timestamp(brandE.getGmtModified().getTime()));
    }
    brand.setMerchantCode(brandE.getMerchantCode());
    brand.setName(brandE.getName());
    brand.setLogoUrl(brandE.getLogoUrl());
    brand.setDetail(brandE.getDetail());
    brand.setBrandInitial(brandE.getBrandInitial());
    List<Media> list = brandE.getMedias();
    if (list != null) {
      brand.setMedias(new ArrayList<Media>(list));
    } else {
      brand.setMedias(null);
    }
    brand.setParentId(brandE.getParentId());
    brand.setNumber(brandE.getNumber());
    brand.setOwningParty(brandE.getOwningParty());

    return brand;
  }

  /**
   * Converts each element through coToEntity, keeping size and order; a null element gives a null
   * entry.
   */
  @Override
  public List<BrandE> coListToEntity(List<Brand> brandList) {
    if (brandList == null) {
      return null;
    }

    List<BrandE> list = new ArrayList<BrandE>(brandList.size());
    for (Brand brand : brandList) {
      list.add(coToEntity(brand));
    }

    return list;
  }

  /**
   * Same as coListToEntity in the other direction, through entityToCo.
   */
  @Override
  public List<Brand> entityListToCo(List<BrandE> brandEList) {
    if (brandEList == null) {
      return null;
    }

    List<Brand> list = new ArrayList<Brand>(brandEList.size());
    for (BrandE brandE : brandEList) {
      list.add(entityToCo(brandE));
    }

    return list;
  }

  /**
   * Builds a client page with every PageHelper paging number and flag carried over unchanged and
   * only the rows converted; a null row list stays null.
   */
  @Override
  public PageInfo<Brand> entityPageInfoToCo(PageInfo<BrandE> brandEPage) {
    if (brandEPage == null) {
      return null;
    }

    PageInfo<Brand> pageInfo = new PageInfo();

    pageInfo.setTotal(brandEPage.getTotal());
    pageInfo.setList(entityListToCo(brandEPage.getList()));
    pageInfo.setPageNum(brandEPage.getPageNum());
    pageInfo.setPageSize(brandEPage.getPageSize());
    pageInfo.setSize(brandEPage.getSize());
    pageInfo.setStartRow(brandEPage.getStartRow());
    pageInfo.setEndRow(brandEPage.getEndRow());
    pageInfo.setPages(brandEPage.getPages());
    pageInfo.setPrePage(brandEPage.getPrePage());
    pageInfo.setNextPage(brandEPage.getNextPage());
    pageInfo.setIsFirstPage(brandEPage.isIsFirstPage());
    pageInfo.setIsLastPage(brandEPage.isIsLastPage());
    pageInfo.setHasPreviousPage(brandEPage.isHasPreviousPage());
    pageInfo.setHasNextPage(brandEPage.isHasNextPage());
    pageInfo.setNavigatePages(brandEPage.getNavigatePages());
    // Navigation numbers go into a new array of equal length, so the two pages never share it; a
    // null array skips the setter.
    int[] navigatepageNums = brandEPage.getNavigatepageNums();
    if (navigatepageNums != null) {
      pageInfo.setNavigatepageNums(Arrays.copyOf(navigatepageNums, navigatepageNums.length));
    }
    pageInfo.setNavigateFirstPage(brandEPage.getNavigateFirstPage());
    pageInfo.setNavigateLastPage(brandEPage.getNavigateLastPage());

    return pageInfo;
  }
}
