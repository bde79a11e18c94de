/*
 * Manages a tree of categories: create, update, soft delete, lookups by id, parent and type,
 * keyword and brand searches that rebuild partial trees, and merging item conditions over a
 * subtree. Each write re-reads the stored row and hands it to pushMQServer. pushMQServer builds
 * one CategoryMQ holding the parent's name and code, the direct child categories and the linked
 * classes, then sends it and per-class messages to each channel tag. Class ids in a condition are
 * raw list items parsed to Long; items that fail to parse are logged and skipped. searchTree
 * treats levels 5 down to 1 as the tree depth, with level 1 at the top.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.client.model.Item;
import com.welvitor.zsmart.nros.sbc.item.client.model.ItemCondition;
import com.welvitor.zsmart.nros.sbc.item.client.model.MQ.CategoryMQ;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.PushProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.CategoryConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.CategoryTypeConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ClassConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.convertor.ItemConvertor;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ItemExceptionBuilder;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.ThreadManager;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MqTagE;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.CategoryTypeRepository;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.ClassRepositoryInstance;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.MqTagRepository;
import com.welvitor.zsmart.nros.sbc.item.server.service.CategoryService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类目定义
 */
@Service
@Transactional
public class CategoryServiceImpl implements CategoryService {

	private static final Logger logger = LoggerFactory.getLogger(CategoryServiceImpl.class);

	/**
	 * Used only by pushImport, which runs the full re-push as one background task.
	 */
	@Autowired
	private ThreadManager threadManager;

	@Autowired
	private CategoryRepository categoryRepository;

	@Autowired
	private PushProducer pushProducer;

	/**
	 * Supplies the tag names a push goes to; each message is sent once per tag.
	 */
	@Autowired
	private MqTagRepository mqTagRepository;

	@Autowired
	private CategoryTypeRepository categoryTypeRepository;


	/**
	 * Trims the name and maps the input to an entity. Null creator or modifier become empty JSON
	 * objects, and a null deleted flag becomes false. A generated code and id are set, and the
	 * entity is saved through initAndSave. The saved row is then re-read as non-deleted and pushed
	 * with an empty old-class list, so every linked class counts as newly added. The result is
	 * converted from the entity built here, not from the re-read row.
	 */
	@Override
	public Category createCategory(Category category) {
		if (StringUtils.isBlank(category.getName())) {
			ItemExceptionBuilder.nameIsBlank();
		}
		category.setName(category.getName().trim());

		CategoryE categoryE = CategoryConvertor.INSTANCE.coToEntity(category);

		if (categoryE.getCreator() == null) {
			categoryE.setCreator(JSONObject.parseObject("{}"));
		}
		if (categoryE.getModifier() == null) {
			categoryE.setModifier(JSONObject.parseObject("{}"));
		}
		if (categoryE.getDeleted() == null) {
			categoryE.setDeleted(false);
		}

		// Code and id come from two separate generateId calls, so the code string need not equal
		// the numeric id.
		categoryE.setCode(SnowflakeIdWorker.generateId().toString());

		// Both create and update drop the condition keyword before saving; the id lists in the
		// condition are kept.
		if (categoryE.getCondition() != null) {
			categoryE.getCondition().setKeyWord(null);
		}

		// The id is a snowflake id, so two creates in the same millisecond get distinct ids.
		categoryE.setId(SnowflakeIdWorker.generateId());

		CategoryE categoryERe = categoryE.initAndSave();
		// The push works from the row as stored, and no push happens if the row is not found as
		// non-deleted.
		CategoryE categoryEPush = categoryRepository.findByIdAndDeleted(categoryERe.getId(), false);
		if (categoryEPush != null) {
			pushMQServer(categoryEPush, new ArrayList<>());
		}
		return CategoryConvertor.INSTANCE.entityToCo(categoryE);
	}

	@Override
	public Category findCategoryById(Long id) {

		return CategoryConvertor.INSTANCE.entityToCo(categoryRepository.
				findByIdAndDeleted(id, false));
	}

