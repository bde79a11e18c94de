/*
 * Serializable holder for one F58A4102DO row of 49 fields, read and written only through
 * getter/setter pairs with no other logic. 46 fields are Strings, including ones the comments
 * describe as prices, and every String setter trims surrounding whitespace and passes null through
 * unchanged. mmitm and mmvend are Integers and mmupmj is a Date, all stored exactly as given.
 * Nothing checks ranges or formats, so empty or malformed values reach whatever later reads the
 * record.
 */
package com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model;

import java.io.Serializable;
import java.util.Date;

public class F58A4102DO implements Serializable{
    /**
     *业务单位
     */
    private String mmmcu;
    /**
     *料号
     */
    private String mmlitm;
    /**
     *公司
     */
    private Integer mmitm;
    /**
     * 销售价格
     */
    private String mmsrp1;
    /**
     * From mmsrp1 onward the fields alternate in declaration order: mmsrp1 with mmdl01 through
     * mmsrp9 with mmdl09, then mmsrp0 with mmdl10, mmprp1 with mmdl11 and mmprp2 with mmdl12, so
     * the zero-suffixed mmsrp0 comes after mmsrp9 rather than before mmsrp1.
     */
    private String mmdl01;
    private String mmsrp2;
    private String mmdl02;
    private String mmsrp3;
    private String mmdl03;
    private String mmsrp4;
    private String mmdl04;
    private String mmsrp5;
    private String mmdl05;
    private String mmsrp6;
    private String mmdl06;
    private String mmsrp7;
    private String mmdl07;
    private String mmsrp8;
    private String mmdl08;
    private String mmsrp9;
    private String mmdl09;
    private String mmsrp0;
    private String mmdl10;
    private String mmprp1;
    private String mmdl11;
    private String mmprp2;
    private String mmdl12;
    private String mmcitm;
    private String mmsrtx;
    private String mmdsc3;
    private String mmuom1;
    /**
     * mmdl13 and mmdl14 break the alternating run, sitting after mmuom1 and after mmsld
     * respectively.
     */
    private String mmdl13;
    private String mmmkt3;
    /**
     *英文描述
     */
    private String mmdsc1;
    /**
     *中文描述
     */
    private String mmdsc2;
    private String mmsld;
    private String mmdl14;
    private String mmconv;
    /**
     * 物料类型
     */
    private String mmsrce;
    private String mmstkt;
    private String mmglpt;
    /**
     *集团编号
     */
    private Integer mmvend;
    private String mmalph;
    private String mmuser;
    private String mmpid;
    private String mmjobn;
    /**
     *数据最后更新日期
     */
    private Date mmupmj;
    /**
     * 时间
     */
    private String mmtday;
    /**
     * 处理标识
     */
    private String mmflag;

