/*
 * Runs product browsing as one screen: a list panel with machine-type categories beside a paged
 * product list, and a detail panel that replaces it. Picking a type stores its id in typeId and
 * reloads through PrductListPresenter, whose pages come back via getDataSuccess; the category list
 * arrives via getProductType. Picking a product resets the detail panel and asks
 * ProductCenterPresenter for it, which answers through separate callbacks for info, images,
 * related files, parameters, comparable products and comparison data. currentProduct, relateRes
 * and contrastModels are shared between these callbacks and the click handlers, so getProductParam
 * must have run before comparisons can be added.
 */
package com.valdafen.sanyi.ui.productconter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.DeviceTypeAdapter;
import com.valdafen.sanyi.adapter.MyRecyclerViewAdapter;
import com.valdafen.sanyi.model.ContrastModel;
import com.valdafen.sanyi.model.PrductModel;
import com.valdafen.sanyi.model.PrductParamModel;
import com.valdafen.sanyi.model.PrductTypeModel;
import com.valdafen.sanyi.presenter.PrductListPresenter;
import com.valdafen.sanyi.presenter.ProductCenterPresenter;
import com.valdafen.sanyi.presenter.view.ProductCenterView;
import com.valdafen.sanyi.presenter.view.ProductListView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.DoubleRadioGroup;
import com.valdafen.sanyi.widget.ProductCenterRadioGroup;
import com.valdafen.sanyi.widget.RefreshLayout;
import com.valdafen.sanyi.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 产品中心：左边是所选产品大类的机型类别（本地数据，第一项“全部”），右边是该类别的产品
 * （PrductListPresenter，每页 20 条）。点击产品在同一界面显示详情（ProductCenterPresenter）：
 * “产品详情”分为产品介绍、技术参数（TechnologyParamFragment）、产品图片、相关资料；
 * “产品对比”把本产品和所选的同类竞品（isSelf = 0）按列对比参数（MyRecyclerViewAdapter）。
 * 返回键先从详情回到列表。
 */
public class ProductCenterSelectActivity extends BaseListViewActivity implements ProductListView, ProductCenterView {
    TemplateTitle title;
    View listPanel;
    View detailPanel;
    RefreshLayout productRefresh;
    DeviceTypeAdapter deviceTypeAdapter;
    ProductAdapter productAdapter;

    /**
     * Switches between the detail pages and the comparison panel.
     */
    DoubleRadioGroup detailSwitch;
    View detailContent;
    View contrastPanel;
    ProductCenterRadioGroup detailTabs;
    /**
     * 产品详情的四个标签页，顺序与 ProductCenterRadioGroup 的位置相同。
     */
    View[] tabPages;
    /**
     * A single placeholder, shown over the images tab or the files tab when that tab has nothing
     * to show.
     */
    TextView tabEmpty;
    TextView introName;
    TextView introType;
    TextView introInfo;
    LinearLayout imagesBox;
    ListView resList;

    PrductListPresenter prductListPresenter;
    ProductCenterPresenter productCenterPresenter;