	/**
	 * Requires a non-blank name and code and trims both. It loads the existing non-deleted row by
	 * the input's id, records that row's current class ids, applies the change through
	 * updateAndSave and pushes the re-read row with the recorded ids. pushMQServer can then send
	 * messages for classes that were added and for classes that were removed. The loaded entity is
	 * what gets converted and returned.
	 */
	@Override
	public Category updateCategory(Category category) {

		if (StringUtils.isBlank(category.getName())) {
			ItemExceptionBuilder.nameIsBlank();
		}
		if (StringUtils.isBlank(category.getCode())) {
			ItemExceptionBuilder.codeIsBlank();
		}
		category.setName(category.getName().trim());
		category.setCode(category.getCode().trim());

		CategoryE categoryE = CategoryConvertor.INSTANCE.coToEntity(category);

		if (categoryE.getCondition() != null) {
			categoryE.getCondition().setKeyWord(null);
		}

		CategoryE categoryE1 = categoryRepository.findByIdAndDeleted(categoryE.getId(), false);
		if (categoryE1 == null) {
			ItemExceptionBuilder.categoryNotExist(category.getId());
		}
		// The old ids are collected before updateAndSave so they reflect the stored condition
		// ahead of the change.
		List<Long> oldClassIds = new ArrayList<>();
		if (categoryE1.getCondition() != null &&
				CollectionUtils.isNotEmpty(categoryE1.getCondition().getInClassIds())) {
			List afters = categoryE1.getCondition().getInClassIds();
			afters.forEach(af -> {
				try {
					// The list is raw, so each item goes through toString: "12" and 12 both give
					// 12L, and "abc" is logged and dropped.
					oldClassIds.add(Long.parseLong(af.toString()));
				} catch (NumberFormatException e) {
					logger.error("类目ID {} 转换失败, {}", af, e.getMessage());
				}
			});
		}

		CategoryE categoryERe = categoryE1.updateAndSave(categoryE);
		CategoryE categoryEPush = categoryRepository.findByIdAndDeleted(
				categoryERe.getId(), false);
		if (categoryEPush != null) {
			pushMQServer(categoryEPush, oldClassIds);
		}
		return CategoryConvertor.INSTANCE.entityToCo(categoryE1);
	}

	/**
	 * A null type or a type below 1 gives an empty list. Otherwise it returns the live categories
	 * of that type under Constant.ROOT_CATEGORY, sorted by sortNum ascending and then by latest
	 * modification first.
	 */
	@Override
	public List<Category> getRootCategory(Integer type) {
		if (null == type || type < 1) {
			return new ArrayList<>();
		}
		return CategoryConvertor.INSTANCE.entityListToCo(
				categoryRepository.
						findByParentIdAndTypeAndDeletedOrderBySortNumAscGmtModifiedDesc(
								Constant.ROOT_CATEGORY, type, false));
	}

	/**
	 * Returns only direct live children, with no type filter.
	 */
	@Override
	public List<Category> getChildren(Long categoryId) {
		return CategoryConvertor.INSTANCE.entityListToCo(
				categoryRepository.
						findByParentIdAndDeletedOrderBySortNumAscGmtModifiedDesc(
								categoryId, false));
	}

	/**
	 * Paging is left to CategoryE.getItems. A null result from it is passed back as null rather
	 * than as an empty list.
	 */
	@Override
	public List<Item> getCategoryItems(Long categoryId, int pageNum, int pageSize) {
		CategoryE categoryE1 = categoryRepository.findByIdAndDeleted(categoryId, false);
		if (categoryE1 == null) {
			ItemExceptionBuilder.categoryNotExist(categoryId);
		}
		List<ItemE> itemEList = categoryE1.getItems(pageNum, pageSize);
		if (itemEList == null) {
			return null;
		}
		return ItemConvertor.INSTANCE.entityListToCo(itemEList);
	}

