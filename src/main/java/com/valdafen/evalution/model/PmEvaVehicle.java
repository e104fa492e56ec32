/*
 * Gathers what is recorded about one vehicle under evaluation: identification, engine,
 * transmission and axle data, licence and insurance check values, mileage, dates, age and formula
 * values, plus nested CheckCarEntity, EngineInfoEntity and AssBizAcp objects. Many flat fields
 * repeat ones in CheckCarEntity and EngineInfoEntity, such as VIN, model number and ID, engine
 * brand, fuel and status. Because the accessors only store and return values, setting a nested
 * object never updates the flat copies, and setting a flat field never updates the nested object,
 * so callers must copy fields themselves. Dates are plain strings, and boxed fields stay null
 * until set.
 */
package com.valdafen.evalution.model;

import java.io.Serializable;

public class PmEvaVehicle implements Serializable{

    //vin码
    private int vinId; //车辆VINID
    private String vecModelNo;//车辆型号
    private String vecTypeName;
    /**
     * Boxed Integer, so it can be null, matching CheckCarEntity's vecType.
     */
    private Integer vecType;

    /**
     * An int here, as in EngineInfoEntity, so an unset brand reads 0.
     */
    private int engineBrand;//发动机品牌
    private String engineBrandName;//发动机品牌名
    private String engineTypeNo;//发动机型号
    /**
     * Fuel ID paired with fuelTypeName below; the two are set independently and nothing checks
     * that they agree.
     */
    private Long fuelType;//燃油id
    private String fuelTypeName;//燃油名
    /**
     * Plate number kept as text with no format check.
     */
    private String vecLicNum; //车辆牌照号码
    private String engineNo;//发动机编号
    private String enginePower;//发动机功率
    private String engineDis;//排量
    /**
     * Boxed ID paired with vecDriveName; it is null until set, and the name is not derived from
     * it.
     */
    private Long vecDrive;
    private String vecDriveName;//驱动形式
    private String  vecColorName; //车辆颜色
    private String acdRecord;   //事故记录
    private String nodePathName;//路径
    /**
     * Stored as given; the class derives nothing from it and enforces no range on it.
     */
    private double timeLimitRate;//车龄比率
    /**
     * Set separately from usedYear with no check between the two; both read 0 until set.
     */
    private int usedMonth;//已使用月生产日期
    /**
     * mothedType and mothedId are plain ints set independently, and 0 is their unset value.
     */
    private int mothedType;//计算公式类型
    private int usedYear;//已使用年
    /**
     * Status code as an int that reads 0 until set; unlike engineSta, it has no paired name field
     * here.
     */
    private int vecStatus; //评估车辆状态
    private int mothedId; //公式ID
    /**
     * Text set independently of vecStatus; changing the status does not clear or require it.
     */
    private String stopRemark;//停用原因
    /**
     * Boxed Double, so a missing price is null rather than 0.0; unboxing it in arithmetic would
     * throw NullPointerException.
     */
    private Double buyPrice;//购车价
    /**
     * An int, while vecMile and odoMile are nullable Doubles, so mixing them needs a conversion
     * and a null check.
     */
    private int preMile;
    private int vecColorId;
    private Double vecMile;
    /**
     * isAcd and isTran are ints rather than booleans, so any integer is accepted and 0 is the
     * unset value.
     */
    private int isAcd;
    private int isTran;
    private String vinCode;
    /**
     * acpId and vecId are ints, so 0 stands for unset; PhoneEvalution has ints with the same
     * names, and any copying between the classes is done by callers.
     */
    private int  acpId;
    private int vecId; //评估车辆ID
    /**
     * Boxed Integer here but int in EngineInfoEntity, so copying a null status into that class
     * throws NullPointerException on unboxing.
     */
    private Integer engineSta;//车发动机状态
    /**
     * vecColor and vecColorId are both ints, with vecColorName as text; nothing here keeps the
     * three consistent.
     */
    private int vecColor; //车辆颜色
    /**
     * Primitive double that reads 0.0 when unset; no range is enforced.
     */
    private double  quality;  //车况
    private String bridgeModel;  //大桥型号
    private String remark;  //车辆描述
    private Long areaId; //车辆地址ID

