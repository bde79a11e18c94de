/*
 * Stores one sku price row in ic_sku_price, linked to a sale unit, and converts its in-memory
 * factor and cost lists to and from database columns. Hibernate calls the property-access getters
 * when writing and the setters when loading, so the transient lists are encoded and rebuilt
 * through them. initAndSave and update scale each cost count by 100, fill in defaults and save
 * through the shared price repository, while del marks the row deleted and then removes it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Price;
import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SkuPriceRepositoryInstance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;

@Entity
@Access(AccessType.FIELD)
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_sku_price")
public class SkuPriceE extends EntityBase {

    @OneToOne
    @JoinColumn(name = "sale_unit_id")
    protected SaleUnitE saleUnit;

    private Long skuId;

    @Transient
    private List<PriceFactor> priceFactors;

    @Transient
    private List<Price> cost;

    private Integer type;

    private String eanCode;

    /**
     * Encodes each factor as type:value:name and joins them with commas, dropping the trailing
     * comma. Factors (1,"5","a") and (2,"3","b") give "1:5:a,2:3:b", and a null or empty list
     * gives an empty string. Each factor needs a non-null type, and a value or name containing a
     * comma or colon will not split back into the same factors.
     */
    @Access(AccessType.PROPERTY)
    @Column(name = "factors")
    public String getFactorsForDb() {
        String factorsStr = "";
        StringBuffer stringBuffer = new StringBuffer();
        if (CollectionUtils.isNotEmpty(priceFactors)) {
            for (PriceFactor priceFactor : priceFactors) {
                stringBuffer.append(priceFactor.getType().toString());
                stringBuffer.append(":");
                stringBuffer.append(priceFactor.getValue());
                stringBuffer.append(":");
                stringBuffer.append(priceFactor.getName());
                stringBuffer.append(",");
            }
            factorsStr = stringBuffer.toString();
            if (factorsStr.length() > 0) {
                factorsStr = factorsStr.substring(0, factorsStr.length() - 1);
            }
        }
        return factorsStr;
    }

    public void setFactorsForDb(String factors) {
        List<PriceFactor> list = new ArrayList<>();
        if (StringUtils.isNotBlank(factors)) {
            for (String s : Arrays.asList(factors.split(","))) {
                // The -1 limit keeps trailing empty parts, so "1:5:" still yields three parts with
                // an empty name. A part with fewer than three fields throws
                // IndexOutOfBoundsException, and a non-numeric type throws NumberFormatException.
                List<String> pair = Arrays.asList(s.split(":", -1));
                PriceFactor priceFactor = new PriceFactor();
                priceFactor.setType(Long.parseLong(pair.get(0).trim()));
                priceFactor.setValue(pair.get(1).trim());
                priceFactor.setName(pair.get(2).trim());
                list.add(priceFactor);
            }
        }
        // A null or blank column yields an empty list, not null.
        this.priceFactors = list;
    }

    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * Returns the larger of the previous id plus one and the current clock. With a previous id of
     * 1000 and a clock of 1000 it returns 1001; with a clock of 2000 it returns 2000. Each result
     * is strictly above the last one, and updateAndGet is atomic, so concurrent callers get
     * distinct values.
     */
    static long nextId() {
        long now = System.currentTimeMillis();
        return LAST_ID.updateAndGet(prev -> Math.max(prev + 1, now));
    }

    /**
     * Assigns a millisecond-clock id, moved past the last id issued in this process so that
     * prices saved within the same millisecond get distinct ids.
     */
    public SkuPriceE initAndSave() {
        // Missing audit fields default to empty JSON objects rather than null.
        if (getCreator() == null) {
            setCreator(JSONObject.parseObject("{}"));
        }
        if (getModifier() == null) {
            setModifier(JSONObject.parseObject("{}"));
        }
        setId(nextId());
        List<Price> cost = getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                if (price.getCount() == null) {
                    continue;
                }
                // Counts are multiplied in place on the caller's Price objects, so 12.34 becomes
                // 1234.00. Null counts are skipped, and a count that has already passed through
                // this step or through update() is scaled again.
                price.setCount(price.getCount().multiply(new BigDecimal(100)));
            }
        }
        setDeleted(false);
        SkuPriceRepositoryInstance.getINSTANCE().save(this);
        return this;
    }

    /**
     * Serialises the cost list with fastjson into an array for the jsonb price column, writing []
     * when the list is null or empty.
     */
    @Access(AccessType.PROPERTY)
    @Column(name = "price")
    @Type(type = "JsonbType")
    public JSONArray getCostForDb() {
        if (CollectionUtils.isNotEmpty(this.cost)) {
            return JSONObject.parseArray(JSON.toJSONString(this.cost));
        }
        return JSONObject.parseArray("[]");
    }

    /**
     * Rebuilds the cost list by turning the stored array into text and parsing it back as Price
     * objects.
     */
    public void setCostForDb(JSONArray costArray) {
        this.cost = JSON.parseArray(JSONObject.toJSONString(costArray), Price.class);
    }

    /**
     * The deleted flag is set before the repository delete, and the returned 1 does not depend on
     * the outcome.
     */
    public Integer del() {
        this.setDeleted(true);
        SkuPriceRepositoryInstance.getINSTANCE().delete(this);
        return 1;
    }

    /**
     * Scales counts the same way as initAndSave, but keeps the current id and audit fields and
     * stamps the modification time before saving.
     */
    public void update() {
        List<Price> cost = getCost();
        if (CollectionUtils.isNotEmpty(cost)) {
            for (Price price : cost) {
                if (price.getCount() == null) {
                    continue;
                }
                price.setCount(price.getCount().multiply(new BigDecimal(100)));
            }
        }
        setDeleted(false);
        setGmtModified(new Date());
        SkuPriceRepositoryInstance.getINSTANCE().save(this);
    }

    public SaleUnitE getSaleUnit() {
        return this.saleUnit;
    }

    public void setSaleUnit(SaleUnitE saleUnit) {
        this.saleUnit = saleUnit;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public List<PriceFactor> getPriceFactors() {
        return this.priceFactors;
    }

    public void setPriceFactors(List<PriceFactor> priceFactors) {
        this.priceFactors = priceFactors;
    }

    public List<Price> getCost() {
        return this.cost;
    }

    public void setCost(List<Price> cost) {
        this.cost = cost;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getEanCode() {
        return eanCode;
    }

    public void setEanCode(String eanCode) {
        this.eanCode = eanCode;
    }
}
