/*
 * Handles the six inspection sections of one vehicle. sub1 through sub6 each post one section bean
 * under "en" to its own endpoint and return the server's copy with the reply's "levelName"
 * attached. next posts only the business id, and getEntity loads all sections into one AssCheck.
 * next and getEntity read the business id from the static PlatformConstans.acpId, so it must be
 * set before they are called.
 */
package com.valdafen.evalution.biz;

import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.AssCheck;
import com.valdafen.evalution.model.AssCheckCab2;
import com.valdafen.evalution.model.AssCheckChassis4;
import com.valdafen.evalution.model.AssCheckDevice6;
import com.valdafen.evalution.model.AssCheckEngine3;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssCheckRoad5;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;

/**
 * 功能: 车辆检验
 */
public class IdentificationCarBiz {
	/**
	 * Frame section: the result is the reply's own "en" object, not the argument, so the caller
	 * gets the server's copy of what was saved.
	 */
	public void sub1(AssCheckFrame1 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub1,call);
		// The key "en" is the same in all six sub methods; only the endpoint constant and the bean
		// type differ.
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckFrame1 en=c.getObject(AssCheckFrame1.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				// The level name arrives as a separate reply field and is copied into the section,
				// so callers read both from one object.
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};
	
	/**
	 * Cab section, handled exactly like sub1 but with its own endpoint and bean type.
	 */
	public void sub2(AssCheckCab2 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub2,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckCab2 en=c.getObject(AssCheckCab2.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};

	/**
	 * Engine section, same request and reply shape as sub1.
	 */
	public void sub3(AssCheckEngine3 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub3,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckEngine3 en=c.getObject(AssCheckEngine3.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};

	/**
	 * Chassis section, same request and reply shape as sub1.
	 */
	public void sub4(AssCheckChassis4 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub4,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckChassis4 en=c.getObject(AssCheckChassis4.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};

	/**
	 * Road section, same request and reply shape as sub1.
	 */
	public void sub5(AssCheckRoad5 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub5,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckRoad5 en=c.getObject(AssCheckRoad5.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};

	/**
	 * Device section, same request and reply shape as sub1.
	 */
	public void sub6(AssCheckDevice6 en,NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.sub6,call);
		http.putBean("en", en);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				AssCheckDevice6 en=c.getObject(AssCheckDevice6.class,"en");
				String levelName = c.getObject(String.class,"levelName");
				en.setLevelName(levelName);
				dcr.setResultObject(en);
				return dcr;
			}
		});
		http.execute();
	};

	/**
	 * Sends only the business id, and the handler returns dcr untouched, so nothing from the reply
	 * is passed on as a result object.
	 */
	public void next(NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.next,call);
		http.putParam("acpId", PlatformConstans.acpId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				return dcr;
			}
		});
		http.execute();
	};

	public void getEntity(NetRequestCall call){
		HttpAsynTask http=new HttpAsynTask(UrlConstant.getCar,call);
		http.putParam("acpId", PlatformConstans.acpId);
		http.setHandleResponse(new HandleResponse() {
			@Override
			public DataControlResult putResponse(DataControlResult dcr,HttpJSONSynClient c){
				// The AssCheck starts empty and receives a section only when that section's key is
				// present in the reply.
				AssCheck check=new AssCheck();
				AssCheckFrame1 en1=c.getObject(AssCheckFrame1.class,"frame");
				AssCheckCab2 en2=c.getObject(AssCheckCab2.class,"cab");
				AssCheckEngine3 en3=c.getObject(AssCheckEngine3.class,"engine");
				AssCheckChassis4 en4=c.getObject(AssCheckChassis4.class,"chassis");
				AssCheckRoad5 en5=c.getObject(AssCheckRoad5.class,"road");
				AssCheckDevice6 en6=c.getObject(AssCheckDevice6.class,"device");
				// Five level strings are read here; the device section has no level field.
				String Fstr=c.getObject(String.class,"frameLevel");
				String Cstr=c.getObject(String.class,"cabLevel");
				String Estr=c.getObject(String.class,"engineLevel");
				String Hstr=c.getObject(String.class,"chassisLevel");
				String Rstr=c.getObject(String.class,"roadLevel");
				// Each level is attached only when its section exists. For example, a reply
				// without "cab" skips cabLevel even if that field is present.
				if(en1!=null){
					en1.setFrameLevel(Fstr);
				}
				if(en2!=null){
					// The cab, engine, chassis and road sections use LevelName setters, while the
					// frame uses setFrameLevel.
					en2.setCabLevelName(Cstr);
				}
				if(en3!=null){
					en3.setEngineLevelName(Estr);
				}
				if(en4!=null){
					en4.setChassisLevelName(Hstr);
				}
				if(en5!=null){
					en5.setRoadLevelName(Rstr);
				}
				// Sections are stored only when non-null, so a missing key leaves the matching
				// entity slot at AssCheck's default.
				if(en1!=null){
					check.setEntity1(en1);
				}
				if(en2!=null){
					check.setEntity2(en2);
				}
				if(en3!=null){
					check.setEntity3(en3);
				}
				if(en4!=null){
					check.setEntity4(en4);
				}
				if(en5!=null){
					check.setEntity5(en5);
				}
				if(en6!=null){
					check.setEntity6(en6);
				}
				dcr.setResultObject(check);
				return dcr;
			}
		});
		http.execute();
	};
}
