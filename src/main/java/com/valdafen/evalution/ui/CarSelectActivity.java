/*
 * Lets the user pick one vehicle model and one engine for a VIN passed in the intent, then hands
 * both choices back to CheckCarActivity. The presenter's result arrives in selectCheck, which
 * fills the model and engine lists that the two adapters share with the item listeners. The
 * checked flags on those list entries are the whole selection state. Choosing a model queries the
 * presenter again for that model, and the title bar's submit action reads the flags and finishes
 * with result code 10.
 */
package com.valdafen.evalution.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.CheckCarSelectAdapter;
import com.valdafen.evalution.adapter.VecModelSelectAdapter;
import com.valdafen.evalution.model.CheckCarEntity;
import com.valdafen.evalution.model.EngineInfoEntity;
import com.valdafen.evalution.model.PmEvaVehicle;
import com.valdafen.evalution.model.SelectVecModel;
import com.valdafen.evalution.presenter.CheckCarPresenter;
import com.valdafen.evalution.view.listview.CheckCarView;
import com.jruilibrary.widget.NoScrollGridView;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CarSelectActivity extends BaseFormActivity implements CheckCarView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.veccome)
    NoScrollGridView veccome;
    @InjectView(R.id.vecTypeName)
    TextView vecTypeName;
    @InjectView(R.id.grid_view)
    NoScrollGridView gridView;
    CheckCarSelectAdapter adapter;
    VecModelSelectAdapter vecModelSelectAdapter;
    CheckCarPresenter checkCarPresenter;
    /**
     * Stays empty when the intent has no "vinId" extra; in that case no query is made and neither
     * grid gets an adapter.
     */
    String vinNo = "";
    CheckCarEntity checkCar = new CheckCarEntity();
    List<EngineInfoEntity> engineInfoEntities = new ArrayList<>();
    EngineInfoEntity engineInfoEn = new EngineInfoEntity();
    List<CheckCarEntity> checkCarEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_select);
        ButterKnife.inject(this);
        initView();
        // Submit finds the first checked engine, then the first checked model, and stores both in
        // static fields of CheckCarActivity before setting result code 10 and closing. A missing
        // model or missing engine each shows its own prompt, and an empty engine list gets a
        // separate message.
        bar.setMoreTextContextAction("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (engineInfoEntities.size() > 0) {
                    for (int i = 0; i < engineInfoEntities.size(); i++) {
                        if (engineInfoEntities.get(i).getCheckselect()) {
                            CheckCarActivity.engineInfoEntity = engineInfoEntities.get(i);
                            for (int a = 0; a < checkCarEntities.size(); a++) {
                                if (checkCarEntities.get(a).getCheckSelect()) {
                                    CheckCarActivity.checkCarEntity = checkCarEntities.get(a);
                                    setResult(10);
                                    finish();
                                    return;
                                }
                            }
                            showMessage("请选择车辆型号");
                            return;
                        }
                    }
                    showMessage("请选择发动机型号");
                } else {
                    showMessage("发动机型号不能为空");
                }


            }
        });
    }

    public void initView() {
        checkCarPresenter = new CheckCarPresenter(this);
        // The adapters wrap the same list instances that the listeners and selectCheck change, so
        // notifyDataSetChanged is enough to redraw after a change.
        adapter = new CheckCarSelectAdapter(this, engineInfoEntities);
        vecModelSelectAdapter = new VecModelSelectAdapter(this, checkCarEntities);
        if (getIntent().getStringExtra("vinId") != null) {
            vinNo = getIntent().getStringExtra("vinId");
            // The first query uses model id 0; selectCheck then repeats it with the first returned
            // model's id.
            checkCarPresenter.selectCheck(vinNo, 0L);
        }
        veccome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                checkCar = checkCarEntities.get(position);
                // Tapping the model that is already selected changes nothing. Tapping another
                // model makes it the only checked one, shows its name and requests data for that
                // model.
                if (!checkCarEntities.get(position).getCheckSelect()) {
                    for (int n = 0; n < checkCarEntities.size(); n++) {
                        checkCarEntities.get(n).setCheckSelect(false);
                    }
                    checkCarEntities.get(position).setCheckSelect(true);
                    vecTypeName.setText(checkCarEntities.get(position).getVecTypeName());
                    checkCarPresenter.selectCheck(vinNo, checkCarEntities.get(position).getModelId());
                }
                vecModelSelectAdapter.notifyDataSetChanged();


            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                engineInfoEn = engineInfoEntities.get(position);
                // Engines toggle. Tapping the checked engine unchecks it and leaves none selected,
                // which the submit action reports. Tapping any other engine makes it the only
                // checked one.
                if (engineInfoEntities.get(position).getCheckselect()) {
                    engineInfoEntities.get(position).setCheckselect(false);
                } else {
                    for (int n = 0; n < engineInfoEntities.size(); n++) {
                        engineInfoEntities.get(n).setCheckselect(false);
                    }
                    engineInfoEntities.get(position).setCheckselect(true);
                }
                adapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void selectCheckCar(PmEvaVehicle pmEvaVehicle) {
    }

    @Override
    public void selectacc(PmEvaVehicle pmEvaVehicle) {
    }

    @Override
    public void selectCheck(SelectVecModel selectVecModel) {
        if (selectVecModel != null) {
            vecTypeName.setVisibility(View.VISIBLE);
            // Returned models are added to the list, the first is checked and its name shown, and
            // the presenter is queried again with that model's id.
            if (selectVecModel.getCheckCarEntities().size() > 0) {
                checkCarEntities.addAll(selectVecModel.getCheckCarEntities());
                checkCarEntities.get(0).setCheckSelect(true);
                vecTypeName.setText(((CheckCarEntity) selectVecModel.getCheckCarEntities().get(0)).getVecTypeName());
                veccome.setAdapter(vecModelSelectAdapter);
                checkCarPresenter.selectCheck(vinNo, checkCarEntities.get(0).getModelId());
            }
            // The engine list is replaced on each result and the first engine is pre-checked, so a
            // user who taps nothing submits the first model and the first engine.
            engineInfoEntities.clear();
            engineInfoEntities.addAll(selectVecModel.getEntityList());
            if (engineInfoEntities.size() > 0) {
                engineInfoEntities.get(0).setCheckselect(true);
            }
            gridView.setAdapter(adapter);
        } else {
            // A null result only hides the model label; the lists and grids keep what they showed
            // before.
            vecTypeName.setVisibility(View.GONE);
        }
    }

    @Override
    public void isMessages(String message) {
    }
}
