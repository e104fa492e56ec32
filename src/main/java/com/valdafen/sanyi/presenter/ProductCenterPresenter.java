/*
 * Backs a product detail screen. queryProductInfo fetches one model through PrductBiz and splits
 * it into the product, image URLs, related resource URLs and parameters for ProductCenterView.
 * queryContrastProductList and queryProductContrastInfo supply the comparison feature: the first
 * reads the local database, and the second uses the same network call. Both network methods show a
 * progress message first and report back through NetRequestCall callbacks.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.biz.PrductBiz;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.model.PrductImgModel;
import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.RelatedResModel;
import com.valdafen.sanyi.presenter.view.ProductCenterView;

import java.util.ArrayList;
import java.util.List;

public class ProductCenterPresenter {
    ProductCenterView productCenterView  ;
    public ProductCenterPresenter(ProductCenterView productCenterView){
        this.productCenterView = productCenterView ;
    }
    /**
     *   查询产品的详细信息
     */
    public void queryProductInfo(int modelId){
        productCenterView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        // Progress is closed on success and on failure; no network leaves it to the view.
        PrductBiz.getPrductInfo(modelId,new NetRequestCall<DataControlResult>(){
            @Override
            public void success(DataControlResult dataControlResult) {
                // The result object is cast to PrductModel, and its image, resource and parameter
                // lists are read directly, so success expects each of them to be non-null.
                PrductModel prductModel = (PrductModel) dataControlResult.getResultObject();
                productCenterView.getProductInfo(prductModel);
                List<PrductImgModel> prductImgModels = prductModel.getPrductImgModels();
                List<String> images =  new ArrayList<String>() ;
                for(PrductImgModel pokM: prductImgModels){
                   // The URL joins the full URL, "/upload/", the path name and the file name with
                   // no separator between the last two. A path "a/" and file "b.jpg" give base +
                   // "/upload/a/b.jpg".
                   images.add(SystemConfig.getFullUrl()+"/upload/"+pokM.getPathName()+pokM.getFileName()) ;
                }
                // The view receives arrays in the same order as the model's lists.
                productCenterView.getImages(images.toArray(new String[images.size()]));

                List<RelatedResModel> relatedResModels = prductModel.getRelatedResModels();
                List<String> resList =  new ArrayList<String>() ;
                for(RelatedResModel rarM: relatedResModels){
                    // Each resource path is appended straight after the full URL, so it must carry
                    // its own leading slash if one is needed.
                    resList.add(SystemConfig.getFullUrl()+rarM.getResource_path()) ;
                }
                productCenterView.getRelateRes(resList.toArray(new String[resList.size()]));
                productCenterView.getProductParam(prductModel.getPrductParamModels());
                // Progress is closed last, after the view has been given every piece.
                productCenterView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                productCenterView.closeProgress();
                productCenterView.showMessage(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                productCenterView.noNetwork();
            }
        });

    }

    public void queryContrastProductList(int machineTypeId) {
        // Comparison candidates are the rows with isSelf = 0 in the given machine type, the
        // opposite flag from the rows PrductListPresenter lists.
        String s = JEREHCommonStrTools.replaceXHX("isSelf") + " = 0"
                + " and " + JEREHCommonStrTools.replaceXHX("machineTypeId") + " = " + machineTypeId;

        String orgerBy = JEREHCommonStrTools.replaceXHX("modelId") + " desc ";

        // One page of up to 200 rows, highest modelId first; this runs synchronously and shows no
        // progress.
        List<PrductModel> list = (List<PrductModel>) JEREHDBService.listByPage(MyApplication.getContext(), PrductModel.class, s, orgerBy, 200, 1);

        productCenterView.getContrastProductList(list);
    }

    public void queryProductContrastInfo(int modelId) {
        productCenterView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        PrductBiz.getPrductInfo(modelId, new NetRequestCall<DataControlResult>() {
            @Override
            public void success(DataControlResult dataControlResult) {
                PrductModel prductModel = (PrductModel) dataControlResult.getResultObject();
                // Only the model name and parameter list are passed on for the comparison.
                productCenterView.getProductContrastInfo(prductModel.getModelName(), prductModel.getPrductParamModels());
                productCenterView.closeProgress();
            }

            @Override
            public void failed(String failedStr) {
                productCenterView.closeProgress();
                productCenterView.showMessage(failedStr);
            }

            @Override
            public void onNetwork(String errorNetwork) {
                productCenterView.noNetwork();
            }
        });
    }
}
