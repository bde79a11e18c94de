/*
 * Manages product brands: creation, soft deletion, lookup, renaming and paged name search, all
 * backed by BrandRepository and the BrandE domain entity. Each successful create, update or delete
 * re-reads the stored row and passes it to pushMQServer, which builds a BrandMQ and sends one sync
 * message per live channel tag from MqTagRepository. pushImport replays every live brand through
 * the same push on a ThreadManager worker. Deleted brands stay in the table with their deleted
 * flag set, so every read filters on that flag.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.BrandMQ;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.PushProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.BrandConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ThreadManager;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MqTagE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SpuE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.BrandRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ItemRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MqTagRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.SpuRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.service.BrandService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BrandServiceImpl implements BrandService {

    private static final Logger logger = LoggerFactory.getLogger(BrandServiceImpl.class);

    @Autowired
    private ThreadManager threadManager;

    @Autowired
    private BrandRepository brandRepository;

    @Autowired
    private ItemRepository itemRepository;

    @Autowired
    private PushProducer pushProducer;

    @Autowired
    private MqTagRepository mqTagRepository;

    /**
     * 创建品牌
     * @param brand
     * @return
     */
    @Override
    public Brand createBrand(Brand brand) {
        if (StringUtils.isBlank(brand.getName())) {
            ItemExceptionBuilder.brandNumOrNameIsEmpty();
        }
        // Any number supplied by the caller is replaced by a snowflake id, so the number check
        // below mainly guards against name clashes.
        brand.setNumber(SnowflakeIdWorker.generateId().toString());
        brand.setName(brand.getName().trim());
        brand.setNumber(brand.getNumber().trim());
        BrandE brandE = BrandConvertor.INSTANCE.coToEntity(brand);
        // Matches on either name or number; rows already soft-deleted are skipped in the loop, so
        // the name of a deleted brand can be reused.
        List<BrandE> bE = brandRepository.findByNameOrNumber(brandE.getName(),brandE.getNumber());
        if (bE!= null) {
            for (int i = 0;i<bE.size();i++){
                if (bE.get(i).getDeleted() == false){
                    ItemExceptionBuilder.brandExist(brand.getName(),brand.getNumber());
                }
            }
        }
        BrandE brandERe = brandE.initAndSave();
        // The saved row is re-read with deleted=false so only a live, persisted brand is pushed.
        BrandE brandEPush = brandRepository.findByIdAndDeleted(brandERe.getId(), false).orElse(null);
        if(brandEPush != null){
            pushMQServer(brandEPush);
        }
        return BrandConvertor.INSTANCE.entityToCo(brandE);
    }

    /**
     * 删除品牌
     * @param id
     * @return
     */
    @Override
    public int removeBrand(Long id) {
        Brand brand = null;
        BrandE brandE = brandRepository.findById(id).orElse(null);
        // SPUs are checked before items, so a brand with both reports the SPU error code first.
        List<SpuE> byBrandIdAndDeleted = SpuRepositoryInstance.getINSTANCE().findByBrandIdAndDeleted(id, Boolean.FALSE);
        // 品牌下有SPU不可删除
        if(CollectionUtils.isNotEmpty(byBrandIdAndDeleted)){
            ItemExceptionBuilder.delBrandExistSpu();
        }
        List<ItemE> itemEs = itemRepository.findByBrandIdAndDeleted(id, false);
        // 品牌下有商品不可删除
        if (itemEs != null && itemEs.size() == 0 && brandE != null) {
            BrandE brandERe = brandE.delete();
            // Re-read without the deleted filter so the now-deleted row is found and pushed with
            // delFlag 1, letting subscribers drop the brand.
            BrandE brandEPush = brandRepository.findById(brandERe.getId()).orElse(null);
            if(brandEPush != null){
                pushMQServer(brandEPush);
            }
        } else {
            ExceptionHandler.publish("105267","品牌下有商品不可删除");
        }
        // The return value is 0 on every path and carries no result.
        return 0;
    }

    /**
     * 通过id获取品牌
     * @param id
     * @return
     */
    @Override
    public Brand getBrandById(Long id) {
        Brand brand = null;
        BrandE brandE = brandRepository.findById(id).orElse(null);
        // Missing and soft-deleted brands both yield null rather than an error.
        if (brandE != null && brandE.getDeleted() == false) {
            brand = BrandConvertor.INSTANCE.entityToCo(brandE);
        }
        return brand;
    }

    /**
     * 通过编号获取品牌
     * @param number
     * @return
     */
    @Override
    public Brand getBrandByNumber(String number) {
        Brand brand = null;
        BrandE brandE = brandRepository.findByNumber(number).orElse(null);
        if (brandE != null && brandE.getDeleted() == false) {
            brand = BrandConvertor.INSTANCE.entityToCo(brandE);
        } else {
            // Unlike getBrandById, a missing or deleted number publishes code 105275; if that call
            // returns, null is returned.
            ExceptionHandler.publish("105275","品牌不存在");
        }
        return brand;
    }

    /**
     * 通过id修改品牌信息
     * @param brand
     * @return
     */
    @Override
    public Brand updateBrandById(Brand brand) {

        Long id = brand.getId();
        // Only a live brand can be updated; an unknown or deleted id makes the method return null.
        BrandE brandE = brandRepository.findByIdAndDeleted(id, false).orElse(null);
        if (brandE != null) {
            List<BrandE> bE = brandRepository.findByNameAndDeleted(brand.getName().trim(),false);
            // 名称变更时，新名称不可与已有品牌重复
            if (!brandE.getName().equals(brand.getName().trim()) && bE!=null && bE.size()>0) {
                ItemExceptionBuilder.brandNameExist(brand.getName());
            }
            // Trimmed number and name are set on the loaded entity before updateAndSave receives
            // the converted caller object.
            brandE.setNumber(brand.getNumber().trim());
            brandE.setName(brand.getName().trim());
            BrandE brandERe = brandE.updateAndSave(BrandConvertor.INSTANCE.coToEntity(brand));
            BrandE brandEPush = brandRepository.findByIdAndDeleted(brandERe.getId(), false).orElse(null);
            if(brandEPush != null){
                pushMQServer(brandEPush);
            }
            return BrandConvertor.INSTANCE.entityToCo(brandE);
        }
        return null;
    }

    /**
     * 获取所有品牌
     * @return
     */
    @Override
    public List<Brand> getAllBrands() {
        return BrandConvertor.INSTANCE.entityListToCo(BrandE.searchBrandAll());
    }

    /**
     * 品牌查询，分页
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<Brand> getBrands(String keyword, int pageNum, int pageSize) {
        List<BrandE> brandEList = new ArrayList<>();
        Page<BrandE> brandPage = null;
        Sort sort = Sort.by(Sort.Direction.DESC, "id");
        // pageNum is one-based for callers; pageNum=1, pageSize=10 becomes PageRequest.of(0, 10),
        // newest ids first.
        Pageable pageable = PageRequest.of(pageNum-1,pageSize, sort);
        if(StringUtils.isNotEmpty(keyword)){
            brandPage = brandRepository.findByNameLikeAndDeleted("%"+keyword.trim()+"%",false,pageable);
        }else {
            // "%%" in a LIKE matches every name, so an empty keyword lists all live brands.
            brandPage = brandRepository.findByNameLikeAndDeleted("%%",false,pageable);
        }
        // The Spring Data page is copied field by field into a PageHelper PageInfo, the type the
        // converter and callers expect.
        PageInfo<BrandE> brandEPageInfo = new PageInfo<>();
        brandEPageInfo.setTotal(brandPage.getTotalElements());
        brandEPageInfo.setList(brandPage.getContent());
        // Page.getNumber() is zero-based, so one is added to report the pageNum passed in.
        brandEPageInfo.setPageNum(brandPage.getNumber() + 1);
        brandEPageInfo.setPageSize(brandPage.getSize());
        return BrandConvertor.INSTANCE.entityPageInfoToCo(brandEPageInfo);
    }

    @Override
    public int getBrandCount(String keyword) {
        if (StringUtils.isNotBlank(keyword)) {
            // The keyword is wrapped untrimmed here, while getBrands trims it, so counts for
            // padded keywords can differ from the listed page.
            return brandRepository.countByNameLikeAndDeleted("%"+keyword +"%",false);
        } else {
            return brandRepository.countByNameLikeAndDeleted("%%",false);
        }

    }

    /**
     * 品牌推送
     * @param brandE
     */
    public void pushMQServer(BrandE brandE){
        try {
            // Callers already check for null, but the guard keeps this public method usable on its
            // own.
            if(brandE == null){
                return;
            }
            BrandMQ brandMQ = new BrandMQ();
            // 相同属性用spring BeanUtils.copyProperties 浅拷贝
            BeanUtils.copyProperties(brandE,brandMQ);
            // Logo and remark use different field names on BrandMQ, so copyProperties does not
            // fill them and they are set by hand.
            brandMQ.setLogo(brandE.getLogoUrl());
            brandMQ.setRemark(brandE.getDetail());
            // delFlag is set to 1 for deleted and 0 for live; when deleted is null it keeps
            // whatever copyProperties or the BrandMQ default left.
            if(brandE.getDeleted() != null){
              brandMQ.setDelFlag(brandE.getDeleted()?  (short)1 : (short)0);
            }
            List<MqTagE> channelTags = mqTagRepository.findByPushTypeAndDeleted(Constant.CHANNEL_PUSH_TYPE,false);
            if (CollectionUtils.isNotEmpty(channelTags)){
                channelTags.forEach(ct -> {
                    if(ct.getTagName() != null){
                        // One message is sent per live channel tag with a non-null name, the tag
                        // name selecting the receiving channel; with no tags nothing is sent.
                        pushProducer.sendMsg("", "PRODUCT_BRAND_SYNC", "商品品牌数据同步", brandMQ, ct.getTagName(), "");
                    }
                });
            }


        } catch (BeansException e) {
            logger.error("品牌: {} 推送失败, {}", brandE.getId(),e.getMessage());
        }
    }

    /**
     * 全部品牌信息推送
     * @return
     */
    @Override
    public int pushImport(){
        List<BrandE> brandEList = brandRepository.findByDeleted(false);
        if(CollectionUtils.isNotEmpty(brandEList)){
            // Pushing runs on a ThreadManager worker, so the method returns 1 before the messages
            // are sent and outside the calling transaction.
            threadManager.execute(() -> {
                brandEList.forEach(bd -> pushMQServer(bd));
            });
        }
        return 1;
    }

}
