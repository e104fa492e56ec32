/*
 * Lets the user enter a vehicle's replacement cost and pick market, brand and usage factors, then
 * submits them through CarResetPresenter, which answers through the CarResetView callbacks here.
 * onCreate binds the views, asks the presenter for stored values, installs a price input filter
 * and fills the spinners. getSuccess later overwrites the defaults with the fetched values.
 * Spinner values are held as tenths (10 for 1.0): they are multiplied by ten on load and divided
 * by ten on submit.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.model.CarResetEntity;
import com.valdafen.evalution.presenter.CarResetPresenter;
import com.valdafen.evalution.view.listview.CarResetView;
import com.jruilibrary.form.layout.model.ViewData;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;

public class CarResetActivity extends BaseFormActivity implements CarResetView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.price)
    EditText price;
    @InjectView(R.id.marketForce)
    FormSpinner marketForce;
    @InjectView(R.id.brandForce)
    FormSpinner brandForce;
    @InjectView(R.id.usedForce)
    FormSpinner usedForce;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.subBtn)
    Button subBtn;
    CarResetPresenter resetPresenter;
    ArrayList<ViewData> viewbatch1 = new ArrayList<>();
    ArrayList<ViewData> viewbatch2 = new ArrayList<>();
    ArrayList<ViewData> viewbatch3 = new ArrayList<>();
    CarResetEntity carResetEntity =new CarResetEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_reset_layout);
        ButterKnife.inject(this);
        resetPresenter =new CarResetPresenter(this);
        resetPresenter.get();
        price.addTextChangedListener(new MyEntityCostListener());
        initView();

    }

    /**
     * Each option pairs a label with its value in tenths. The lists are cleared first so a
     * repeated call does not duplicate entries. Market and brand offer 1.0 down to 0.8, usage goes
     * down to 0.6, and every spinner starts at index 0 with value 10.
     */
    public void initView() {
        viewbatch1.clear();
        viewbatch1.add(new ViewData("1.0", 10));
        viewbatch1.add(new ViewData("0.9", 9));
        viewbatch1.add(new ViewData("0.8", 8));
        marketForce.setpvOptionsList(viewbatch1);
        marketForce.setSelect(0);
        marketForce.setSelectValue(10);
        viewbatch2.clear();
        viewbatch2.add(new ViewData("1.0", 10));
        viewbatch2.add(new ViewData("0.9", 9));
        viewbatch2.add(new ViewData("0.8", 8));
        brandForce.setpvOptionsList(viewbatch2);
        brandForce.setSelect(0);
        brandForce.setSelectValue(10);
        viewbatch3.clear();
        viewbatch3.add(new ViewData("1.0", 10));
        viewbatch3.add(new ViewData("0.9", 9));
        viewbatch3.add(new ViewData("0.8", 8));
        viewbatch3.add(new ViewData("0.7", 7));
        viewbatch3.add(new ViewData("0.6", 6));
        usedForce.setpvOptionsList(viewbatch3);
        usedForce.setSelect(0);
        usedForce.setSelectValue(10);
    }

    @Override
    public void subSuccess(AssResult result) {
        showMessage("提交成功");
        startActivity(new Intent(this,EvaluationSuccessActivity.class));
        finish();
    }

    @Override
    public void subFail(String message) {

    }

    @Override
    public void getSuccess(CarResetEntity entity) {
        if (entity!=null){
            try {
                price.setText(entity.getResetCost());
                // The fetched factor is scaled to tenths and truncated, so 0.9 becomes 9, matching
                // an option value from initView. Any exception from a getter is printed, and the
                // fields not yet set keep their previous values.
                marketForce.setSelectValue((int)(entity.getMarketForce()*10));
                brandForce.setSelectValue((int)(entity.getBrandForce()*10));
                usedForce.setSelectValue((int)(entity.getUsedForce()*10));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getFail(String message) {

    }

    @OnClick({R.id.backBtn, R.id.subBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                startActivity(new Intent(this,VehiclePerfectActivity.class));
                break;
            case R.id.subBtn:
                // formToObjectAndCheck reads the form into a CarResetEntity; on a null result
                // nothing is sent.
                carResetEntity=formToObjectAndCheck(CarResetEntity.class);
                if (carResetEntity!=null){
                    String s=price.getText().toString();
                    // An empty price shows a prompt instead of submitting. Otherwise the text is
                    // parsed and any value above 1000 is refused, so 1000 itself passes. The input
                    // filter keeps at most two decimals, so 999.99 is accepted.
                    if (!s.equals("")){
                        double d=Double.parseDouble(s);
                        if (d>1000.0){
                            showMessage("车辆价格不能超过1000万");
                            return;
                        }
                        // Each factor is divided by ten to undo the tenths scaling used by the
                        // spinners.
                        resetPresenter.sub(d,carResetEntity.getMarketForce()/10,carResetEntity.getBrandForce()/10,carResetEntity.getUsedForce()/10);
                    }else {
                        showMessage("请先填写价格");
                    }
                }
                break;
        }
    }

    /**
     * Normalises the price text as it is typed; each setText call re-enters this watcher with the
     * corrected text.
     */
    private class MyEntityCostListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            if (s.toString().contains(".")) {
                // Counts the digits after the point. For "12.345" the point is at index 2, so
                // 6-1-2=3 exceeds 2, and the text is cut to "12.34" with the cursor at the end.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    price.setText(s);
                    price.setSelection(s.length());
                }
            }
            // A lone "." becomes "0." with the cursor placed after the point.
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                price.setText(s);
                price.setSelection(2);
            }

            // A leading zero followed by anything but a point collapses to just "0", so "05"
            // becomes "0" while "0.5" is kept.
            if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    price.setText(s.subSequence(0, 1));
                    price.setSelection(1);
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