	/**
	 * An id that is missing or already deleted is a no-op, and 1 is returned either way. A
	 * category that still has any live child is reported through categoryHasChild.
	 */
	@Override
	public int deleteCategory(Long id) {

		CategoryE categoryE1 = categoryRepository.findByIdAndDeleted(id, false);

		if (categoryE1 != null) {

			List<CategoryE> categoryEChild =
					categoryRepository.findByParentIdAndDeletedOrderBySortNumAscGmtModifiedDesc(
							categoryE1.getId(), false);
			if (CollectionUtils.isNotEmpty(categoryEChild)) {
				ItemExceptionBuilder.categoryHasChild();
			}

			CategoryE categoryERe = categoryE1.delete();
			// findById is used instead of findByIdAndDeleted(false), so a row that delete() has
			// flagged is still found and pushed with its delete flag.
			CategoryE categoryEPush = categoryRepository
					.findById(categoryERe.getId())
					.orElse(null);
			if (categoryEPush != null) {
				pushMQServer(categoryEPush, new ArrayList<>());
			}
		}
		return 1;
	}

	/**
	 * Loads every live category of the type in one query and fetches the roots separately. Each
	 * root then gets its descendants attached in memory. If either list is empty, the result is an
	 * empty list.
	 */
	@Override
	public List<Category> getAllCategory(Integer type) {

		if (null == type || type < 1) {
			return new ArrayList<>();
		}

		List<Category> allCategory
				= CategoryConvertor.INSTANCE.entityListToCo(
						categoryRepository.
								findAllByTypeAndDeletedOrderBySortNumAscGmtModifiedDesc(type, false));

		List<Category> rootCategory = this.getRootCategory(type);
		if (CollectionUtils.isEmpty(rootCategory) || CollectionUtils.isEmpty(allCategory)) {
			return new ArrayList<>();
		} else {
			rootCategory.forEach(category -> {
				//添加子级目录
				setChildren(allCategory, category);
			});
		}
		return rootCategory;
	}

	/**
	 * Recursive. For each entry whose parentId equals the parent's id, it first fills that entry's
	 * own children and then adds it. The whole list is scanned at every node, so the cost grows
	 * with node count times list size.
	 */
	private void setChildren(List<Category> allCategory,
							 Category categoryPatent) {
		List<Category> children = new ArrayList<>();
		for (Category category : allCategory) {
			if (categoryPatent.getId().equals(category.getParentId())) {
				setChildren(allCategory, category);
				children.add(category);
			}
		}
		categoryPatent.setChildren(children);
	}

	/**
	 * Returns null, not an empty list, when both code and name are blank. A null part becomes "",
	 * so its pattern is "%%" and matches anything. For example, code null and name "tea" search
	 * code like "%%" and name like "%tea%". The matches are rebuilt into trees by searchTree.
	 */
	@Override
	public List<Category> getCategoryByKeyWord(String code, String name, Integer type) {

		if (StringUtils.isBlank(name) && StringUtils.isBlank(code)) {
			return null;
		}
		if (code == null) {
			code = "";
		}
		if (name == null) {
			name = "";
		}
		List<Category> rootCategory;
		rootCategory = new ArrayList<>();

		List<Category> categories = CategoryConvertor.INSTANCE.entityListToCo(
				this.categoryRepository.findByCodeLikeAndNameLikeAndTypeAndDeleted("%"
						+ code + "%", "%" + name + "%", type, false));
		if (CollectionUtils.isNotEmpty(categories)) {
			// Matches are placed by their level, from 5 down to 1; a match at any other level is
			// not added.
			this.searchTree(5, new ArrayList<>(), categories, rootCategory);
		}

		return rootCategory;
	}

	/**
	 * A null id or type gives an empty list. The brand id is wrapped in brackets before the
	 * repository call, so 7 becomes "[7]". The matching categories are rebuilt into trees, and
	 * then each node's class ids are resolved to Class records.
	 */
	@Override
	public List<Category> getCategoryByBrandId(Long id, Integer type) {

		if (id == null || type == null) {
			return new ArrayList<>();
		}
		List<Category> rootCategory = new ArrayList<>();
		List<Category> brandCategorys = CategoryConvertor.INSTANCE.entityListToCo(
				this.categoryRepository.findByBrandId("[" + id + "]", false, type));

		if (CollectionUtils.isNotEmpty(brandCategorys)) {
			this.searchTree(5, new ArrayList<>(), brandCategorys, rootCategory);
		}
		categoryAddClass(rootCategory);
		return rootCategory;
	}