    /**
     * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String getMmmcu() {
        return mmmcu;
    }

    public void setMmmcu(String mmmcu) {
        // Trimming here means setMmmcu(" 1001 ") stores "1001", so a business unit padded by its
        // source matches an unpadded one.
        this.mmmcu = mmmcu == null ? null : mmmcu.trim();
    }

    public String getMmlitm() {
        return mmlitm;
    }

    public void setMmlitm(String mmlitm) {
        this.mmlitm = mmlitm == null ? null : mmlitm.trim();
    }

    public Integer getMmitm() {
        return mmitm;
    }

    public void setMmitm(Integer mmitm) {
        // Integer fields get no trimming or conversion and null is kept as null, so a caller
        // unboxing getMmitm into an int must check for null first or face a NullPointerException.
        this.mmitm = mmitm;
    }

    public String getMmsrp1() {
        return mmsrp1;
    }

    public void setMmsrp1(String mmsrp1) {
        // Although the field comment calls it a sales price, the value is kept as trimmed text:
        // setMmsrp1(" 12.50") stores "12.50", and any arithmetic needs the caller to parse it.
        this.mmsrp1 = mmsrp1 == null ? null : mmsrp1.trim();
    }

    public String getMmdl01() {
        return mmdl01;
    }

    public void setMmdl01(String mmdl01) {
        this.mmdl01 = mmdl01 == null ? null : mmdl01.trim();
    }

    public String getMmsrp2() {
        return mmsrp2;
    }

    public void setMmsrp2(String mmsrp2) {
        this.mmsrp2 = mmsrp2 == null ? null : mmsrp2.trim();
    }

    public String getMmdl02() {
        return mmdl02;
    }

    public void setMmdl02(String mmdl02) {
        this.mmdl02 = mmdl02 == null ? null : mmdl02.trim();
    }

    public String getMmsrp3() {
        return mmsrp3;
    }

    public void setMmsrp3(String mmsrp3) {
        this.mmsrp3 = mmsrp3 == null ? null : mmsrp3.trim();
    }

    public String getMmdl03() {
        return mmdl03;
    }

    public void setMmdl03(String mmdl03) {
        this.mmdl03 = mmdl03 == null ? null : mmdl03.trim();
    }

    public String getMmsrp4() {
        return mmsrp4;
    }

    public void setMmsrp4(String mmsrp4) {
        this.mmsrp4 = mmsrp4 == null ? null : mmsrp4.trim();
    }

    public String getMmdl04() {
        return mmdl04;
    }

    public void setMmdl04(String mmdl04) {
        this.mmdl04 = mmdl04 == null ? null : mmdl04.trim();
    }

    public String getMmsrp5() {
        return mmsrp5;
    }

    public void setMmsrp5(String mmsrp5) {
        this.mmsrp5 = mmsrp5 == null ? null : mmsrp5.trim();
    }

    public String getMmdl05() {
        return mmdl05;
    }

    public void setMmdl05(String mmdl05) {
        this.mmdl05 = mmdl05 == null ? null : mmdl05.trim();
    }

    public String getMmsrp6() {
        return mmsrp6;
    }

    public void setMmsrp6(String mmsrp6) {
        this.mmsrp6 = mmsrp6 == null ? null : mmsrp6.trim();
    }

    public String getMmdl06() {
        return mmdl06;
    }

    public void setMmdl06(String mmdl06) {
        this.mmdl06 = mmdl06 == null ? null : mmdl06.trim();
    }

    public String getMmsrp7() {
        return mmsrp7;
    }

    public void setMmsrp7(String mmsrp7) {
        this.mmsrp7 = mmsrp7 == null ? null : mmsrp7.trim();
    }

    public String getMmdl07() {
        return mmdl07;
    }

    public void setMmdl07(String mmdl07) {
        this.mmdl07 = mmdl07 == null ? null : mmdl07.trim();
    }

    public String getMmsrp8() {
        return mmsrp8;
    }

    public void setMmsrp8(String mmsrp8) {
        this.mmsrp8 = mmsrp8 == null ? null : mmsrp8.trim();
    }

    public String getMmdl08() {
        return mmdl08;
    }

    public void setMmdl08(String mmdl08) {
        this.mmdl08 = mmdl08 == null ? null : mmdl08.trim();
    }

    public String getMmsrp9() {
        return mmsrp9;
    }

    public void setMmsrp9(String mmsrp9) {
        this.mmsrp9 = mmsrp9 == null ? null : mmsrp9.trim();
    }

    public String getMmdl09() {
        return mmdl09;
    }

    public void setMmdl09(String mmdl09) {
        this.mmdl09 = mmdl09 == null ? null : mmdl09.trim();
    }

    public String getMmsrp0() {
        return mmsrp0;
    }

    public void setMmsrp0(String mmsrp0) {
        // mmsrp0 follows the same trimming rule as mmsrp1 to mmsrp9; by declaration order it is
        // the tenth of that series, next to mmdl10.
        this.mmsrp0 = mmsrp0 == null ? null : mmsrp0.trim();
    }

    public String getMmdl10() {
        return mmdl10;
    }

    public void setMmdl10(String mmdl10) {
        this.mmdl10 = mmdl10 == null ? null : mmdl10.trim();
    }

    public String getMmprp1() {
        return mmprp1;
    }

    public void setMmprp1(String mmprp1) {
        this.mmprp1 = mmprp1 == null ? null : mmprp1.trim();
    }

    public String getMmdl11() {
        return mmdl11;
    }

    public void setMmdl11(String mmdl11) {
        this.mmdl11 = mmdl11 == null ? null : mmdl11.trim();
    }

    public String getMmprp2() {
        return mmprp2;
    }

    public void setMmprp2(String mmprp2) {
        this.mmprp2 = mmprp2 == null ? null : mmprp2.trim();
    }

    public String getMmdl12() {
        return mmdl12;
    }

    public void setMmdl12(String mmdl12) {
        this.mmdl12 = mmdl12 == null ? null : mmdl12.trim();
    }

    public String getMmcitm() {
        return mmcitm;
    }

    public void setMmcitm(String mmcitm) {
        this.mmcitm = mmcitm == null ? null : mmcitm.trim();
    }

    public String getMmsrtx() {
        return mmsrtx;
    }

    public void setMmsrtx(String mmsrtx) {
        this.mmsrtx = mmsrtx == null ? null : mmsrtx.trim();
    }

    public String getMmdsc3() {
        return mmdsc3;
    }

    public void setMmdsc3(String mmdsc3) {
        this.mmdsc3 = mmdsc3 == null ? null : mmdsc3.trim();
    }

    public String getMmuom1() {
        return mmuom1;
    }

    public void setMmuom1(String mmuom1) {
        this.mmuom1 = mmuom1 == null ? null : mmuom1.trim();
    }

    public String getMmdl13() {
        return mmdl13;
    }

    public void setMmdl13(String mmdl13) {
        this.mmdl13 = mmdl13 == null ? null : mmdl13.trim();
    }

    public String getMmmkt3() {
        return mmmkt3;
    }

    public void setMmmkt3(String mmmkt3) {
        this.mmmkt3 = mmmkt3 == null ? null : mmmkt3.trim();
    }

    public String getMmdsc1() {
        return mmdsc1;
    }

    public void setMmdsc1(String mmdsc1) {
        // String.trim removes only characters at or below U+0020, so a full-width space (U+3000)
        // at either end of a description stays in place; the same holds for mmdsc2.
        this.mmdsc1 = mmdsc1 == null ? null : mmdsc1.trim();
    }

    public String getMmdsc2() {
        return mmdsc2;
    }

    public void setMmdsc2(String mmdsc2) {
        this.mmdsc2 = mmdsc2 == null ? null : mmdsc2.trim();
    }

    public String getMmsld() {
        return mmsld;
    }

    public void setMmsld(String mmsld) {
        this.mmsld = mmsld == null ? null : mmsld.trim();
    }

    public String getMmdl14() {
        return mmdl14;
    }

    public void setMmdl14(String mmdl14) {
        this.mmdl14 = mmdl14 == null ? null : mmdl14.trim();
    }

    public String getMmconv() {
        return mmconv;
    }

    public void setMmconv(String mmconv) {
        this.mmconv = mmconv == null ? null : mmconv.trim();
    }

    public String getMmsrce() {
        return mmsrce;
    }

    public void setMmsrce(String mmsrce) {
        this.mmsrce = mmsrce == null ? null : mmsrce.trim();
    }

    public String getMmstkt() {
        return mmstkt;
    }

    public void setMmstkt(String mmstkt) {
        this.mmstkt = mmstkt == null ? null : mmstkt.trim();
    }

    public String getMmglpt() {
        return mmglpt;
    }

    public void setMmglpt(String mmglpt) {
        this.mmglpt = mmglpt == null ? null : mmglpt.trim();
    }

    public Integer getMmvend() {
        return mmvend;
    }

    public void setMmvend(Integer mmvend) {
        // Like mmitm, stored as given with null allowed, so unboxing getMmvend needs a null check.
        this.mmvend = mmvend;
    }

    public String getMmalph() {
        return mmalph;
    }

    public void setMmalph(String mmalph) {
        this.mmalph = mmalph == null ? null : mmalph.trim();
    }

    public String getMmuser() {
        return mmuser;
    }

    public void setMmuser(String mmuser) {
        this.mmuser = mmuser == null ? null : mmuser.trim();
    }

    public String getMmpid() {
        return mmpid;
    }

    public void setMmpid(String mmpid) {
        this.mmpid = mmpid == null ? null : mmpid.trim();
    }

    public String getMmjobn() {
        return mmjobn;
    }

    public void setMmjobn(String mmjobn) {
        this.mmjobn = mmjobn == null ? null : mmjobn.trim();
    }

    public Date getMmupmj() {
        return mmupmj;
    }

    public void setMmupmj(Date mmupmj) {
        // Keeps the caller's Date object itself, and getMmupmj hands out the same object, so
        // mutating either one changes this record's date.
        this.mmupmj = mmupmj;
    }

    public String getMmtday() {
        return mmtday;
    }

    public void setMmtday(String mmtday) {
        // The time is kept apart from the Date in mmupmj as trimmed text, so the two fields are
        // set and read independently.
        this.mmtday = mmtday == null ? null : mmtday.trim();
    }

    public String getMmflag() {
        return mmflag;
    }

    public void setMmflag(String mmflag) {
        // The processing flag is trimmed too, so a padded value such as "N " becomes "N" and
        // compares equal to an unpadded flag.
        this.mmflag = mmflag == null ? null : mmflag.trim();
    }
}