    //车辆图片
    private String vecPhoto;
    /**
     * Also present in PhoneEvalution; the two are independent fields.
     */
    private String vecTitle;
    /**
     * transType is a Long ID, while transModel and transBrand are free text.
     */
    private String transModel;//变速箁型号
    private Long transType;//变速箁类型
    private String bridgeBrand; //大桥品牌
    private String transBrand;
    private String vecConfig; //配置
    /**
     * This field and the licCheck fields are boxed Longs, so each reads null until set.
     */
    private Long thirdParty;
    private Long driveLic;
    private Long ci;
    private String licCheckItem;
    private Long buyTax;
    private Long repairMidNum;
    private Long repairBigNum;
    /**
     * A Long here, matching CheckCarEntity, but an int in EngineInfoEntity.
     */
    private Long modelId;
    /**
     * Boxed Double like vecMile, so it is null until set.
     */
    private Double  odoMile;
    /**
     * Separate from engineNo; both hold text and are set independently.
     */
    private String pevEngineNo;
    /**
     * Dates and validity periods in this class are strings; no format is parsed or checked.
     */
    private String   regDate;
    private String   productDate;

    private String   brandName;
    private String   tpValidity;
    private String   ciValidity ;
    private String   dlValidity ;
    private Long licCheck1;
    private Long licCheck2;
    private Long licCheck3;
    private Long licCheck4;
    private Long licCheck5;
    /**
     * Date text kept next to licCheck5; it is the only check value with its own date field, and
     * the two are set independently.
     */
    private String licCheck5Date;
    private Long licCheck6;
    private Long licCheck7;
    private Long licCheck8;

    /**
     * Boxed, so it is null until set; brandName is set separately and is not derived from it.
     */
    private  Integer brandId; //品牌
    //车辆识别码
    private String       vinNo;
    private String       buyDate;
    /**
     * These three references are stored as given, with no copy and no syncing into the flat fields
     * above.
     */
    private CheckCarEntity checkCarEntity;
    private EngineInfoEntity engineInfoEntity;
    private AssBizAcp assBizAcp;

    /**
     * The same ID is also held by EngineInfoEntity; the two copies are set separately.
     */
    private Long engineId; //车辆发动机ID

    /**
     * Returns null when no brand ID was set.
     */
    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEngineTypeNo() {
        return engineTypeNo;
    }

    public void setEngineTypeNo(String engineTypeNo) {
        this.engineTypeNo = engineTypeNo;
    }

    public Long getFuelType() {
        return fuelType;
    }

    public void setFuelType(Long fuelType) {
        this.fuelType = fuelType;
    }

    public String getFuelTypeName() {
        return fuelTypeName;
    }