	/**
	 * Walks the tree depth-first. For each node it fills inClasses with the live Class records
	 * found for its parsed inClassIds, and ids that fail to parse are skipped.
	 */
	private void categoryAddClass(List<Category> categories) {
		if (CollectionUtils.isNotEmpty(categories)) {
			categories.forEach(ct -> {
				if (ct.getCondition() != null && CollectionUtils.isNotEmpty(ct.getCondition().getInClassIds())) {
					List cId = ct.getCondition().getInClassIds();
					List<Long> classIds = new ArrayList<>();
					cId.forEach(ds -> {
						try {
							classIds.add(Long.parseLong(ds.toString()));
						} catch (NumberFormatException e) {
							logger.error("ID {} 转换失败, {}", ds, e.getMessage());
						}
					});
					List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> classList =
							ClassConvertor.INSTANCE.entityListToCo(
									ClassRepositoryInstance.getINSTANCE().findByIdInAndDeleted(classIds, false));
					ct.setInClasses(classList);
				}
				if (CollectionUtils.isNotEmpty(ct.getChildren())) {
					categoryAddClass(ct.getChildren());
				}
			});
		}
	}

	/**
	 * Builds trees bottom-up, one level per call. Categories at level lel not already present by
	 * id are added to hasChildCategories. Each is then hung under a parent loaded from the
	 * repository: the first child with a given parentId creates that parent with itself as the
	 * only child, and later siblings are appended. Those parents become the input for lel-1. For
	 * example, with matches X at level 3 and its parent Y at level 2, the loaded Y already holds
	 * X, so the matched copy of Y is skipped by id at level 2.
	 */
	private void searchTree(int lel,
	                        List<Category> hasChildCategories,
	                        List<Category> allCategories,
	                        List<Category> rootCategory) {

		List<Long> lelIds = new ArrayList<>();
		hasChildCategories.forEach(a ->
				lelIds.add(a.getId()));

		allCategories.forEach(b -> {
			if (lel == b.getLevel() && !lelIds.contains(b.getId())) {
				hasChildCategories.add(b);
				lelIds.add(b.getId());
			}
		});
		List<Category> parentCategorys = new ArrayList<>();
		List<Long> parentIds = new ArrayList<>();
		hasChildCategories.forEach(c -> {
			if (!parentIds.contains(c.getParentId())) {
				Category parentCategory = CategoryConvertor.INSTANCE
						.entityToCo(categoryRepository.findByIdAndDeleted(
								c.getParentId(), false));
				// If the parent is not found as live, this child and its subtree are left out.
				// parentIds is not updated, so later siblings each repeat the lookup.
				if (parentCategory != null) {
					List<Category> childCategory = new ArrayList<>();
					childCategory.add(c);
					parentCategory.setChildren(childCategory);

					parentCategorys.add(parentCategory);
					parentIds.add(c.getParentId());
				}
			} else {
				// The parent's children list is the ArrayList created above, so siblings can be
				// appended to it.
				parentCategorys.forEach(d -> {
					if (c.getParentId().equals(d.getId())) {
						d.getChildren().add(c);
					}
				});
			}
		});
		// Recursion stops at lel 2, where the parents are level 1. Level-1 matches not already
		// present are merged in as roots.
		if (lel > 2) {
			this.searchTree(lel - 1, parentCategorys, allCategories, rootCategory);
		} else {
			List<Long> rootIds = new ArrayList<>();
			parentCategorys.forEach(f -> {
				rootIds.add(f.getId());
			});

			allCategories.forEach(e -> {
				if (1 == e.getLevel() && !rootIds.contains(e.getId())) {
					parentCategorys.add(e);
					rootIds.add(e.getId());
				}
			});
			rootCategory.addAll(parentCategorys);
		}
	}

