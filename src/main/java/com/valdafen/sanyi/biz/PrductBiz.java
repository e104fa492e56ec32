/*
 * Loads product data (type list, full model list, single model detail and brand list) through
 * HttpAsynTask requests. Three of the four handlers write each received item into the local
 * database with JEREHDBService.saveOrUpdate before returning the list. The type and brand requests
 * also register a cache callback that rebuilds a success result from the rows stored in those same
 * tables. The detail request stitches one object and three lists from separate JSON paths into a
 * single PrductModel. Every method sets parameters and callbacks before calling execute().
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
import com.valdafen.sanyi.model.PrductImgModel;
import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.PrductParamModel;
import com.valdafen.sanyi.model.PrductTypeModel;
import com.valdafen.sanyi.model.ProductBarndModel;
import com.valdafen.sanyi.model.RelatedResModel;

import java.util.List;

/**
 * 商品的网络数据
 * 
 */
public class PrductBiz {

	/**
	 * 获取商品类型
	 */
	@SuppressWarnings("unchecked")
	public static void getPrductType(NetRequestCall httpRequestCall) {
		// Requests the first 20 types sorted by machine_type_id ascending; the cache below reads
		// page 1 with the same size of 20, so both sources cover the same span.
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"/msako/machineTypeListJson", httpRequestCall);
		httpAsynTask.putParam("page", 1);
		httpAsynTask.putParam("rows", 20);
		httpAsynTask.putParam("sort", "machine_type_id");
		httpAsynTask.putParam("order", "asc");
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				List<PrductTypeModel> prductModels = httpJSONSynClient
						.getList(PrductTypeModel.class, "rows");
				// Each type is saved or updated one at a time before the list is returned, which
				// refreshes the local table that the cache callback reads.
				for (PrductTypeModel prductModel : prductModels) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(),
							prductModel);
				}
				dataControlResult.setResultObject(prductModels);
				return dataControlResult;
			}
		});
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {

			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// Orders local rows ascending on the column built from machineTypeId through
				// JEREHCommonStrTools.replaceXHX, in step with the ascending server sort.
				String orderBy = JEREHCommonStrTools
						.replaceXHX("machineTypeId") + " asc ";
				List<PrductTypeModel> prductTypeModels = (List<PrductTypeModel>) JEREHDBService
						.listByPage(MyApplication.getContext(),
								PrductTypeModel.class, null, orderBy, 20, 1);
				// Returns null when nothing is stored, so an empty table produces no cached
				// result.
				if (prductTypeModels.size() > 0) {
					dataControlResult = new DataControlResult(
							PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
					dataControlResult.setResultObject(prductTypeModels);
				}
				return dataControlResult;
			}
		}, 0);
		httpAsynTask.execute();
	}

	/**
	 * 获取所有的商品列表信息
	 * 
	 * @param httpRequestCall
	 */
	public static void getPrductList(NetRequestCall httpRequestCall) {
		// No parameters are sent and no cache callback is set; the whole list comes from
		// data.mdList, and every item is still saved locally.
		HttpAsynTask httpAsynTask = new HttpAsynTask("/msako/modelDataJson",
				httpRequestCall);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				List<PrductModel> prductModels = httpJSONSynClient.getList(
						PrductModel.class, "data.mdList");
				for (PrductModel prductModel : prductModels) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(),
							prductModel);
				}
				dataControlResult.setResultObject(prductModels);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 获取车辆详情
	 * 
	 * @param modelId
	 * @param httpRequestCall
	 */
	public static void getPrductInfo(int modelId,
			final NetRequestCall httpRequestCall) {
		// The model id goes out as "keyId"; unlike the list calls, nothing here is written to the
		// database.
		HttpAsynTask httpAsynTask = new HttpAsynTask("/msako/modelDetailJson",
				httpRequestCall);
		httpAsynTask.putParam("keyId", modelId);
		httpAsynTask.putParam("beanStyleName", "true");
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				// The model comes from data.en, and its images, related resources and parameters
				// come from data.imgs, data.resFList and data.modelProps. All three lists are
				// attached to that one object, so data.en must be present in the response.
				PrductModel prductModels = httpJSONSynClient.getObject(
						PrductModel.class, "data.en");
				List<PrductImgModel> prductImgModels = httpJSONSynClient
						.getList(PrductImgModel.class, "data.imgs");
				List<RelatedResModel> relatedResModels = httpJSONSynClient
						.getList(RelatedResModel.class, "data.resFList");
				List<PrductParamModel> prductParamModels = httpJSONSynClient
						.getList(PrductParamModel.class, "data.modelProps");
				prductModels.setPrductImgModels(prductImgModels);
				prductModels.setRelatedResModels(relatedResModels);
				prductModels.setPrductParamModels(prductParamModels);
				dataControlResult.setResultObject(prductModels);
				return dataControlResult;
			}
		});
		httpAsynTask.execute();
	}

	/**
	 * 获取品牌
	 * 
	 * @param httpRequestCall
	 */
	public static void getPrductBrand(NetRequestCall httpRequestCall) {
		HttpAsynTask httpAsynTask = new HttpAsynTask(
				"/msako/machineProdcutDataJson", httpRequestCall);
		httpAsynTask.setHandleResponse(new HandleResponse() {

			@Override
			public DataControlResult putResponse(
					DataControlResult dataControlResult,
					HttpJSONSynClient httpJSONSynClient) {
				// Brands are read from data.productList, and each one is saved or updated locally
				// before the list is returned.
				List<ProductBarndModel> barndModels = httpJSONSynClient
						.getList(ProductBarndModel.class, "data.productList");
				for (ProductBarndModel productBarndModel : barndModels) {
					JEREHDBService.saveOrUpdate(MyApplication.getContext(),
							productBarndModel);
				}
				dataControlResult.setResultObject(barndModels);
				return dataControlResult;
			}
		});
		httpAsynTask.setHttpCacheInterface(new HttpAsynTask.HttpCacheInterface() {

			@SuppressWarnings("unchecked")
			@Override
			public DataControlResult getHttpCache() {
				DataControlResult dataControlResult = null;
				// Unlike the type cache, this reads every stored brand with list() instead of one
				// page, so the cached result is not capped at a page size.
				List<ProductBarndModel> barndModels = (List<ProductBarndModel>) JEREHDBService
						.list(MyApplication.getContext(),
								ProductBarndModel.class);
				if (barndModels.size() > 0) {
					dataControlResult = new DataControlResult(
							PlatformConstans.CodeFactroy.CODE_SUCCESS, "");
					dataControlResult.setResultObject(barndModels);
				}
				return dataControlResult;
			}
		}, 0);
		httpAsynTask.execute();
	}
}
