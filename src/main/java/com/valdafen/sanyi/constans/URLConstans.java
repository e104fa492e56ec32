/*
 * Collects server endpoint paths as public static final strings, each relative rather than a full
 * address. Because they are compile-time constants, their values are inlined into calling classes,
 * so an edit here takes effect only once those callers are recompiled. The paths group by prefix:
 * appPhone account, payment and message actions, msako production queries, train and appStudy
 * courseware, exam and forum actions, and assessment actions. Some start with a slash and some do
 * not, so one base string joined by plain concatenation cannot suit both forms without a separator
 * check.
 */
package com.valdafen.sanyi.constans;

/**
 * 平台接口,平台接口上层常量类
 * */
public class URLConstans {
	/**
	 * Holds the same value as HOME_LOGIN. Both are inlined constants, so changing one leaves the
	 * other as it was.
	 */
	public static final String LOGIN_URL= "pLogin.action";


	/**
	 * 新生产系统特征码查询
	 */
	public static final String MACHINETYPELISTJSON  = "/msako/machineTypeListJson";
	/**
	 * 新生产系统机型详情
	 */
	public static final String MOELDETAILJSON = "/msako/modelDetailJson";
	/**
	 * 新生产系统生产信息查询
	 */
	public static final String MACHINEPRODCUTDATAJSON = "/msako/machineProdcutDataJson";
	/**
	 * 新生产系统软件版本查询
	 */
	public static final String MACHINEVERSIONJSON = "/msako/machineVersionJson";
	/**
	 * 新生产系统机型列表
	 */
	public static final String MODELLISTJSON = "/msako/modelDataJson";
	
	/**
	 * 公告列表
	 */
	public static final String NOTICELISTJSON = "/other/noticeListJSON";
	
	/**
	 * 公告详情
	 */
	public static final String NOTICEDETAILJSON = "/other/noticeDetailJSON";
	
	/**
	 * 车辆认证查询
	 */
	public static final String CERIFICATE_QU= "appPhone/pmLicPhoneJson.action";
	/**
	 * 车品牌
	 */
	public static final String VEHICLE_QU = "appPhone/evaVehicleListPhone.action";
	
	/**
	 * 微信支付
	 */
	public static final String PAY_WX = "appPhone/pmwxPayPhoneAction.action";
	
	/**
	 * 支付宝支付
	 */
	public static final String PAY_ZHIFUBAO = "appPhone/pmaliPayPhoneAction.action";
	
	/**
	 * 学习列表
	 */
	public static final String STUDY_RECORD_LIST = "appPhone/LearningRecordListPhoneAction.action";
	
	/**
	 * 缴费列表
	 */
	public static final String PAY_SELECT = "appPhone/pmPayPhoneAction.action";
	
	/**
	 * 修改密码
	 */
	public static final String RESET_PASSWORD = "appPhone/resetPasswordAction.action";
	
	/**
	 * 忘记密码
	 */
	public static final String FORGET_PASSWORD ="appPhone/resetPasswordAuthenticationAction.action";
	
	/**
	 * 忘记密码信息设置
	 */
	public static final String SET_NEWPASSWORD = "appPhone/modifyPasswordAction.action";
	
	/**
	 * 考试报名
	 */
	public static final String EXAMINATION_SINGUP = "appPhone/pmActExamPhoneAction.action";
	
	/**
	 * 考试成绩
	 */
	public static final String EXAMINATION_MSG = "appPhone/examResultsListPhoneAction.action";
	
	/**
	 * 发票信息
	 */
	public static final String GET_INVOICING = "appPhone/pmbillPhoneAction.action";
	
	/**
	 *  验证码
	 */
	public static final String GET_PHONECODE = "appPhone/sendAuthenticationCodeAction.action";
	
	/**
	 * 消息列表
	 */
	public static final String MESSAGE_LIST = "appPhone/pmJpushMsgPhoneListJson.action";
	
	/**
	 * 首页消息
	 */
	public static final String HOME_MESSSAGE = "appPhone/homeRefreshPhoneAction.action";
	/**
	 * 个人信息
	 */
	public static final String EDIT_MESSAGE = "appPhone/commSystemUserInfoAction.action";
	
	/**
	 * 上传服务器头像
	 */
	public static final String UPLOAD_IMG = "appPhone/fileUpload4Android.action";
	
	/**
	 * 注册
	 */
	public static final String HOME_REGISTER = "appPhone/registerAction.action";
	
	/**
	 * 注册完成获取数据
	 */
	public static final String REGISTER_SETALISA = "appPhone/registerSuccessMessageAction.action";
	
	/**
	 * 注册成功后的登陆
	 */
	public static final String HOME_LOGIN = "pLogin.action";
	/**
	 * 首页信息统计
	 */
	public static final String HOMEPAGECOUNTACTION = "/appPhone/homePageCountAction.action";
	
	/**
	 * 第三方登录
	 */
	public static final String TPARTLOGIN = "appPhone/thirdPartyLandingAction.action";
	
	/**
	 * 乘用车
	 */
	public static final String QURYTRAINLIST = "train/webadmin/study/resListJson.action";
	
	/**
	 * 乘用车保存学习记录
	 */
	public static final String SAVEBOOKSTUDYTIMEFORPHONE = "/appStudy/web/study/saveBookStudyTimeForPhone.action";
	