	/**
	 * Walks upward from a category. Each step sets the current node as the only child of its
	 * loaded parent, until a parentId of -1 is reached; that top node is added to rootCategory. If
	 * a parent is not found, nothing is added.
	 */
	private void findToRoot(Category category, List<Category> rootCategory) {
		if (category != null) {
			if (-1 != category.getParentId()) {
				Category parentCategory = CategoryConvertor.INSTANCE
						.entityToCo(categoryRepository.findByIdAndDeleted(
								category.getParentId(), false));
				if (parentCategory != null) {
					List<Category> categoryList = new ArrayList<>();
					categoryList.add(category);
					parentCategory.setChildren(categoryList);
					this.findToRoot(parentCategory, rootCategory);
				}
			} else {
				rootCategory.add(category);
			}
		}
	}

	/**
	 * Does nothing for null. The message's id is the category's code, and its parentId is the
	 * parent's code. Its children are the direct live child categories followed by one entry for
	 * each current class. Separately, added classes are sent with a parent link unless the
	 * category is deleted. Removed classes are sent with a parent link only if the category is
	 * deleted.
	 */
	public void pushMQServer(CategoryE categoryE, List<Long> oldClassIds) {
		try {
			if (categoryE == null) {
				return;
			}
			CategoryMQ categoryMQ = new CategoryMQ();
			List<CategoryMQ> categoryMQChild = new ArrayList<>();

			CategoryE categoryEParent = CategoryRepositoryInstance.getINSTANCE().findByIdAndDeleted(
					categoryE.getParentId(), false);
			List<CategoryE> categoryEChild = CategoryRepositoryInstance.getINSTANCE().findByParentIdAndDeletedOrderBySortNumAscGmtModifiedDesc(
					categoryE.getId(), false);

			// The explicit setters below run after copyProperties, so they override any same-named
			// values copied from the entity.
			BeanUtils.copyProperties(categoryE, categoryMQ);
			categoryMQ.setId(categoryE.getCode());
			categoryMQ.setPicPath(categoryE.getUrl());
			categoryMQ.setShowFlag((short) 1);

			// When deleted is null, delFlag keeps whatever copyProperties left in it.
			if (categoryE.getDeleted() != null) {
				categoryMQ.setDelFlag(categoryE.getDeleted() ? (short) 1 : (short) 0);
			}
			categoryMQ.setCondition(categoryE.getCondition());
			if (categoryEParent != null) {
				categoryMQ.setParentName(categoryEParent.getName());
				categoryMQ.setParentId(categoryEParent.getCode());
			}

			if (CollectionUtils.isNotEmpty(categoryEChild)) {
				categoryEChild.forEach(c -> {
					CategoryMQ childCategoryMQ = new CategoryMQ();
					BeanUtils.copyProperties(c, childCategoryMQ);

					childCategoryMQ.setId(c.getCode());
					childCategoryMQ.setPicPath(c.getUrl());
					childCategoryMQ.setShowFlag((short) 1);
					if (c.getDeleted() != null) {
						childCategoryMQ.setDelFlag(c.getDeleted() ? (short) 1 : (short) 0);
					}
					childCategoryMQ.setParentName(categoryE.getName());
					childCategoryMQ.setParentId(categoryE.getCode());

					childCategoryMQ.setCondition(c.getCondition());

					categoryMQChild.add(childCategoryMQ);
				});
			}
			// The before list is empty for creates, deletes and imports, so every current class
			// counts as added.
			List<Long> beforeClassIds = new ArrayList<>();
			List<Long> afterClassIds = new ArrayList<>();

			if (CollectionUtils.isNotEmpty(oldClassIds)) {
				//之前的类目ID列表
				beforeClassIds = oldClassIds;
			}

			//下面的代码是获得最新修改的类目关系列表
			if (categoryE.getCondition() != null &&
					CollectionUtils.isNotEmpty(categoryE.getCondition().getInClassIds())) {
				List afters = categoryE.getCondition().getInClassIds();

				afters.forEach(af -> {
					try {
						afterClassIds.add(Long.parseLong(af.toString()));
					} catch (NumberFormatException e) {
						logger.error("类目ID {} 转换失败, {}", af, e.getMessage());
					}
				});

			}
			// Example: old [1,2] and new [2,3] give up [3] and down [1], while the full child list
			// covers 2 and 3.
			List<Long> upParent = this.diffList(afterClassIds, beforeClassIds);
			//上移或新增的类目关系

			List<Long> downParent = this.diffList(beforeClassIds, afterClassIds);
			//移除或更改的类目关系

			List<CategoryMQ> allClassMq = this.classToCategory(afterClassIds, categoryE, true);
			//当前类目下全部类目关系

			List<CategoryMQ> pushClassMq = this.classToCategory(upParent, categoryE,
					!categoryE.getDeleted());
			//上移或新增的下层类目MQ集合,如果类目删除传入false

			List<CategoryMQ> downClassMq =
					this.classToCategory(downParent, categoryE, categoryE.getDeleted());
			//移除或更改的类目关系

			pushClassMq.addAll(downClassMq);

			// Class entries are appended after the real child categories in the same children
			// list.
			categoryMQChild.addAll(allClassMq);
			categoryMQ.setChildren(categoryMQChild);

			// For each tag with a name, the category message is sent first and then every class
			// message. For example, two tags and three class messages make eight sends.
			List<MqTagE> channelTags =
					mqTagRepository.findByPushTypeAndDeleted(Constant.CHANNEL_PUSH_TYPE, false);
			if (CollectionUtils.isNotEmpty(channelTags)) {
				channelTags.forEach(ct -> {
					if (ct.getTagName() != null) {
						pushProducer.sendMsg("", "PRODUCT_CATEGORY_SYNC",
								"商品分类数据同步", categoryMQ, ct.getTagName(), "");

						pushClassMq.forEach(pcm -> {
							pushProducer.sendMsg("", "PRODUCT_CATEGORY_SYNC",
									"商品分类数据同步", pcm, ct.getTagName(), "");
						});
					}
				});
			}

		} catch (BeansException e) {
			// Only BeansException is caught here; other exceptions reach the caller.
			logger.error("类目: {} 推送失败, {}", categoryE.getCode(), e.getMessage());
		}
	}

