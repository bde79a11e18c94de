/*
 * JPA entity for a measurement unit in table ic_unit that saves itself through the
 * UnitRepositoryInstance singleton. A new unit gets a time-based id generated in this process and
 * is then saved. An update copies another unit's values onto this instance and saves it.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.item.server.common.util.EntityUtil;
import com.welvitor.zsmart.nros.sbc.item.server.repository.db.UnitRepositoryInstance;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicLong;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.NonNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 计量单元实体
 *
 */

@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ic_unit")
public class UnitE extends EntityBase {
  /** 名称 */
  private String name;
  /** 类型 */
  @Column(updatable = false)
  @NonNull
  private Integer type;
  /** 是否是基本单元 */
  private Boolean baseUnit;
  /** 进度 */
  private BigDecimal scale;
  /** 单位符号 */
  private String symbol;

    /**
     * 检查实体是否已经存在,有则返回 null
     *
     * @param unitE
     * @return
     */
    public static UnitE checkExist(UnitE unitE) {
        return EntityUtil.checkExist(unitE, UnitRepositoryInstance.getINSTANCE());
    }

  public UnitE save() {
    // Returns the repository's save result rather than this, so callers should continue with the
    // returned instance.
    return UnitRepositoryInstance.getINSTANCE().save(this);
  }

  /**
   * 初始化新增单元
   * 1.生成id
   * 2.调用save方法
   *
   * @return
   */
  public UnitE initAndSave() {
    // The id is based on the current epoch milliseconds and is kept strictly increasing within
    // this process, so two units created in the same millisecond get distinct ids.
    this.setId(nextId());
    return this.save();
  }

  /**
   * Shared by every UnitE in the JVM. It starts at 0, so the first id is simply the current time.
   */
  private static final AtomicLong LAST_ID = new AtomicLong();

  private static long nextId() {
    // Takes the larger of previous+1 and the clock. With prev 1000 and clock 1000 the id is 1001;
    // with clock 1500 it is 1500. updateAndGet retries the function under contention.
    return LAST_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis()));
  }

  public UnitE updateAndSave(UnitE unite) {
    // The argument is the first parameter and this entity the second. Whatever this instance holds
    // after the copy is what gets saved.
    SpringContextUtils.copyPropertiesIgnoreNull(unite, this);

    return this.save();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @NonNull
  public Integer getType() {
    return type;
  }

  public void setType(@NonNull Integer type) {
    this.type = type;
  }

  public Boolean getBaseUnit() {
    return baseUnit;
  }

  public void setBaseUnit(Boolean baseUnit) {
    this.baseUnit = baseUnit;
  }

  public BigDecimal getScale() {
    return scale;
  }

  public void setScale(BigDecimal scale) {
    this.scale = scale;
  }

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }
}