	/**
	 * These two tree paths and the five msako paths end without the .action suffix that most other
	 * paths here carry.
	 */
	public static final String BOOKTREEDATA = "/train/webadmin/study/bookTreeData";
	public static final String COURSETREEDATA = "/train/webadmin/study/courseTreeData";
	//获取试听题目题目的
	public static final String GETQUESTIONS = "/train/web/examination/getQuestions.action";
	//保存试听题目的
	public static final String SAEQUESTIONANSWER4MOBILE = "/appStudy/saveQuestionAnswer4Mobile.action";
	//课件学习记录列表
	public final static String APPSTUDYRECORDLISTJSON = "/appStudy/appStudyRecordListJson.action";
	//课件列表详细信息
	public final static String APPCOURSELISTJSON = "/appStudy/appCourseListJson.action";
	//课件详细信息
	public final static String APPTRAINCOURSEDETAILJSON = "/appStudy/appTrainCourseDetailJson.action";
	//课程目录列表
	public final static String APPTRAINQUESTIONLISTJSON = "/appStudy/appTrainQuestionListJson.action";
	//保存课件平台训练记录
	public final static String APPSAVETRAINRECORD = "/appStudy/appSaveTrainRecord.action";
	//收藏课程
	public final static String APPSAVECOURSECOLLECT = "/appStudy/appSaveCourseCollect.action";
	//取消收藏课程
	public final static String APPDELECTCOURSECOLLECT = "/appStudy/appDeleteCourseCollect.action";
	//移动端课程收藏列表
	public final static String APPCOURSECOLLECTLISTJSON = "/appStudy/appCourseCollectListJson.action";
	//课件修改接口
	public final static String APPUPDATECOURSEJSON = "/appStudy/appUpdateCourseJson.action";
	public final static String APPGETISEXAMINGJSON = "/appStudy/appGetIsExamingJson.action";
	//获取试题的接口
	public static final String GETQUESTIONSES = "/appStudy/getQuestions.action";
	/**
	 * The demo, error-list and delete paths share the /appStudy prefix with GETQUESTIONSES above.
	 * GETQUESTIONS uses /train/web/examination with the same action name, so the two must not be
	 * swapped.
	 */
	public static final String SAVEQUESTIONANSWERDEMO = "/appStudy/saveQuestionAnswerDemo.action";
	/**
	 * GETQUESTIONDEMOJSON differs from GETQUESTIONSDEMOJSON below by one letter and by prefix:
	 * this one sits under /appStudy, the other under /train/web/examination.
	 */
	public static final String GETQUESTIONDEMOJSON = "/appStudy/getQuestionsDemoJson.action";
	public static final String GETQUESTIONERRJSON = "/appStudy/getQuestionsErrJson.action";
	public static final String DELETEQUESTIONANSWERERR = "/appStudy/deleteQuestionAnswerErr.action";
	public static final String VIEWCHOICECOURSE = "/train/web/examination/viewChoiceCourse.action";

    public static final String GETQUESTIONSDEMOJSON = "/train/web/examination/getQuestionsDemoJson.action";
	/**
	 * ACTSTATUSACTION has no leading slash, while OPERATIONPROCESSINFOACTION in the same
	 * assessment group has one.
	 */
	public static final String ACTSTATUSACTION = "assessment/ActStatusAction.action";
	public static final String OPERATIONPROCESSINFOACTION = "/assessment/OperationProcessInfoAction.action";
	/**
	 * These two appPhone paths start with a slash, unlike GET_INVOICING and the other appPhone
	 * entries above.
	 */
	public static final String PMBILLPHONEINFOACTION = "/appPhone/pmbillPhoneInfoAction.action";
	public static final String PMLICDATEACTION = "/appPhone/pmLicDateAction.action";
	//请选择您的续费等级：断点续付/年审续费/违章续费/车证品牌修改
	public static final String PMLICPAYINFOJSON = "appPhone/pmLicPayInfoJson.action";
	//保存默认付款单
	public static final String SAVEDEFAULTPMPAYSUBMIT = "appPhone/saveDefaultPmPaySubmit.action";
	/**
	 * Forum endpoints under /train/webadmin/bbs, each with a leading slash.
	 */
	public static final String GETCATEGORYFORUM = "/train/webadmin/bbs/getCategoryForum.action";
	public static final String TOPICSAVEORUPDATE = "/train/webadmin/bbs/topicSaveOrUpdate.action";
	public static final String REPLYSAVEORUPDATE = "/train/webadmin/bbs/replySaveOrUpdate.action";
	public static final String TRAINBBSSYSTOPIC = "/train/webadmin/bbs/trainBbsSysTopic.action";
	public static final String TRAINBBSTOPICVIEWTOPIC = "/train/webadmin/bbs/trainBbsTopicViewTopic.action";
	/**
	 * The path already carries a query string with docVersion=112, so any further parameter has to
	 * be appended with an ampersand rather than a question mark.
	 */
	public static final String GETVERSION = "/getVersion?docVersion=112";
	
	/**
	 * The closing appPhone paths return to the form without a leading slash.
	 */
	public static final String SINGUP_PAYMENT = "appPhone/pmSignPhoneAction.action";
	public static final String SINGUP_SELECT = "appPhone/pmPosLevelListPhoneAction.action";
	public static final String RE_PAYMENT = "appPhone/isSignPhoneAction.action";
	public static final String SUBMINT_SINGUP = "appPhone/commSystemUserInfoPhone.action";
}
