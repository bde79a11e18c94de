/*
 * Spring Data JPA repository for SkuPriceE, read by sku, by sku and sale unit, or by ean code,
 * with or without the deleted filter.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuPriceE;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SkuPriceRepository extends JpaRepository<SkuPriceE, Long> {

    List<SkuPriceE> findBySkuId(Long skuId);

    List<SkuPriceE> findBySkuIdAndDeleted(Long skuId, boolean deleted);

    /**
     * No deleted filter here, so soft-deleted prices are returned too.
     */
    List<SkuPriceE> findBySkuIdAndSaleUnitId(Long id, Long saleUnitId);

    List<SkuPriceE> findByEanCodeAndDeleted(String eanCode, boolean deleted);

}