	/**
	 * Loads all live categories, then pushes each one with an empty old-class list inside a single
	 * task on threadManager. It returns 1 without waiting for the pushes.
	 */
	@Override
	public int pushImport() {
		List<CategoryE> categoryEList = categoryRepository.findByDeleted(false);
		if (CollectionUtils.isNotEmpty(categoryEList)) {
			this.threadManager.execute(() -> {
				categoryEList.forEach(ct -> {
					this.pushMQServer(ct, new ArrayList<>());
				});
			});
		}
		return 1;
	}

	@Override
	public List<CategoryType> getAllCategoryType() {

		return CategoryTypeConvertor.INSTANCE.entityToCoList(
				categoryTypeRepository.findByDeleted(false));
	}

	/**
	 * Returns a minus b, keeping a's order and duplicates, with null treated as empty. Example:
	 * a=[1,2,2,3] and b=[2] give [1,3].
	 */
	private List<Long> diffList(List<Long> a, List<Long> b) {
		if (a == null) {
			a = new ArrayList<>();
		}
		if (b == null) {
			b = new ArrayList<>();
		}

		List<Long> tp = new ArrayList<>(a);
		tp.removeAll(b);
		return tp;
	}


	/**
	 * Loads the live classes for the ids and maps each to a CategoryMQ keyed by the class code.
	 * With isRel and a non-null category, it adds the parent code and name, and sets level to the
	 * category's level plus one (level 2 gives 3). Ids with no live class are absent from the
	 * result. Any exception is logged and yields an empty list.
	 */
	private List<CategoryMQ> classToCategory(List<Long> classIds, CategoryE categoryE, boolean isRel) {
		try {
			if (CollectionUtils.isEmpty(classIds)) {
				return new ArrayList<>();
			}
			List<ClassE> classEList = ClassRepositoryInstance.getINSTANCE()
					.findByIdInAndDeleted(classIds, false);
			if (CollectionUtils.isNotEmpty(classEList)) {
				List<CategoryMQ> ctmqs = classEList.stream().map(cla -> {
					CategoryMQ cmq = new CategoryMQ();
					cmq.setId(cla.getCode());
					cmq.setName(cla.getName());
					cmq.setDelFlag(cla.getDeleted() ? (short) 1 : (short) 0);
					cmq.setPicPath(null);
					cmq.setShowFlag((short) 1);
					cmq.setCode(cla.getCode());
					if (categoryE != null && isRel) {
						//为true需要关联上下级关系
						cmq.setParentId(categoryE.getCode());
						cmq.setParentName(categoryE.getName());
						if(categoryE.getLevel() != null) {
							cmq.setLevel(categoryE.getLevel() + 1);
						}
					}
					return cmq;
				}).collect(Collectors.toList());
				return ctmqs;
			}
		} catch (Exception e) {
			logger.error("类目 {} 转MQ失败, {}", classIds, e.getMessage());
		}
		return new ArrayList<>();
	}

