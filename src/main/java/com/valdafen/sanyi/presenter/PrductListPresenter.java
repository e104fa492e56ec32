/*
 * Loads product categories and pages of products from the local database for a product list view,
 * and filters both by the product id from OwnCache.getInstance().get8BigProductType(). onRefresh
 * resets page to 1 and onLoad advances it, and each then calls getPrductList. datalist keeps the
 * rows gathered so far and is cleared when page 1 loads, so the view receives the whole
 * accumulated list on each call.
 */
package com.valdafen.sanyi.presenter;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.cache.OwnCache;
import com.valdafen.sanyi.common.db.JEREHDBService;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.PrductTypeModel;
import com.valdafen.sanyi.presenter.view.ProductListView;

import java.util.ArrayList;
import java.util.List;

public class PrductListPresenter {
    /**
     * Rows of every page loaded since the last page-1 query; the same list instance goes to the
     * view each time.
     */
    private List<PrductModel> datalist = new ArrayList<>() ;
    /**
     * 1-based page number passed to listByPage.
     */
    private int  page = 1;
    private ProductListView productListView;
    public PrductListPresenter(ProductListView productListView){
        this.productListView = productListView;
    }
    /**
     * 获取产品大线
     */
    public void getPrductType() {
        productListView.showProgress(MyApplication.getContext().getString(R.string.string_load_ing));
        int productTypeId = OwnCache.getInstance().get8BigProductType() ;

        String s = "SELECT * FROM " + JEREHCommonStrTools.replaceXHX(PrductTypeModel.class.getSimpleName()) + " where "
                + JEREHCommonStrTools.replaceXHX("productId") +" = " + productTypeId;
        List<PrductTypeModel> list = (List <PrductTypeModel>) JEREHDBService.list(MyApplication.getContext(),PrductTypeModel.class, s);
        // An entry with id 0 is put first as the all-types choice; passing id 0 to getPrductList
        // leaves out the machine type filter.
        list.add(0,new PrductTypeModel(0, MyApplication.getContext().getString(R.string.all_type)));
        if (list.size() != 0) {
            productListView.getProductType(list);
            productListView.closeProgress();
        }
    }
    public void onRefresh(int typeId) {
        page  =  1  ;
        getPrductList( typeId);
    }

    public void onLoad( int typeId) {
        page++ ;
        getPrductList(typeId);
    }
    /**
     *  查询所有的产品列表
     */
    public void getPrductList(int typeId){
        int productTypeId = OwnCache.getInstance().get8BigProductType() ;
        // Only the condition is built here; listByPage adds the order and paging. Only rows with
        // isSelf = 1 are listed.
        String s = JEREHCommonStrTools.replaceXHX("productId") +" = " + productTypeId
                + " and " + JEREHCommonStrTools.replaceXHX("isSelf") + " = 1" ;
        if(typeId != 0){
            s = s + " and " + JEREHCommonStrTools.replaceXHX("machineTypeId")  + " = " + typeId ;
        }
        String orgerBy = JEREHCommonStrTools.replaceXHX("modelId") + " desc ";

        // Pages hold 20 rows, sorted by modelId in descending order.
        List<PrductModel> list = (List<PrductModel>) JEREHDBService.listByPage(MyApplication.getContext(),PrductModel.class,s,orgerBy,20,page) ;
        if(list.size() == 0 && page == 1){
       }
        if(page == 1){
            datalist.clear();
        }
        datalist.addAll(list) ;
        productListView.getDataSuccess(datalist);
    }

}
