/*
 * Holds the request paths used by the biz classes as static strings. All but one are relative
 * paths under /assessment/ ending in .action, and some list and submit actions have EXAM_
 * counterparts. Only EVALUTION and EXAM_EVALUTION are final, so code can reassign the others at
 * runtime.
 */
package com.valdafen.evalution.constans;

public class UrlConstant {
    //未评估
    public final static String EVALUTION = "/assessment/PendingAssessmentCarListJsonAction.action";
    /**
     * The path is split across two literals only for line length. Both parts are final literals,
     * so the concatenation is a compile-time constant equal to the single path.
     */
    public final static String EXAM_EVALUTION = "/assessment/ExamPendingAssessmentCarListJsonAction" +
            ".action";

    //评估中
    public static String EVALUTION2 = "/assessment/AssessAssessmentCarListJsonAction.action";
    /**
     * Each EXAM_ path puts Exam before the action name of its counterpart. For example,
     * AssessAssessmentCarListJsonAction becomes ExamAssessAssessmentCarListJsonAction.
     */
    public static String EXAM_EVALUTION2 = "/assessment/ExamAssessAssessmentCarListJsonAction.action";

    //评估完成
    public static String EVALUTION3 = "/assessment/FinishAssessmentCarListJsonAction.action";
    /**
     * The three pairs EVALUTION, EVALUTION2 and EVALUTION3 point at the pending, assessing and
     * finished list actions. Each pair includes an EXAM_ twin.
     */
    public static String EXAM_EVALUTION3 = "/assessment/ExamFinishAssessmentCarListJsonAction.action";

    //不受理
    public static String NOSHOULI = "/assessment/RefuseAccessmentCarSubmitAction.action";




    //车况检查


    public static String sub1 = "/assessment/AssCheckFrameSubmitAction.action";

    /**
     * sub1 through sub6 each hold one SubmitAction path, one per section named in the path.
     */
    public static String sub2 = "/assessment/AssCheckCabSubmitAction.action";

    public static String sub3 = "/assessment/AssCheckEngineSubmitAction.action";

    public static String sub4 = "/assessment/AssCheckChassisSubmitAction.action";

    public static String sub5 = "/assessment/AssCheckRoadSubmitAction.action";

    public static String sub6 = "/assessment/AssCheckDeviceSubmitAction.action";

    public static String next = "/assessment/VehicleInspectionInfoNextStepAction.action";

    public static String getCar = "/assessment/FirmTechnicalConditionsInfoAction.action";

    public static String getresult = "/assessment/TechnicalAppraisalResultInfoAction.action";

    //评估方式提交
    public static String methodsub = "/assessment/AssMonthedSubmitAction.action";

    //拍照提交
    public static String takephotoSub = "/assessment/AssVecPhotoSubmitAction.action";

    /**
     * 单张照片删除
     */
    public static String PHOTODELETEACTION = "/assessment/photoDeleteAction.action";


    //拍照获取
    public static String takephotoGet = "/assessment/AssVecPhotoInfoAction.action";


    /**
     * ReturnFileBiz.getList reads this path together with acpId. Its partner returnFileSub below
     * is used by ReturnFileBiz.sub.
     */
    public static String returnFileGet = "/assessment/BusiFileInfoAction.action";
    //退回

    public static String returnFileSub = "/assessment/BusiFileSubmitAction.action";

    //车况纠正提交
    public static String carresetSub = "/assessment/ResetCostSubmitAction.action";
    //车况纠正获取
    public static String carresetGet = "/assessment/ResetCostInfoAction.action";
    //评估成功页面获取数据

    public static String evaluationSuccessGet = "/assessment/AssResultInfoAction.action";


    //获得车型界面的信息
    public static String VININFOACTION = "/assessment/VINInfoAction.action";

    //判断官网车况检查能否进行
    public static String VEHICLEINSPECTIONINFOACTION = "/assessment/VehicleInspectionInfoAction.action";

    /**
     * 车辆厂商为官网时，提交评估页面生成的实车信息，将长此车信息同步更新在实车信息表
     */
    public static String VEHICLEINSPECTION = "/assessment/VehicleInspectionSubmitAction.action";

    /**
     * 获取实质损伤信息
     */
    public static String ASSENTITYDESINFOACTION = "/assessment/AssEntityDesInfoAction.action";
    /**
     * 实质损伤提交数据接口
     */
    public static String ASSENTITYDESSUBMITACTION = "/assessment/AssEntityDesSubmitAction.action";
    /**
     * 实质损伤删除接口
     */

    public static String ASSENTITYDESDELETEACTION = "/assessment/AssEntityDesDeleteAction.action";

    //获取一级页面信息
    public static String IMPROVEVEHICLEINFOACTION = "/assessment/ImproveVehicleInfoAction.action";
    //提交一级页面
    public static String IMPROVEVEHICLEINFOSUBMITACTION = "/assessment/ImproveVehicleInfoSubmitAction" +
            ".action";
    /**
     * 获得手续件信息
     */
    public static String ASSMOTHEDINFOACTION = "/assessment/AssMothedInfoAction.action";


    /**
     * 提交guohu页面按钮事件继续
     */
    public static String ASSBIZACPSUBMITACTION = "/assessment/AssBizAcpSubmitAction.action";

    /**
     * 获取查询码表盘
     */
    public static String DATASELECTACTION = "/assessment/DataSelectAction.action";
    /**
     * 给验证码表盘赋值
     */
    public static String DATAUPDATEACTION = "/assessment/DataUpdateAction.action";
    /**
     * Second-stage counterpart of ASSBIZACPSUBMITACTION, with its own EXAM_ version below.
     */
    public static String ASSBIZACPSUBMITSECOND = "/assessment/AssBizAcpSubmitSecondAction.action";

    //培训考试
    public static String EXAM_ASSBIZACPSUBMITACTION = "/assessment/ExamAssBizAcpSubmitAction" +
            ".action";
    public static String EXAM_ASSBIZACPSUBMITSECOND = "/assessment/ExamAssBizAcpSubmitSecondAction" +
            ".action";


    //评估结果
    public static String TECHICALRESULTSINFOSUBMITACTION = "/assessment/TechicalResultsInfoSubmitAction.action";

    /**
     * REGISTER is the only full URL in this class, and it points at a .json file rather than an
     * .action path.
     */
    public static String REGISTER = "https://downloads.example/json/register.json";

    /**
     * 提交拍照工位
     */
    public static String TAKEALLPHOTOSUB = "/assessment/AssVecPhotoNextStepAction.action";

    public static String SELECTTECHUSERACTION = "/assessment/SelectTechUserAction.action";


}