	/**
	 * Merges the brand, class and label ids of the category and all its live descendants into
	 * itemCondition, then de-duplicates each list. Example: an input brand list [5], the
	 * category's [1,2] and a child's [2,5] give [5,1,2,2,5] and then {1,2,5}, in HashSet order.
	 */
	@Override
	public void findAllCondition(ItemCondition itemCondition) {
		if (itemCondition == null || itemCondition.getCategoryId() == null) {
			return;
		}
		CategoryE categoryE = this.categoryRepository.findByIdAndDeleted(itemCondition.getCategoryId(), false);
		if (categoryE != null) {
			this.getAllCondition(categoryE, itemCondition);

			itemCondition.setInBrandIds(this.listToDistinct(itemCondition.getInBrandIds()));
			itemCondition.setInClassIds(this.listToDistinct(itemCondition.getInClassIds()));
			itemCondition.setHasLabelIds(this.listToDistinct(itemCondition.getHasLabelIds()));
		}
	}

	/**
	 * Depth-first. The three lists are set to empty only when the current node has a condition, so
	 * they stay null if no node has one. Any exception is logged and ends the walk of that
	 * subtree.
	 */
	private void getAllCondition(CategoryE categoryE, ItemCondition itemCondition) {
		try {
			if (categoryE != null && itemCondition != null) {
				if (categoryE.getCondition() != null) {
					if (itemCondition.getInBrandIds() == null) {
						itemCondition.setInBrandIds(new ArrayList<>());
					}
					if (itemCondition.getInClassIds() == null) {
						itemCondition.setInClassIds(new ArrayList<>());
					}
					if (itemCondition.getHasLabelIds() == null) {
						itemCondition.setHasLabelIds(new ArrayList<>());
					}

					if (CollectionUtils.isNotEmpty(categoryE.getCondition().getInBrandIds())) {
						itemCondition.getInBrandIds().addAll(categoryE.getCondition().getInBrandIds());
					}
					if (CollectionUtils.isNotEmpty(categoryE.getCondition().getInClassIds())) {
						itemCondition.getInClassIds().addAll(categoryE.getCondition().getInClassIds());
					}
					if (CollectionUtils.isNotEmpty(categoryE.getCondition().getHasLabelIds())) {
						itemCondition.getHasLabelIds().addAll(categoryE.getCondition().getHasLabelIds());
					}
				}
				List<CategoryE> childParent = categoryRepository
						.findByParentIdAndDeletedOrderBySortNumAscGmtModifiedDesc(categoryE.getId(), false);
				if (CollectionUtils.isNotEmpty(childParent)) {
					childParent.forEach(cp -> {
						this.getAllCondition(cp, itemCondition);
					});
				}
			}
		} catch (Exception e) {
			logger.error("类目 {} 查询失败, {}", categoryE.getId(), e.getMessage());
		}
	}

	private List<Long> listToDistinct(List<Long> disList) {
		// A null list stays null, so a subtree without conditions adds no filter.
		if (disList == null) {
			return null;
		}
		// The HashSet removes duplicates and drops the original order. Each element is then parsed
		// through toString, so raw items come back as Long.
		Set disSet = new HashSet(disList);
		List<Long> reList = new ArrayList<>();
		disSet.forEach(ds -> {
			try {
				reList.add(Long.parseLong(ds.toString()));
			} catch (NumberFormatException e) {
				logger.error("ID {} 转换失败, {}", ds, e.getMessage());
			}
		});
		return reList;
	}
}
