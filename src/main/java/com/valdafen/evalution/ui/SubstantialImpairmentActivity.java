/*
 * Collects impairment rows in four sections, each a list of AssEntityDes shown by its own
 * SubtantialAdapter in a NoScrollListview. On the first start it builds the adapters and asks the
 * presenter for stored rows, and showSubstantial sorts the rows it receives into the sections by
 * entity type 1 to 4. The add buttons append a blank row of the section's type, the next button
 * checks every section and submits all rows in one list, and subSuccess moves on to
 * TakePhotoActivity. deleteAss removes one row after confirmation, also deleting it through the
 * presenter when the row has an id.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.SubtantialAdapter;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssEntityDes;
import com.valdafen.evalution.presenter.SubstantialImpairmentPresent;
import com.valdafen.evalution.view.listview.SubstantialImpairmentView;
import com.valdafen.evalution.view.listview.SubtantialView;
import com.jruilibrary.widget.NoScrollListview;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SubstantialImpairmentActivity extends BaseFormActivity implements SubstantialImpairmentView, SubtantialView {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.cabParts)
    NoScrollListview cabParts;
    @InjectView(R.id.add1)
    TextView add1;
    @InjectView(R.id.engineList)
    NoScrollListview engineList;
    @InjectView(R.id.add2)
    TextView add2;
    @InjectView(R.id.jacket)
    NoScrollListview jacket;
    @InjectView(R.id.add3)
    TextView add3;
    @InjectView(R.id.otherproject)
    NoScrollListview otherproject;
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    @InjectView(R.id.fadongji)
    TextView fadongji;
    /**
     * Created in initView; onStart uses its being null to tell whether initView has run yet.
     */
    SubstantialImpairmentPresent impairmentPresent;
    SubtantialAdapter adapter1, adapter2, adapter3, adapter4;

    /**
     * Row lists for entity types 1 to 4, in order for cabParts, engineList, jacket and
     * otherproject. Each adapter is constructed with one of them, so the code only changes them in
     * place and then calls notifyDataSetChanged on the matching adapter.
     */
    List<AssEntityDes> assEntityDes1 = new ArrayList();
    List<AssEntityDes> assEntityDes2 = new ArrayList();
    List<AssEntityDes> assEntityDes3 = new ArrayList();
    List<AssEntityDes> assEntityDes4 = new ArrayList();
    List<AssEntityDes> assEntityDesAll = new ArrayList();
    /**
     * Rebuilt from the four adapters on each next tap that passes the checks, then handed to
     * submitVehiclein.
     */
    List<AssEntityDes> entityListAll = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substantial_impairment);
        ButterKnife.inject(this);
        fadongji.setText("发动机&底盘");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapters and presenter are built and the data is requested the first time the
        // screen becomes visible; later starts keep the rows the user has entered.
        if (impairmentPresent == null) {
            initView();
        }
    }

    public void addinitview(){
        AssEntityDes des=new AssEntityDes("空调",1l, PlatformConstans.acpId);
        AssEntityDes des1=new AssEntityDes("导流罩",1l,PlatformConstans.acpId);
        AssEntityDes des2=new AssEntityDes("缓速器",2l,PlatformConstans.acpId);
        AssEntityDes des3=new AssEntityDes("轮胎",2l,PlatformConstans.acpId);
        AssEntityDes des4=new AssEntityDes("其他检查项目",4l,PlatformConstans.acpId);
        assEntityDes1.add(des);
        assEntityDes1.add(des1);
        assEntityDes2.add(des2);
        assEntityDes2.add(des3);
        assEntityDes4.add(des4);
        adapter1.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
        adapter3.notifyDataSetChanged();
        adapter4.notifyDataSetChanged();
    }

    /**
     * Must run after ButterKnife.inject because it sets adapters on the injected list views. The
     * presenter request comes last so the adapters already exist when showSubstantial refills the
     * lists.
     */
    public void initView() {
        adapter1 = new SubtantialAdapter(this, assEntityDes1, this);
        cabParts.setAdapter(adapter1);
        adapter2 = new SubtantialAdapter(this, assEntityDes2, this);
        engineList.setAdapter(adapter2);
        adapter3 = new SubtantialAdapter(this, assEntityDes3, this);
        jacket.setAdapter(adapter3);
        adapter4 = new SubtantialAdapter(this, assEntityDes4, this);
        otherproject.setAdapter(adapter4);
        //调用接口
        impairmentPresent = new SubstantialImpairmentPresent(this);
        // The request uses PlatformConstans.acpId, the same id every new row on this screen is
        // created with.
        impairmentPresent.selectVehiclein(PlatformConstans.acpId);
    }

    /**
     * One handler serves all six clickable views and branches on the view id. A branch that fails
     * a check shows a message and returns, leaving the lists unchanged.
     */
    @OnClick({R.id.backBtn, R.id.nextBtn, R.id.add1, R.id.add2,R.id.add3,R.id.add4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // finish() does not end this method; the activity closes after the handler
                // returns, and IdentificationResultActivity is started in its place.
                finish();
                startActivity(new Intent(this, IdentificationResultActivity.class));
                break;
            case R.id.nextBtn:
                // Sections are checked in the order cab, engine, jacket, other. The first row
                // missing a name or cost stops the submit with a message. For the fourth section
                // only the cost is checked here.
                for (int i = 0; i < assEntityDes1.size(); i++) {
                    if (assEntityDes1.get(i).getEntityName().equals("") || assEntityDes1.get(i).getEntityName() == null) {
                        showMessage("驾驶室零部件中存在名称为空的，请填写完整");
                        return;
                    }
                    // The cost is compared with both null and the empty string, so a blank cost
                    // blocks the submit just like one never set. The message begins with that
                    // row's name.
                    if (assEntityDes1.get(i).getEntityCost() == null || assEntityDes1.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes1.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                // Each section's rows are copied from its adapter into a new list; an adapter with
                // no rows contributes nothing.
                List<AssEntityDes> list1 = new ArrayList();
                if(adapter1.getAssEntityDes().size()>0){
                    list1.addAll(adapter1.getAssEntityDes());
                }
                for (int i = 0; i < assEntityDes2.size(); i++) {
                    if (assEntityDes2.get(i).getEntityName().equals("") || assEntityDes2.get(i).getEntityName() == null) {
                        showMessage("发动机&底盘中存在名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes2.get(i).getEntityCost() == null || assEntityDes2.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes2.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                List<AssEntityDes> list2 = new ArrayList();
                if(adapter2.getAssEntityDes().size()>0){
                    list2.addAll(adapter2.getAssEntityDes());
                }
                for (int i = 0; i < assEntityDes3.size(); i++) {
                    if (assEntityDes3.get(i).getEntityName().equals("") || assEntityDes3.get(i).getEntityName() == null) {
                        showMessage("上装&改装中存在名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes3.get(i).getEntityCost() == null || assEntityDes3.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes3.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                List<AssEntityDes> list3 = new ArrayList();
                if(adapter3.getAssEntityDes().size()>0){
                    list3.addAll(adapter3.getAssEntityDes());
                }
                for (int i = 0; i < assEntityDes4.size(); i++) {
                    if (assEntityDes4.get(i).getEntityCost() == null || assEntityDes4.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes4.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                List<AssEntityDes> list4 = new ArrayList();
                if(adapter4.getAssEntityDes().size()>0){
                    list4.addAll(adapter4.getAssEntityDes());
                }
                // Cleared first so that a second valid tap sends only the current rows instead of
                // appending them to the earlier ones. Example: 2 cab rows, 1 engine row, no jacket
                // rows and 1 other row give a list of 4, in that order.
                entityListAll.clear();
                entityListAll.addAll(list1);
                entityListAll.addAll(list2);
                entityListAll.addAll(list3);
                entityListAll.addAll(list4);
                impairmentPresent.submitVehiclein(entityListAll);
                break;
            // A new row is refused while any row already in the section lacks a name or cost, so
            // the user has to finish the existing rows before a blank one appears.
            case R.id.add1:
                for (int i = 0; i < assEntityDes1.size(); i++) {
                    if (assEntityDes1.get(i).getEntityName().equals("") || assEntityDes1.get(i).getEntityName() == null) {
                        showMessage("驾驶室零部件中存在名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes1.get(i).getEntityCost() == null || assEntityDes1.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes1.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                // The blank row carries type 1, so deleteAss and a later showSubstantial place it
                // in the cab section. It is built without an entity id, so deleting it makes no
                // presenter call.
                assEntityDes1.add(new AssEntityDes(1l, PlatformConstans.acpId));
                adapter1.notifyDataSetChanged();
                break;
            case R.id.add2:
                for (int i = 0; i < assEntityDes2.size(); i++) {
                    if (assEntityDes2.get(i).getEntityName().equals("") || assEntityDes2.get(i).getEntityName() == null) {
                        showMessage("发动机&底盘中存在名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes2.get(i).getEntityCost() == null || assEntityDes2.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes2.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                assEntityDes2.add(new AssEntityDes(2l,PlatformConstans.acpId));
                adapter2.notifyDataSetChanged();
                break;
            case R.id.add3:
                for (int i = 0; i < assEntityDes3.size(); i++) {
                    if (assEntityDes3.get(i).getEntityName().equals("") || assEntityDes3.get(i).getEntityName() == null) {
                        showMessage("上装&改装中存在名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes3.get(i).getEntityCost() == null || assEntityDes3.get(i).getEntityCost().equals("")) {
                        showMessage(assEntityDes3.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                assEntityDes3.add(new AssEntityDes(3l,PlatformConstans.acpId));
                adapter3.notifyDataSetChanged();
                break;
            // Works like the other add branches, but appends a type 4 row for the otherproject
            // section.
            case R.id.add4:
                for (int i=0;i<assEntityDes4.size();i++){
                    if (assEntityDes4.get(i).getEntityName().equals("") || assEntityDes4.get(i).getEntityName() == null){
                        showMessage("其他检查项名称为空的，请填写完整");
                        return;
                    }
                    if (assEntityDes4.get(i).getEntityCost() == null || assEntityDes4.get(i).getEntityCost().equals("")){
                        showMessage(assEntityDes4.get(i).getEntityName() + "的减值价值不能为空");
                        return;
                    }
                }
                assEntityDes4.add(new AssEntityDes(4l,PlatformConstans.acpId));
                adapter4.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Replaces the contents of all four sections with the given rows, each going to the list
     * matching its entity type. A row whose type is outside 1 to 4 is kept only in
     * assEntityDesAll. Example: types 1, 3, 3, 5 give one cab row, two jacket rows, and empty
     * engine and other sections. With an empty input the lists are cleared and the loop does not
     * run.
     */
    @Override
    public void showSubstantial(List<AssEntityDes> assEntityDes) {
        assEntityDesAll.clear();
        assEntityDes1.clear();
        assEntityDes2.clear();
        assEntityDes3.clear();
        assEntityDes4.clear();
        if (assEntityDes.size() > 0) {
            assEntityDesAll.addAll(assEntityDes);
            for (int i = 0; i < assEntityDes.size(); i++) {
                if (assEntityDes.get(i).getEntityType() == 1) {
                    assEntityDes1.add(assEntityDes.get(i));
                } else if (assEntityDes.get(i).getEntityType() == 2) {
                    assEntityDes2.add(assEntityDes.get(i));
                } else if (assEntityDes.get(i).getEntityType() == 3) {
                    assEntityDes3.add(assEntityDes.get(i));
                } else if (assEntityDes.get(i).getEntityType() == 4) {
                    assEntityDes4.add(assEntityDes.get(i));
                }
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                adapter4.notifyDataSetChanged();
            }
        }
    }
    /**
     * 提交成功
     * @param assEntityDes
     */
    @Override
    public void subSuccess(List<AssEntityDes> assEntityDes) {
       // Reached after a successful submit: this screen closes and TakePhotoActivity opens as the
       // next step.
       finish();
        Intent intent=new Intent(SubstantialImpairmentActivity.this,TakePhotoActivity.class);
        startActivity(intent);
    }

    /**
     * 删除成功提示
     * @param result
     */
    @Override
    public void deleteEntity(String result) {
        showMessage(result);
    }

    /**
     * 删除项目
     * @param assEntityDes
     * @param position
     */
    @Override
    public void deleteAss(final AssEntityDes assEntityDes, final int position) {
        // Nothing happens until the user confirms, and cancelling does nothing. On confirmation, a
        // row with a non-null, non-zero entity id is also deleted through the presenter, while a
        // row without one is only dropped from the screen. The row is removed from the section
        // chosen by its entity type using List.remove, which matches by equals. A type outside 1
        // to 4 removes nothing.
        showAlertDialog("提示", "确定删除？", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (assEntityDes.getEntityId() != null && assEntityDes.getEntityId() != 0l){
                    impairmentPresent.delectAssEntity(assEntityDes.getEntityId());
                }
                if (assEntityDes.getEntityType() == 1){
                    assEntityDes1.remove(assEntityDes);
                    adapter1.notifyDataSetChanged();
                }else if(assEntityDes.getEntityType() == 2){
                    assEntityDes2.remove(assEntityDes);
                    adapter2.notifyDataSetChanged();
                }else if(assEntityDes.getEntityType() == 3){
                    assEntityDes3.remove(assEntityDes);
                    adapter3.notifyDataSetChanged();
                }else if(assEntityDes.getEntityType() == 4){
                    assEntityDes4.remove(assEntityDes);
                    adapter4.notifyDataSetChanged();
                }
            }
        }, getString(R.string.general_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }
}
