/*
 * Screen for choosing how to value a vehicle (选择估值方式), working on the record in
 * PlatformConstans.acpId. onCreate binds the views, checks method2, fills the condition spinner,
 * then calls searchMothod with 1 and then 2 on MethodPresenter. The presenter answers through the
 * MethodView callbacks, which fill pmeva and the form. In method 1 (panel lin1), the checkture
 * button asks for a current market price, and selectPrice or selectPriceFailse then shows either
 * the price panel selecttrue or the no-result panel notselect. In method 2 (panel lin2), nextBtn
 * reads the form into an AssMothed and submits it, and subSuccess moves on to
 * Identification1Activity.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.tools.JRDateUtils;
import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssMothed;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.presenter.MethodPresenter;
import com.valdafen.evalution.view.listview.MethodView;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.form.layout.model.ViewData;
import com.jruilibrary.form.layout.view.FormSpinner;
import com.jruilibrary.widget.TemplateTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 选择估值方式
 */
public class ValuationMethodActivity extends BaseFormActivity implements MethodView {
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.method1)
    RadioButton method1;
    @InjectView(R.id.method2)
    RadioButton method2;
    @InjectView(R.id.vecModelNo)
    TextView vecModelNo;
    @InjectView(R.id.vecTypeName)
    TextView vecTypeName;
    @InjectView(R.id.engine_no)
    TextView engineNo;
    @InjectView(R.id.eviType)
    TextView eviType;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.color)
    TextView color;
    @InjectView(R.id.checkture)
    Button checkture;
    @InjectView(R.id.amount)
    TextView amount;
    @InjectView(R.id.selecttrue)
    LinearLayout selecttrue;
    @InjectView(R.id.notselect)
    LinearLayout notselect;
    @InjectView(R.id.lin1)
    ShFormLayout lin1;
    @InjectView(R.id.vecStatus)
    FormSpinner vecStatus;
    @InjectView(R.id.discrip)
    TextView discrip;
    @InjectView(R.id.lin2)
    ShFormLayout lin2;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    @InjectView(R.id.usedYear)
    TextView usedYear;
    /**
     * Current method record. The spinner listener writes the chosen condition into it, and it is
     * replaced by the form contents on a method-2 submit or by a new instance on a market check.
     */
    private AssMothed mothed = new AssMothed();
    /**
     * The presenter holds this activity as its MethodView, and results come back through the
     * callback methods below.
     */
    MethodPresenter methodPresenter=new MethodPresenter(this);
    /**
     * Vehicle data from the latest selectMethod callback. Until that arrives it is an empty
     * PmEvaVehicle, and both the market check and the method-2 submit read from it.
     */
    PmEvaVehicle pmeva=new PmEvaVehicle();
    ArrayList<ViewData> viewbatch=new ArrayList<>();
    ArrayList<ViewData> viewyear=new ArrayList<>();
    ArrayList<ViewData> viewmonth=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation_method_layout);
        ButterKnife.inject(this);
        // Method 2 starts checked. initView runs before addinit so the spinner already has its
        // options if selectAgagin selects one.
        method2.setChecked(true);
        initView();
        addinit();
    }

    void addinit() {
        methodPresenter.searchMothod(1);
        methodPresenter.searchMothod(2);
    }
    void initView(){
        viewbatch.clear();
        viewbatch.add(new ViewData("情况一", 1));
        viewbatch.add(new ViewData("情况二", 2));
        viewbatch.add(new ViewData("情况三", 3));
        // Option values are condition codes 1 to 3 in list order. selectAgagin selects index
        // code-1, so code 2 selects index 1, "情况二"; reordering this list would break that mapping.
        vecStatus.setpvOptionsList(viewbatch);
        viewyear.clear();
        viewyear.add(new ViewData("0", 0));
        viewyear.add(new ViewData("1", 1));
        viewyear.add(new ViewData("2", 2));
        viewyear.add(new ViewData("3", 3));
        viewyear.add(new ViewData("4", 4));
        viewyear.add(new ViewData("5", 5));
        viewyear.add(new ViewData("6", 6));
        viewyear.add(new ViewData("7", 7));
        viewyear.add(new ViewData("8", 8));
        viewyear.add(new ViewData("9", 9));
        viewmonth.clear();
        viewmonth.add(new ViewData("1", 1));
        viewmonth.add(new ViewData("2", 2));
        viewmonth.add(new ViewData("3", 3));
        viewmonth.add(new ViewData("4", 4));
        viewmonth.add(new ViewData("5", 5));
        viewmonth.add(new ViewData("6", 6));
        viewmonth.add(new ViewData("7", 7));
        viewmonth.add(new ViewData("8", 8));
        viewmonth.add(new ViewData("9", 9));
        viewmonth.add(new ViewData("10", 10));
        viewmonth.add(new ViewData("11", 11));
        viewmonth.add(new ViewData("12", 12));
        // When a condition is picked, the listener stores its code on mothed and shows a
        // description: code 1 suits most medium and heavy trucks, code 2 calls for slower
        // depreciation, and code 3 for accelerated depreciation. Any other value leaves the
        // description unchanged.
        vecStatus.setSelectedListener(new FormSpinner.SelectedListener() {
            @Override
            public void pvOptions(String key, Object value, Object pvOptionsSelectValueObject) {
                // value is the Integer stored in the chosen ViewData, so the cast holds for the
                // three options added above.
                mothed.setVecStatus((Integer) value);
                if((Integer) value == 1){
                    discrip.setText("适合大部分中型、重型载货车");
                }else  if((Integer) value == 2){
                    discrip.setText("针对上述附加值较高、行驶里程低、车速慢 ，或受法规影响车损较小的情况，需要采用较慢的贬值方法，如水泥搅拌车、城建部门用车、部分危化车辆等");
                }else  if((Integer) value == 3){
                    discrip.setText("部分特殊使用情况，需要采用加速贬值方法,如：矿区自卸车，部分拉煤牵引车");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.method1, R.id.method2, R.id.checkture})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Closes this screen and opens CheckCarActivity as a new screen instead of going
                // back through the back stack.
                finish();
                startActivity(new Intent(this, CheckCarActivity.class));
                break;
            case R.id.nextBtn:
                // The result depends on which panel is visible. With lin1 shown and a price found,
                // the user goes on to EvaluationSuccessActivity. With lin1 shown and the no-price
                // panel showing, the screen switches to method 2. With lin1 shown and neither
                // panel shown yet (no check done), it also switches to method 2 and unchecks
                // method1.
                if (lin1.getVisibility() == View.VISIBLE) {
                    if (selecttrue.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(this, EvaluationSuccessActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (notselect.getVisibility() == View.VISIBLE) {
                        method2.setChecked(true);
                        lin1.setVisibility(View.GONE);
                        lin2.setVisibility(View.VISIBLE);
                    } else {
                        lin2.setVisibility(View.VISIBLE);
                        lin1.setVisibility(View.GONE);
                        method2.setChecked(true);
                        method1.setChecked(false);
                    }
                } else if (lin2.getVisibility() == View.VISIBLE) {
                    // A null result from formToObjectAndCheck stops the submit, so nothing is sent
                    // when the form does not pass its checks.
                    mothed = formToObjectAndCheck(AssMothed.class);
                    if(mothed!=null){
                        // Used months and years come from pmeva as loaded by the callbacks, not
                        // from the form.
                        mothed.setUsedMonth(pmeva.getUsedMonth());
                        mothed.setUsedYear(pmeva.getUsedYear());
                    if (mothed != null) {
                        // Code 0 means no condition was chosen, because the spinner codes start at
                        // 1; in that case the user is prompted to choose a vehicle condition and
                        // nothing is sent.
                        if (mothed.getVecStatus() == 0) {
                            showMessage("请选择车况");
                        }else {
                            // The submit is tagged with the shared acpId and method type 2, and
                            // the presenter reports back through subSuccess or subFail.
                            mothed.setAcpId(PlatformConstans.acpId);
                            mothed.setMothedType(2);
                            methodPresenter.sub(mothed);
                        }
                    }
                    }
                }


                break;
            case R.id.method1:
                // The radio buttons only switch which method panel is visible; they submit
                // nothing.
                lin1.setVisibility(View.VISIBLE);
                lin2.setVisibility(View.GONE);
                break;
            case R.id.method2:
                lin1.setVisibility(View.GONE);
                lin2.setVisibility(View.VISIBLE);
                break;
            case R.id.checkture:
                // A market check sends a new AssMothed of type 1 together with the engine, model,
                // type and brand fields of pmeva. The answer arrives in selectPrice or
                // selectPriceFailse.
                mothed=new AssMothed();
                mothed.setAcpId(PlatformConstans.acpId);
                mothed.setMothedType(1);
           methodPresenter.submitCurrentMarket(mothed,pmeva.getEngineNo(),pmeva.getEngineStaName(),pmeva.getVecModelNo(),pmeva.getVecTypeName(),pmeva.getBrandId());
                break;
        }
    }

    @Override
    public void subSuccess() {
        // After a successful method submit the screen shows a confirmation, closes, and opens
        // Identification1Activity.
        showMessage("提交成功",true);
        finish();
        startActivity(new Intent(ValuationMethodActivity.this,Identification1Activity.class));
    }

    @Override
    public void subFail(String msg) {

    }

    @Override
    public void selectPrice(String msg) {
        // Showing selecttrue with the price text is what later makes nextBtn go on to
        // EvaluationSuccessActivity.
        selecttrue.setVisibility(View.VISIBLE);
        notselect.setVisibility(View.GONE);
        amount.setText(msg);
    }

    @Override
    public void selectPriceFailse(String msg) {
        // Showing notselect makes the next press of nextBtn switch the user to method 2.
        selecttrue.setVisibility(View.GONE);
        notselect.setVisibility(View.VISIBLE);

    }

    @Override
    public void selectMethod(PmEvaVehicle pmeva) {
        // A null vehicle is ignored. Otherwise the vehicle replaces pmeva, and a non-empty regDate
        // is parsed and re-formatted with the yyyy-MM-dd pattern before objectToForm copies the
        // fields into the form views.
        if(pmeva!=null) {
            this.pmeva=pmeva;
            if(pmeva.getRegDate()!=null&&!pmeva.getRegDate().equals("")) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String   data=simpleDateFormat.format(JRDateUtils.string2Date(pmeva.getRegDate(), "yyyy-MM-dd"));
                pmeva. setRegDate(data);
            }
            objectToForm(pmeva);
        }
    }

    @Override
    public void selectAgagin(AssMothed mothed) {
        // Restores an earlier method record. Its condition and used months and years are copied
        // into pmeva so a later submit sends them again. The spinner is set to index code-1 only
        // when the code is non-zero, and usedYear shows the record's date text.
        if(mothed!=null){
            pmeva.setVecStatus(mothed.getVecStatus());
            pmeva.setUsedMonth(mothed.getUseMonth());
            pmeva.setUsedYear(mothed.getUseYear());
            if( mothed.getVecStatus()!= 0){
            vecStatus.setSelect( mothed.getVecStatus()-1);
            }
            usedYear.setText(""+ mothed.getDateStr());
        }
    }
}