    public void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }



    public double getQuality() {
        return quality;
    }

    public void setQuality(double quality) {
        this.quality = quality;
    }

    public int getVinId() {
        return vinId;
    }

    public void setVinId(int vinId) {
        this.vinId = vinId;
    }

    public String getNodePathName() {
        return nodePathName;
    }

    public void setNodePathName(String nodePathName) {
        this.nodePathName = nodePathName;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getProductDate() {
        return productDate;
    }

    public void setProductDate(String productDate) {
        this.productDate = productDate;
    }

    public String getPevEngineNo() {
        return pevEngineNo;
    }

    public void setPevEngineNo(String pevEngineNo) {
        this.pevEngineNo = pevEngineNo;
    }

    public Double getOdoMile() {
        return odoMile;
    }

    public void setOdoMile(Double odoMile) {
        this.odoMile = odoMile;
    }

    public int getPreMile() {
        return preMile;
    }

    public void setPreMile(int preMile) {
        this.preMile = preMile;
    }


    public String getVecColorName() {
        return vecColorName;
    }

    public void setVecColorName(String vecColorName) {
        this.vecColorName = vecColorName;
    }

    public int getVecColorId() {
        return vecColorId;
    }

    public void setVecColorId(int vecColorId) {
        this.vecColorId = vecColorId;
    }

    public int getIsAcd() {
        return isAcd;
    }

    public void setIsAcd(int isAcd) {
        this.isAcd = isAcd;
    }

    public int getIsTran() {
        return isTran;
    }

    public void setIsTran(int isTran) {
        this.isTran = isTran;
    }


    /**
     * Returns the stored object itself, so edits made through it change this vehicle's nested
     * data; null if never set.
     */
    public CheckCarEntity getCheckCarEntity() {
        return checkCarEntity;
    }

    public void setCheckCarEntity(CheckCarEntity checkCarEntity) {
        this.checkCarEntity = checkCarEntity;
    }

    public EngineInfoEntity getEngineInfoEntity() {
        return engineInfoEntity;
    }

    public void setEngineInfoEntity(EngineInfoEntity engineInfoEntity) {
        this.engineInfoEntity = engineInfoEntity;
    }

    public AssBizAcp getAssBizAcp() {
        return assBizAcp;
    }

    public void setAssBizAcp(AssBizAcp assBizAcp) {
        this.assBizAcp = assBizAcp;
    }

    public int getVecId() {
        return vecId;
    }

    public void setVecId(int vecId) {
        this.vecId = vecId;
    }

    public Long getLicCheck3() {
        return licCheck3;
    }

    public void setLicCheck3(Long licCheck3) {
        this.licCheck3 = licCheck3;
    }

    public String getTransBrand() {
        return transBrand;
    }

    public void setTransBrand(String transBrand) {
        this.transBrand = transBrand;
    }

    public String getTpValidity() {
        return tpValidity;
    }

    public void setTpValidity(String tpValidity) {
        this.tpValidity = tpValidity;
    }

    public Long getRepairBigNum() {
        return repairBigNum;
    }

    public void setRepairBigNum(Long repairBigNum) {
        this.repairBigNum = repairBigNum;
    }

    public String getAcdRecord() {
        return acdRecord;
    }

    public void setAcdRecord(String acdRecord) {
        this.acdRecord = acdRecord;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getVecLicNum() {
        return vecLicNum;
    }

    public void setVecLicNum(String vecLicNum) {
        this.vecLicNum = vecLicNum;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public Long getLicCheck7() {
        return licCheck7;
    }

    public void setLicCheck7(Long licCheck7) {
        this.licCheck7 = licCheck7;
    }

    public String getBridgeModel() {
        return bridgeModel;
    }

    public void setBridgeModel(String bridgeModel) {
        this.bridgeModel = bridgeModel;
    }

    public Long getVecDrive() {
        return vecDrive;
    }

    public void setVecDrive(Long vecDrive) {
        this.vecDrive = vecDrive;
    }

    public Long getCi() {
        return ci;
    }

    public void setCi(Long ci) {
        this.ci = ci;
    }

    public Double getVecMile() {
        return vecMile;
    }

    public void setVecMile(Double vecMile) {
        this.vecMile = vecMile;
    }

    public String getVecTitle() {
        return vecTitle;
    }

    public void setVecTitle(String vecTitle) {
        this.vecTitle = vecTitle;
    }

    public Long getLicCheck5() {
        return licCheck5;
    }

    public void setLicCheck5(Long licCheck5) {
        this.licCheck5 = licCheck5;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getBridgeBrand() {
        return bridgeBrand;
    }

    public void setBridgeBrand(String bridgeBrand) {
        this.bridgeBrand = bridgeBrand;
    }

    public Long getLicCheck4() {
        return licCheck4;
    }

    public void setLicCheck4(Long licCheck4) {
        this.licCheck4 = licCheck4;
    }

    public Long getBuyTax() {
        return buyTax;
    }

    public void setBuyTax(Long buyTax) {
        this.buyTax = buyTax;
    }

    public Long getLicCheck1() {
        return licCheck1;
    }

    public void setLicCheck1(Long licCheck1) {
        this.licCheck1 = licCheck1;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getLicCheck2() {
        return licCheck2;
    }

    public void setLicCheck2(Long licCheck2) {
        this.licCheck2 = licCheck2;
    }

    public Long getLicCheck6() {
        return licCheck6;
    }

    public void setLicCheck6(Long licCheck6) {
        this.licCheck6 = licCheck6;
    }

    public String getCiValidity() {
        return ciValidity;
    }

    public void setCiValidity(String ciValidity) {
        this.ciValidity = ciValidity;
    }

    public Long getLicCheck8() {
        return licCheck8;
    }

    public void setLicCheck8(Long licCheck8) {
        this.licCheck8 = licCheck8;
    }

    public Long getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(Long thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getLicCheckItem() {
        return licCheckItem;
    }

    public void setLicCheckItem(String licCheckItem) {
        this.licCheckItem = licCheckItem;
    }

    public int getVecColor() {
        return vecColor;
    }

    public void setVecColor(int vecColor) {
        this.vecColor = vecColor;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public Long getRepairMidNum() {
        return repairMidNum;
    }

    public void setRepairMidNum(Long repairMidNum) {
        this.repairMidNum = repairMidNum;
    }

    public String getTransModel() {
        return transModel;
    }

    public void setTransModel(String transModel) {
        this.transModel = transModel;
    }

    public String getDlValidity() {
        return dlValidity;
    }

    public void setDlValidity(String dlValidity) {
        this.dlValidity = dlValidity;
    }

    public Long getDriveLic() {
        return driveLic;
    }

    public void setDriveLic(Long driveLic) {
        this.driveLic = driveLic;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public Long getEngineId() {
        return engineId;
    }

    public void setEngineId(Long engineId) {
        this.engineId = engineId;
    }

    public String getVecConfig() {
        return vecConfig;
    }

    public void setVecConfig(String vecConfig) {
        this.vecConfig = vecConfig;
    }

    public String getVecPhoto() {
        return vecPhoto;
    }

    public void setVecPhoto(String vecPhoto) {
        this.vecPhoto = vecPhoto;
    }

    public Long getTransType() {
        return transType;
    }

    public void setTransType(Long transType) {
        this.transType = transType;
    }

    public String getEngineDis() {
        return engineDis;
    }

    public void setEngineDis(String engineDis) {
        this.engineDis = engineDis;
    }

    public String getVecModelNo() {
        return vecModelNo;
    }

    public void setVecModelNo(String vecModelNo) {
        this.vecModelNo = vecModelNo;
    }

    public String getVecDriveName() {
        return vecDriveName;
    }

    public void setVecDriveName(String vecDriveName) {
        this.vecDriveName = vecDriveName;
    }

    public Integer getVecType() {
        return vecType;
    }

    public void setVecType(Integer vecType) {
        this.vecType = vecType;
    }

    /**
     * Returns null when unset; assigning the result to an int throws NullPointerException.
     */
    public Integer getEngineSta() {
        return engineSta;
    }

    public void setEngineSta(Integer engineSta) {
        this.engineSta = engineSta;
    }

    public int getEngineBrand() {
        return engineBrand;
    }

    public void setEngineBrand(int engineBrand) {
        this.engineBrand = engineBrand;
    }

    public String getEngineBrandName() {
        return engineBrandName;
    }

    public void setEngineBrandName(String engineBrandName) {
        this.engineBrandName = engineBrandName;
    }

    public String getEngineStaName() {
        return engineStaName;
    }

    public void setEngineStaName(String engineStaName) {
        this.engineStaName = engineStaName;
    }

    public String getVecTypeName() {
        return vecTypeName;
    }

    public void setVecTypeName(String vecTypeName) {
        this.vecTypeName = vecTypeName;
    }
    /**
     * Declared after its accessors, which Java allows; it holds the status name that pairs with
     * the boxed engineSta code and is set separately.
     */
    private String   engineStaName; //车发动机状态

    public String getEngineNo() {
        return engineNo;
    }
    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }
    public String getEnginePower() {
        return enginePower;
    }
    public void setEnginePower(String enginePower) {
        this.enginePower = enginePower;
    }

    public int getAcpId() {
        return acpId;
    }

    public void setAcpId(int acpId) {
        this.acpId = acpId;
    }

    /**
     * Returns the stored rate as is; nothing here computes it from usedYear, usedMonth or any
     * date.
     */
    public double getTimeLimitRate() {
        return timeLimitRate;
    }

    public void setTimeLimitRate(double timeLimitRate) {
        this.timeLimitRate = timeLimitRate;
    }

    public int getUsedMonth() {
        return usedMonth;
    }

    public void setUsedMonth(int usedMonth) {
        this.usedMonth = usedMonth;
    }
    public int getMothedType() {
        return mothedType;
    }
    public void setMothedType(int mothedType) {
        this.mothedType = mothedType;
    }
    public int getUsedYear() {
        return usedYear;
    }
    public void setUsedYear(int usedYear) {
        this.usedYear = usedYear;
    }
    public int getVecStatus() {
        return vecStatus;
    }
    public void setVecStatus(int vecStatus) {
        this.vecStatus = vecStatus;
    }
    public int getMothedId() {
        return mothedId;
    }
    public void setMothedId(int mothedId) {
        this.mothedId = mothedId;
    }
    public String getStopRemark() {
        return stopRemark;
    }
    public void setStopRemark(String stopRemark) {
        this.stopRemark = stopRemark;
    }
    public String getVinNo() {
        return vinNo;
    }
    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }
    /**
     * Pairs with getLicCheck5, but the two are read and written separately.
     */
    public String getLicCheck5Date() {
        return licCheck5Date;
    }
    public void setLicCheck5Date(String licCheck5Date) {
        this.licCheck5Date = licCheck5Date;
    }

}
