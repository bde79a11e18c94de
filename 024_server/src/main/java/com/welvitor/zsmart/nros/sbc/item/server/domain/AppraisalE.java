/*
 * JPA entity for the ic_appraisal table, holding a review tied to an order, SKU and shop with a
 * score, text and an optional parent review. searchAppraisal builds one native SQL filter string
 * and reuses it for a page query and a count query, then returns the page rows with the total.
 * initSaveAndUpdate stamps a clock-based id from the static LAST_ID counter and saves through the
 * repository singleton. search pages content matches through the same repository, and toQueryBuild
 * builds an Elasticsearch query for a search string.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.AppraisalRepositoryInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_appraisal")
public class AppraisalE extends EntityBase {
    private Long orderId;
    private Long skuId;
    private Long orgId; //店铺id
    private Date buyTime; //购买日期
    private Long appraisalId; //父评价id
    private Integer score;
    private String content;
    private String type;//评价层级

    /**
     * Static, so every AppraisalE in this JVM draws ids from one counter; it starts at 0, so the
     * first id is simply the clock.
     */
    private static final AtomicLong LAST_ID = new AtomicLong();

    /**
     * A non-empty string becomes a bool query with two should clauses, a query-string query over
     * the text and a prefix match on name; null or empty gives match_all, while whitespace-only
     * text counts as non-empty.
     */
    private static QueryBuilder toQueryBuild(String searchStr) {
        QueryBuilder queryBuilder = null;
        if (StringUtils.isNoneEmpty(searchStr)) {
            queryBuilder = QueryBuilders.boolQuery();
            QueryBuilder itemNameQuery = QueryBuilders.queryStringQuery(searchStr);
            QueryBuilder skuPrefixQuery = QueryBuilders.prefixQuery("name", searchStr);
            ((BoolQueryBuilder) queryBuilder).should(itemNameQuery);
            ((BoolQueryBuilder) queryBuilder).should(skuPrefixQuery);
        } else {
            queryBuilder = QueryBuilders.matchAllQuery();
        }
        return queryBuilder;
    }
    public PageInfo<AppraisalE> searchAppraisal(AppraisalQuery appraisalQuery, EntityManager entityManager) {
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        // pageIndex is 1-based: page 1 maps to Spring page 0, and a pageIndex below 1 makes
        // PageRequest.of throw. The pageable only supplies offset and size here, because row order
        // comes from orderSql.
        Pageable pageable = PageRequest.of(appraisalQuery.getPageIndex() - 1, appraisalQuery.getPageSize(), sort);

        // Each column is aliased to its own column name because createNativeQuery below maps the
        // rows onto AppraisalE; soft-deleted rows are left out of both the data and the count
        // query.
        StringBuffer baseSql = new StringBuffer(
                " select a.app_id as app_id, a.merchant_code as merchant_code, a.gmt_create as gmt_create, a.gmt_modified as gmt_modified, a.modifier as modifier, " +
                        "a.deleted as deleted, a.creator as creator,a.medias as medias,a.appraisal_id as appraisal_id, a.buy_time as buy_time, a.id as id,a.order_id as order_id," +
                        "a.sku_id as sku_id , a.score as score,a.content as content,a.org_id as org_id,a.gmt_create as gmt_create,a.type as type from ic_appraisal a where  a.deleted=false");

        StringBuffer countBaseSql = new StringBuffer(
                "select count(1) from ic_appraisal a where a.deleted=false");

        StringBuffer orderSql = new StringBuffer(" order by a.gmt_modified desc, a.gmt_create desc");

        List<Object> args = new ArrayList<>();

        // Each filter appends its placeholder here and adds its value to args in the same order,
        // since the ? placeholders are bound by position.
        StringBuffer conditionSql = new StringBuffer();
        if (appraisalQuery.getOrderId() != null) {
            args.add(appraisalQuery.getOrderId());
            conditionSql.append(" AND a.order_id = ?");
        }

        if (appraisalQuery.getSkuId() != null) {
            args.add(appraisalQuery.getSkuId());
            conditionSql.append(" AND a.sku_id= ?");
        }

        // A score of 0 adds no score filter.
        if (appraisalQuery.getScore() != 0) {
            args.add(appraisalQuery.getScore());
            conditionSql.append(" AND a.score = ?");
        }
        if (appraisalQuery.getOrgId() != null) {
            args.add(appraisalQuery.getOrgId());
            conditionSql.append(" AND a.org_id = ?");
        }
        if (StringUtils.isNotBlank(appraisalQuery.getType())) {
            args.add(appraisalQuery.getType());
            conditionSql.append(" AND a.type = ?");
        }
        // The creation-date range applies only when both ends are given, and between includes both
        // ends.
        if (appraisalQuery.getStartDate() != null && appraisalQuery.getEndDate() != null) {
            args.add(appraisalQuery.getStartDate());
            args.add(appraisalQuery.getEndDate());
            conditionSql.append(" AND a.gmt_create between ? and ? ");
        }
        if (appraisalQuery.getId() != null) {
            args.add(appraisalQuery.getId());
            conditionSql.append(" AND a.id = ?");
        }
        // Appending conditionSql leaves it unchanged, so the data and count queries get the same
        // filters and placeholders; the order by has to come after the conditions.
        String sql = baseSql.append(conditionSql).append(orderSql).toString();
        String countSql = countBaseSql.append(conditionSql).toString();

        Query dataQuery = entityManager.createNativeQuery(sql, AppraisalE.class);
        Query countQuery = entityManager.createNativeQuery(countSql);

        // JPA positional parameters start at 1, so args index 0 binds to ?1 in both queries.
        for (int i = 0; i < args.size(); ++i) {
            dataQuery.setParameter(i + 1, args.get(i));
            countQuery.setParameter(i + 1, args.get(i));
        }
        // Example: pageIndex 3 with pageSize 10 skips 20 rows and reads at most 10.
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());
        // The count comes back as a driver-dependent number type, so it is read through its string
        // form.
        Long total = Long.parseLong(countQuery.getSingleResult().toString());
        List resultList = dataQuery.getResultList();
        // If the offset is at or past the total, an empty list replaces the rows: with pageSize
        // 10, pageIndex 3 and total 15, offset 20 is not below 15, so the page is empty.
        List<AppraisalE> content = total > pageable.getOffset() ? resultList : Collections.emptyList();
        // Only the row list and the total are set on the returned PageInfo.
        PageInfo<AppraisalE> page = new PageInfo<>();
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    /**
     * Each call overwrites the id before handing this entity to the repository singleton's save.
     */
    public void initSaveAndUpdate() {
        // The id is the current time in milliseconds, raised above the last id handed out so that
        // two saves in the same millisecond still get distinct ids.
        this.setId(LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis())));
        AppraisalRepositoryInstance.getINSTANCE().save(this);
    }

    /**
     * pageNum is 1-based, as in searchAppraisal. Results are ordered by id descending, and ids
     * from initSaveAndUpdate grow with the clock, so newer appraisals come first.
     */
    public List<AppraisalE> search(String searchStr, int pageNum, int pageSize) {
        toQueryBuild(searchStr);
        Sort sort = Sort.by(Sort.Direction.DESC, "id");
        Pageable pageable = PageRequest.of(pageNum - 1, pageSize, sort);
        // The search runs on the database: appraisals whose content holds the keyword, all without one.
        Page<AppraisalE> appraisalEPages = AppraisalRepositoryInstance.getINSTANCE()
                .findByContentLike("%" + StringUtils.defaultString(searchStr) + "%", pageable);
        // Only the page's rows are copied into the list; the total count held by the Page is not
        // returned.
        Iterator iterator = appraisalEPages.iterator();
        List<AppraisalE> EList = new ArrayList<>();
        while (iterator.hasNext()) {
            AppraisalE appraisalE = (AppraisalE) iterator.next();
            EList.add(appraisalE);
        }
        return EList;
    }
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Date getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(Date buyTime) {
        this.buyTime = buyTime;
    }

    public Long getAppraisalId() {
        return appraisalId;
    }

    public void setAppraisalId(Long appraisalId) {
        this.appraisalId = appraisalId;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
