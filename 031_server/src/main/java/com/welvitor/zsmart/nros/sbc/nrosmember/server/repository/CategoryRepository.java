/*
 * Reads and maintains categories. The full list and batch delete go through the custom mapper,
 * while lookup, insert and update by id use the generated mapper. CategoryConvertor maps between
 * business object, row and DTO. Inserts generate a Snowflake id, and updates reuse the id in the
 * business object.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.CategoryConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CategoryDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.CategoryDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc.CategoryMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CategoryBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class CategoryRepository implements BaseRepository {

  @Autowired
  private CategoryDOMapper categoryDOMapper;

  @Autowired
  private CategoryMapper categoryMapper;

  /**
   * 查询所有分类
   *
   * @return 分类列表
   */
  public List<CategoryDTO> findAll() {
    List<CategoryDO> list = categoryMapper.findAll();
    return CategoryConvertor.INSTANCE.doListToDTO(list);
  }

  /**
   * 根据id查询分类
   *
   * @param id 分类ID
   * @return 分类DTO
   */
  public CategoryDTO findById(Long id) {
    CategoryDO categoryDO = categoryDOMapper.selectByPrimaryKey(id);
    // An unknown id returns null before any conversion, so callers must check for null rather than
    // expect an empty DTO.
    if (categoryDO == null) {
      return null;
    }
    return CategoryConvertor.INSTANCE.doToDTO(categoryDO);
  }

  /**
   * 更新分类
   *
   * @param categoryBO 分类实体
   * @return 分类ID
   */
  public Long updateSelective(CategoryBO categoryBO) {
    CategoryDO categoryDO = CategoryConvertor.INSTANCE.boToDO(categoryBO);
    categoryDOMapper.updateByPrimaryKeySelective(categoryDO);
    // The returned id is the one the caller supplied, and it is returned whether or not a row was
    // updated.
    return categoryDO.getId();
  }

  /**
   * 添加分类
   *
   * @param categoryBO 分类实体
   * @return 分类ID
   */
  public Long insertSelective(CategoryBO categoryBO) {
    final CategoryDO record = CategoryConvertor.INSTANCE.boToDO(categoryBO);
    record.setId(SnowflakeIdWorker.generateId());
    categoryDOMapper.insertSelective(record);
    return record.getId();
  }

  /**
   * 批量删除分类
   *
   * @param param 分类列表参数
   * @return 删除结果
   */
  public Integer batchDeleteCategory(DeleteCategoryParam param) {
    categoryMapper.batchDeleteCategory(param);
    // The result is the number of ids requested, not a count reported by the mapper; for example,
    // three ids yield 3 even if only two rows existed. A null id list throws NullPointerException
    // here, after the mapper call.
    return param.getIds().size();
  }
}
