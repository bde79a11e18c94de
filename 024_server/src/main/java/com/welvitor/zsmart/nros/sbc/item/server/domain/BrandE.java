/*
 * JPA entity for ic_brand rows: a brand with name, logo URL, detail, number, initial, owning party
 * and an optional parent brand. Static helpers look brands up through EntityUtil and the
 * repository singleton. The instance methods create, update and soft-delete a brand, and each of
 * them ends in save(). initAndSave checks the parent before assigning a snowflake id, and
 * updateAndSave checks the parent before copying the caller's values onto this entity.
 * fuzzySearchQueryBuilder builds an Elasticsearch phrase query.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.jpajson.JsonbType;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BrandRepositoryInstance;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.TypeDef;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_brand")
@TypeDef(name = "JsonbType", typeClass = JsonbType.class)
public class BrandE extends EntityWithMedia {

    public Long parentId;
    public String brandInitial;
    public String owningParty;

    private String name;
    private String logoUrl;
    private String detail;

    @Column(name = "number")
    private String number;

    public static BrandE findOrInit(BrandE brandE) {
        return EntityUtil.findOrInit(brandE, BrandRepositoryInstance.getINSTANCE());
    }

    /**
     * A null, zero or negative id returns null without a repository call; any other id goes to
     * EntityUtil.checkExist.
     */
    public static BrandE checkExist(Long id) {

        if (id == null || id <= 0) {
            return null;
        }
        return EntityUtil.checkExist(BrandE.class, id, BrandRepositoryInstance.getINSTANCE());

    }

    /**
     * Returns only rows that are not soft-deleted, highest id first.
     */
    public static List<BrandE> searchBrandAll() {
        Sort sort = Sort.by(Sort.Direction.DESC, "id");
        return BrandRepositoryInstance.getINSTANCE().findAllByDeleted(sort, false);
    }

    /**
     * Wraps a match_phrase on key and value in an inner bool must, which is in turn the single
     * must clause of the outer bool.
     */
    private static QueryBuilder fuzzySearchQueryBuilder(String key, String value) {
        BoolQueryBuilder boolBuilder = QueryBuilders.boolQuery();
        QueryBuilder propertyIdqb = QueryBuilders.matchPhraseQuery(key, value);
        BoolQueryBuilder psbqb = QueryBuilders.boolQuery().must(propertyIdqb);
        boolBuilder.must(psbqb);

        return boolBuilder;
    }

    /**
     * The result of checkExist is discarded, so any effect on the caller comes from
     * EntityUtil.checkExist itself; a null or non-positive parentId skips it.
     */
    private void checkParent(Long parentId) {
        checkExist(parentId);
    }

    public BrandE initAndSave() {
        checkParent(this.parentId);
        // The id is a snowflake id, assigned after the parent check.
        this.setId(SnowflakeIdWorker.generateId());

        return save();
    }

    /**
     * The parent checked is this entity's current parentId, read before brandE's properties are
     * copied onto this entity.
     */
    public BrandE updateAndSave(BrandE brandE) {
        checkParent(this.parentId);
        EntityUtil.copyPropertiesIgnoreIdAndNull(brandE, this);
        return save();
    }

    /**
     * Returns the repository's result rather than this; initAndSave, updateAndSave and delete pass
     * that result on to their callers.
     */
    public BrandE save() {
        BrandE brandE = BrandRepositoryInstance.getINSTANCE().save(this);

        return brandE;
    }

    /**
     * Soft delete: the deleted flag is set and the row is saved, so the row stays but
     * searchBrandAll no longer lists it.
     */
    public BrandE delete() {
        this.setDeleted(true);

        return save();
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getBrandInitial() {
        return brandInitial;
    }

    public void setBrandInitial(String brandInitial) {
        this.brandInitial = brandInitial;
    }

    public String getOwningParty() {
        return owningParty;
    }

    public void setOwningParty(String owningParty) {
        this.owningParty = owningParty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