    final List<PrductTypeModel> types = new ArrayList<PrductTypeModel>();
    final List<PrductModel> products = new ArrayList<PrductModel>();
    /**
     * 选中的机型类别，0 为全部。
     */
    int typeId = 0;
    /**
     * 正在看的产品（详情回来后才有图片、资料等）。
     */
    PrductModel currentProduct;
    /**
     * URLs of the related files in row order. It starts empty so showTab and the row clicks can
     * use its length before any data arrives.
     */
    String[] relateRes = new String[0];
    /**
     * Comparison columns. Once getProductParam has run, the current product is first, added
     * competitors follow, and an empty column for the add button stays last.
     */
    final List<ContrastModel> contrastModels = new ArrayList<ContrastModel>();
    MyRecyclerViewAdapter contrastAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_center_select);
        title = (TemplateTitle) findViewById(R.id.product_title);
        // 标题栏的返回和返回键一样：详情时回到列表
        findViewById(R.id.widget_template_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        listPanel = findViewById(R.id.product_list_panel);
        detailPanel = findViewById(R.id.product_detail_panel);
        productRefresh = (RefreshLayout) findViewById(R.id.product_refresh);
        prductListPresenter = new PrductListPresenter(this);
        productCenterPresenter = new ProductCenterPresenter(this);
        // The type, detail and comparison views and adapters are built before any request is sent,
        // so the callbacks find them in place.
        initTypeList();
        initDetail();
        initContrast();

        productAdapter = new ProductAdapter();
        ListView productList = (ListView) findViewById(R.id.product_list);
        // The empty view appears whenever the product adapter reports no rows.
        productList.setEmptyView(findViewById(R.id.product_empty));
        initListView(productList, productRefresh, productAdapter);
        prductListPresenter.getPrductType();
    }

    void initTypeList() {
        deviceTypeAdapter = new DeviceTypeAdapter(this, types);
        ListView typeList = (ListView) findViewById(R.id.product_type_list);
        typeList.setAdapter(deviceTypeAdapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row is highlighted at once. setRefreshing shows the spinner because
                // onRefresh is called directly here, not by a pull gesture.
                deviceTypeAdapter.setSelectd(i);
                deviceTypeAdapter.notifyDataSetChanged();
                // typeId is kept for later onRefresh and onLoad calls, so load-more stays within
                // the chosen category.
                typeId = types.get(i).getMachineTypeId();
                productRefresh.setRefreshing(true);
                onRefresh();
            }
        });
    }

    void initDetail() {
        detailSwitch = (DoubleRadioGroup) findViewById(R.id.product_detail_switch);
        detailContent = findViewById(R.id.product_detail_content);
        contrastPanel = findViewById(R.id.product_contrast);
        detailSwitch.setTitle("产品详情", "产品对比");
        detailSwitch.setCustomRadioGroupListener(new DoubleRadioGroup.CustomRadioGroupListener() {
            @Override
            public void radiobuttonSelected(int position) {
                // Position 0 shows the detail pages and 1 the comparison, so only one of the two
                // panels is visible at a time.
                detailContent.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                contrastPanel.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            }
        });

        detailTabs = (ProductCenterRadioGroup) findViewById(R.id.product_detail_tabs);
        // This order must match the tab positions: intro, parameters container, images, related
        // files.
        tabPages = new View[]{findViewById(R.id.product_intro), findViewById(R.id.product_param_container),
                findViewById(R.id.product_images), findViewById(R.id.product_res_list)};
        tabEmpty = (TextView) findViewById(R.id.product_tab_empty);
        detailTabs.setCustomRadioGroupListener(new ProductCenterRadioGroup.CustomRadioGroupListener() {
            @Override
            public void radiobuttonSelected(int position) {
                showTab(position);
            }
        });
        introName = (TextView) findViewById(R.id.product_intro_name);
        introType = (TextView) findViewById(R.id.product_intro_type);
        introInfo = (TextView) findViewById(R.id.product_intro_info);
        imagesBox = (LinearLayout) findViewById(R.id.product_images_box);
        resList = (ListView) findViewById(R.id.product_res_list);
        resList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // relateRes comes from getRelateRes, whose row names follow the same order, so i
                // picks the URL of the tapped row.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(relateRes[i]));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showMessage(getString(R.string.could_not_open));
                }
            }
        });
    }

    void initContrast() {
        contrastAdapter = new MyRecyclerViewAdapter(this, contrastModels, new MyRecyclerViewAdapter.AddInterface() {
            @Override
            public void addOnClick() {
                // The add column asks for products of the same machine type as the one being
                // viewed; the answer opens a picker in getContrastProductList.
                productCenterPresenter.queryContrastProductList(currentProduct.getMachineTypeId());
            }
        });
        RecyclerView contrastList = (RecyclerView) findViewById(R.id.product_contrast_list);
        contrastList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contrastList.setNestedScrollingEnabled(false);
        contrastList.setAdapter(contrastAdapter);
    }

    /**
     * 显示第 position 个标签页；没有内容时显示提示。
     */
    void showTab(int position) {
        // Every page is hidden except the selected one, e.g. position 2 leaves only the images box
        // visible.
        for (int i = 0; i < tabPages.length; i++) {
            tabPages[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        // The placeholder is cleared first and shown again only for an images tab with no child
        // views or a files tab with no URLs; the intro and parameter tabs never show it.
        tabEmpty.setVisibility(View.GONE);
        if (position == 2 && imagesBox.getChildCount() == 0) {
            tabEmpty.setText("暂无产品图片");
            tabEmpty.setVisibility(View.VISIBLE);
        }
        if (position == 3 && relateRes.length == 0) {
            tabEmpty.setText("暂无相关资料");
            tabEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        prductListPresenter.onRefresh(typeId);
    }

    @Override
    public void onLoad() {
        prductListPresenter.onLoad(typeId);
    }

    @Override
    public void getProductType(List<PrductTypeModel> typeList) {
        types.clear();
        types.addAll(typeList);
        // A new category list moves the highlight back to the first row, while typeId keeps its
        // value.
        deviceTypeAdapter.setSelectd(0);
        deviceTypeAdapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDataSuccess(Object object) {
        super.getDataSuccess(object);
        // The list is replaced by the whole collection received; the unchecked cast assumes
        // PrductModel elements.
        products.clear();
        products.addAll((Collection<PrductModel>) object);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * 点击产品：换成详情，从“产品详情 / 产品介绍”开始。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Everything from the previous product is cleared before the request, so old images,
        // files, intro text or comparison columns never show under the new name.
        currentProduct = products.get(position);
        title.setTitleText(currentProduct.getModelName());
        introName.setText(currentProduct.getModelName());
        introType.setText(currentProduct.getMachineTypeName());
        introInfo.setText("");
        imagesBox.removeAllViews();
        relateRes = new String[0];
        resList.setAdapter(null);
        contrastModels.clear();
        contrastAdapter.notifyDataSetChanged();
        ((RadioButton) detailSwitch.findViewById(R.id.radiobutton1)).setChecked(true);
        ((RadioButton) detailTabs.findViewById(R.id.radiobutton1)).setChecked(true);
        detailContent.setVisibility(View.VISIBLE);
        contrastPanel.setVisibility(View.GONE);
        showTab(0);
        listPanel.setVisibility(View.GONE);
        detailPanel.setVisibility(View.VISIBLE);
        // The presenter's answers come back through the view callbacks below.
        productCenterPresenter.queryProductInfo(currentProduct.getModelId());
    }

    @Override
    public void onBackPressed() {
        // Leaving the detail also restores the list title, which the detail had replaced with the
        // model name.
        if (detailPanel.getVisibility() == View.VISIBLE) {
            detailPanel.setVisibility(View.GONE);
            listPanel.setVisibility(View.VISIBLE);
            title.setTitleText("产品中心");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getProductInfo(PrductModel model) {
        // The server's model replaces the list item, so later steps, such as the comparison's own
        // column, use its name.
        currentProduct = model;
        title.setTitleText(model.getModelName());
        introName.setText(model.getModelName());
        introType.setText(model.getMachineTypeName());
        // The intro falls back to the remark when modelInfo is null or empty.
        introInfo.setText(TextUtils.isEmpty(model.getModelInfo()) ? model.getRemark() : model.getModelInfo());
    }

    @Override
    public void getImages(String[] img) {
        imagesBox.removeAllViews();
        // Each image gets a fixed height of 200 dp converted to pixels, e.g. 400 px at density
        // 2.0; the bottom margin of 8 is in raw pixels.
        int height = (int) (200 * getResources().getDisplayMetrics().density);
        for (String url : img) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.bottomMargin = 8;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            JRSetImage.setNetWorkImage(this, url, imageView, R.drawable.nopicture);
            imagesBox.addView(imageView);
        }
    }

    /**
     * 相关资料的地址，列表中显示文件名，点击用系统浏览器打开。
     */
    @Override
    public void getRelateRes(String[] res) {
        relateRes = res;
        String[] names = new String[res.length];
        for (int i = 0; i < res.length; i++) {
            // Shows the part after the last slash, e.g. "files/manual.pdf" shows "manual.pdf". A
            // string without a slash is shown whole, because lastIndexOf gives -1 and substring
            // starts at 0.
            names[i] = res[i].substring(res[i].lastIndexOf('/') + 1);
        }
        resList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * 技术参数页换成这个产品的参数；对比的第一列是这个产品，后面是“添加”列。
     */
    @Override
    public void getProductParam(List<PrductParamModel> paramList) {
        // commitAllowingStateLoss lets the fragment swap happen even when the answer arrives after
        // the activity has saved its state, where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.product_param_container, TechnologyParamFragment.newInstance(paramList))
                .commitAllowingStateLoss();
        contrastModels.clear();
        // The own column takes its name from currentProduct, which onItemClick or getProductInfo
        // must already have set.
        ContrastModel own = new ContrastModel();
        own.setProductName(currentProduct.getModelName());
        own.setParam(paramList);
        contrastModels.add(own);
        contrastModels.add(new ContrastModel());
        contrastAdapter.notifyDataSetChanged();
    }

    /**
     * 同类竞品，选一个加入对比。
     */
    @Override
    public void getContrastProductList(final List<PrductModel> list) {
        // An empty answer gives a message and no dialog.
        if (list.isEmpty()) {
            showMessage("没有可对比的同类产品");
            return;
        }
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getModelName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择对比产品")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // list is final so the dialog's listener can read the chosen model; the
                        // comparison data returns via getProductContrastInfo.
                        productCenterPresenter.queryProductContrastInfo(list.get(i).getModelId());
                    }
                })
                .setNegativeButton(getString(R.string.general_cancel), null)
                .show();
    }

    /**
     * 新的一列放在“添加”列之前。
     */
    @Override
    public void getProductContrastInfo(String contrastInfo, List<PrductParamModel> paramList) {
        ContrastModel contrastModel = new ContrastModel();
        contrastModel.setProductName(contrastInfo);
        contrastModel.setParam(paramList);
        // Inserting at size minus one keeps the add column last: with [own, add] the new column
        // lands at index 1, giving [own, new, add]. This needs the trailing add column placed by
        // getProductParam.
        contrastModels.add(contrastModels.size() - 1, contrastModel);
        contrastAdapter.notifyDataSetChanged();
    }

    /**
     * Renders rows from the products list; item ids are positions.
     */
    class ProductAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int i) {
            return products.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Views are recycled through the ViewHolder kept in the tag, so findViewById runs only
            // for newly inflated rows.
            if (view == null) {
                view = LayoutInflater.from(ProductCenterSelectActivity.this)
                        .inflate(R.layout.item_product_center_model, viewGroup, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) view.findViewById(R.id.product_item_icon);
                holder.name = (TextView) view.findViewById(R.id.product_item_name);
                holder.type = (TextView) view.findViewById(R.id.product_item_type);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PrductModel prductModel = products.get(i);
            holder.name.setText(prductModel.getModelName());
            holder.type.setText(prductModel.getMachineTypeName());
            JRSetImage.setNetWorkImageshow(ProductCenterSelectActivity.this, prductModel.getIconUrl(),
                    holder.icon, R.drawable.nopicture);
            return view;
        }
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
        TextView type;
    }
}
