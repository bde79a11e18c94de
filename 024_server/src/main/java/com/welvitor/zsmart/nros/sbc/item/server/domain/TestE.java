/*
 * Runs a paged, filtered native SQL search over appraisals joined with SKU names, using an
 * EntityManager the caller supplies. The class also holds plain order, SKU, store, score and
 * content fields with accessors. searchAppraisal builds a data query and a count query from one
 * shared WHERE fragment and one ordered parameter list, binds both the same way, and returns the
 * page rows with the total in a PageInfo.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.AppraisalQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

@Entity
@DynamicInsert
@DynamicUpdate
public class TestE extends EntityWithMedia {

	private Long orderId;
    private String name;
    private Long skuId;
    private String orgId;

    private Date buyTime;
    private Long appraisalId;

    private Integer score;
    private String content;


    /**
     * pageIndex is 1-based and must be at least 1, because PageRequest.of rejects a negative page.
     * Filters left null, a score of 0 and a blank type are not applied.
     */
    public PageInfo<AppraisalE> searchAppraisal(AppraisalQuery appraisalQuery, EntityManager entityManager) {

        //排序
        Sort sort = Sort.by(Sort.Direction.DESC, "gmtModified");
        //设置分页属性值
        Pageable pageable = PageRequest.of(appraisalQuery.getPageIndex() - 1, appraisalQuery.getPageSize(), sort);

        // Only non-deleted appraisals that have a matching SKU row are returned, and the SKU
        // supplies only its name.
        StringBuffer dataBuffer = new StringBuffer(" select a.order_id as order_id,a.sku_id as sku_id , s.name as name,a.score as score,a.content as content,a.org_id as org_id,a.gmt_create as gmt_create ")
                .append(" from ic_appraisal a,ic_sku s ")
                .append(" where a.sku_id=s.id AND a.deleted=false");
        // The count query uses the same join and deleted filter, so the total counts the same rows
        // being paged.
        StringBuffer countBuffer = new StringBuffer("select count(1) from ic_appraisal a,ic_sku s where a.sku_id=s.id AND a.deleted=false");
        // Ordering applies only to the data query. The Sort above only feeds the Pageable and
        // never reaches the SQL.
        StringBuffer orderBuffer = new StringBuffer(" order by a.gmt_modified desc, a.gmt_create desc");
        List<Object> list = new ArrayList<>();
        StringBuffer paramBuffer = new StringBuffer();

        //根据用户需要进行多条件拼接
        //订单号 a.order_id
        if (appraisalQuery.getOrderId() != null) {
            // Each filter adds its value to list in the same order it appends its ?, so the
            // 1-based positions bound later match the placeholders.
            list.add(appraisalQuery.getOrderId());
            paramBuffer.append(" AND a.order_id = ?");
        }
        //商品id
        if (appraisalQuery.getSkuId() != null) {
            list.add(appraisalQuery.getSkuId());
            paramBuffer.append(" AND a.sku_id= ?");
        }
        //评分
        if (appraisalQuery.getScore() != 0) {
            // A score of 0 means no score filter, so rows cannot be searched by a score of 0.
            list.add(appraisalQuery.getScore());
            paramBuffer.append(" AND a.score = ?");
        }
        //门店编码 a.org_id
        if (appraisalQuery.getOrgId() != null) {
            list.add(appraisalQuery.getOrgId());
            paramBuffer.append(" AND a.org_id = ?");
        }
        //评价类型 a.type
        if (StringUtils.isNotBlank(appraisalQuery.getType())) {
            list.add(appraisalQuery.getType());
            paramBuffer.append(" AND a.type = ?");
        }
        //开始时间 结束时间
        if (appraisalQuery.getStartDate() != null && appraisalQuery.getEndDate() != null) {
            // The range applies only when both ends are set, so one end alone is ignored. BETWEEN
            // includes both bounds.
            list.add(appraisalQuery.getStartDate());
            list.add(appraisalQuery.getEndDate());
            paramBuffer.append(" AND a.gmt_create between ? and ?");
        }

        // Appending paramBuffer copies its text, so the same fragment can then be appended to the
        // count query.
        String dataSql = dataBuffer.append(paramBuffer).append(orderBuffer).toString();
        String countSql = countBuffer.append(paramBuffer).toString();
        Query dataQuery = entityManager.createNativeQuery(dataSql);
        Query countQuery = entityManager.createNativeQuery(countSql);
        for (int i = 0; i < list.size(); i++) {
            dataQuery.setParameter(i + 1, list.get(i));
            countQuery.setParameter(i + 1, list.get(i));
        }

        // The offset is pageNumber times pageSize. pageIndex 3 with pageSize 10 gives page 2, so
        // rows 20 to 29 are fetched.
        dataQuery.setFirstResult(pageable.getPageNumber() * pageable.getPageSize());
        dataQuery.setMaxResults(pageable.getPageSize());

        // The count is read through toString, so whatever numeric type the native query returns is
        // parsed into a Long.
        Long total = Long.parseLong(countQuery.getSingleResult().toString());
        // When the offset reaches the total, for example total 20 and offset 20, the data query is
        // skipped and the list is empty.
        List<AppraisalE> content = total > pageable.getOffset() ? dataQuery.getResultList() : Collections.emptyList();

        // Only the list and the total are set. Other PageInfo fields keep their defaults.
        PageInfo page = new PageInfo();
        page.setList(content);
        page.setTotal(total);
        return page;
    }

    public Long getOrderId() {
    	return orderId;
    }

    public void setOrderId(Long orderId){
    	this.orderId = orderId;
    }

    public String getName(){
    	return name;
    }

    public void setName(String name){
    	this.name = name;
    }

    public Long getSkuId(){
    	return skuId;
    }

    public void setSkuId(Long skuId){
    	this.skuId = skuId;
    }

    public void setOrgId(String orgId){
        this.orgId = orgId;
    }



	public String getOrgId(){
		return orgId;
	}

	public Date getBuyTime(){
		return buyTime;
	}

	public void setBuyTime(Date buyTime) {
		this.buyTime = buyTime;
	}

	public Long getAppraisalId(){
		return this.appraisalId;
	}

	public void setAppraisalId(Long appraisalId){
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
}
