/*
 * Requests one level of a study book tree from the server and mirrors it into the local database.
 * The response handler saves every resource and directory row it receives. A cache callback
 * reports success when local directory rows already exist under the requested parent. Callers
 * learn of completion through NetRequestCall and read the rows back from the local store rather
 * than from the result object.
 */
package com.valdafen.sanyi.biz;

import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.http.HandleResponse;
import com.valdafen.sanyi.common.http.HttpAsynTask;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.PlatformConstans;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.DataDireModel;
import com.valdafen.sanyi.model.DataFileModel;

import java.util.List;

public class DatabaseBiz  {

	/**
	 * 获取一级目录树
	 * */
	public static void getDatabase(final int keyId,final NetRequestCall httpRequestCall){
		
		HttpAsynTask httpAsynTask = new HttpAsynTask("/train/webadmin/study/bookTreeData", httpRequestCall);
		httpAsynTask.putParam("keyId", keyId);
		httpAsynTask.putParam("beanStyleName", "true");
		// This handler only stores data: it returns the result without setting an object, so the
		// two lists do not reach the caller directly.
		httpAsynTask.setHandleResponse(new HandleResponse() {
			
			@Override
			public DataControlResult putResponse(DataControlResult dataControlResult, HttpJSONSynClient httpJSONSynClient) {
				List<DataFileModel> dataResModel =httpJSONSynClient.getList(DataFileModel.class, "data.resList");
				List<DataDireModel> dataDireModel =httpJSONSynClient.getList(DataDireModel.class, "data.dirList");
					
				for (DataFileModel iterable_element : dataResModel) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), iterable_element);
				}
				for (DataDireModel iterableElement : dataDireModel) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(), iterableElement);
				}
				return dataControlResult;
			}
		});		
		// The cache check looks only at directories. For keyId 5 it runs SELECT * FROM <table>
		// where <column>=5, with both names passed through replaceXHX. Any row found yields a
		// success result with an empty message and no result object; no rows leaves null.
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {
			
			@Override
			public DataControlResult getHttpCache() {
				String tableName=JEREHCommonStrTools.replaceXHX(DataDireModel.class.getSimpleName());
				DataControlResult dataControl = null;
				
				String parentId=JEREHCommonStrTools.replaceXHX("parentId");
				String netSql="SELECT * FROM "+tableName+" where "+parentId+"="+keyId;
				List<DataDireModel> dataDireModels=(List<DataDireModel>)JEREHDBService.list(MyApplication.getContext(), DataDireModel.class, netSql);
				if(dataDireModels.size()>0){
					dataControl=new DataControlResult(PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
				}
				return dataControl;
			}
		}, 0);
		httpAsynTask.execute();
	}
}
