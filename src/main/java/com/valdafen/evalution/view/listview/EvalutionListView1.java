/*
 * Shows cars pending assessment in a list built on MyBaseListView, configured with an action URL
 * plus userId and sort parameters; responseHanle parses the response's "rows" array into
 * PhoneEvalution items. getView fills a recycled row per item and wires three buttons: one stores
 * acpId in PlatformConstans and opens CheckCarActivity, one opens AddCar1Activity with acpId, and
 * one confirms before calling the presenter's noshouli. noSuccess then shows a toast and sets the
 * list refreshing.
 */
package com.valdafen.evalution.view.listview;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.PhoneEvalution;
import com.valdafen.evalution.presenter.EvaluationListPresenter;
import com.valdafen.evalution.ui.AddCar1Activity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.ui.base.MyBaseListView;
import com.valdafen.sanyi.widget.IOSAlertDialog;
import com.valdafen.sanyi.widget.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class EvalutionListView1 extends MyBaseListView<PhoneEvalution> implements EvaluationView {

    EvaluationListPresenter recordPresenter;

    /**
     * userId is put only when the application holds a person model; with none, no userId parameter
     * is added.
     */
    public EvalutionListView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        uiSearchView.setVisibility(GONE);
        setUrl("/assessment/PendingAssessmentCarListJsonAction.action");
        if (((MyApplication)MyApplication.getContext()).getPersonInforModel()!=null){
            putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
        }
        putParam("sort","acp_id");
        recordPresenter = new EvaluationListPresenter(this);

    }

    /**
     * A row is inflated and tagged with a new ViewHolder only when convertView is null; otherwise
     * the stored holder is reused, so every field must be set on each bind or a previous item's
     * data shows through.
     */
    @Override
    protected View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evalution1, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneEvalution order = getItem(i);
        if (order!=null){
            // A null or empty photo URL shows the nopicture drawable directly; otherwise the
            // network load is given nopicture as well.
            if (order.getVecPhoto()!=null&&!order.getVecPhoto().equals("")){
                JRSetImage.setNetWorkImage(context,order.getVecPhoto(),holder.item1,R.drawable.nopicture);
            }else {
                holder.item1.setImageResource(R.drawable.nopicture);
            }
            holder.item2.setText(order.getVecTitle());
            // dealType 1 labels the row with the agent's name (经办人, handler); any other value,
            // null included, shows the contact (联系人). The null check keeps the boxed value from
            // being unboxed when absent.
            if (order.getDealType()!=null&&order.getDealType()==1){
                holder.name.setText("经办人:"+order.getAgentName());
            }else {
                holder.name.setText("联系人:"+order.getContact());
            }
            holder.tel.setText("联系电话:"+order.getContactTel());
            holder.time.setText("委托时间:"+order.getCreateDate());
        }

        // Listeners are reassigned on every bind because a recycled row keeps the old ones; each
        // captures this position's order.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order!=null){
                    // The intent carries no extras; the id is left in the static
                    // PlatformConstans.acpId field instead.
                    PlatformConstans.acpId = order.getAcpId();
                    Intent intent = new Intent(EvalutionListView1.this.context, CheckCarActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCar1Activity.start(getContext(),order.getAcpId());
            }
        });
        // Asks 是否不受理 (whether to decline acceptance); only 确认 (confirm) calls noshouli with this
        // row's acpId, while 取消 (cancel) just dismisses MyProgressDialog.
        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order!=null){

                    showAlertDialog("温馨提示","是否不受理","确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyProgressDialog.dismiss();
                            recordPresenter.noshouli(order.getAcpId());
                        }
                    },"取消",new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyProgressDialog.dismiss();
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * The negative button is added only when its label is non-empty, so a null button2 yields a
     * one-button dialog.
     */
    public void showAlertDialog(String tital,String message,String button1, View.OnClickListener listener1,String button2,View.OnClickListener listener2){
        IOSAlertDialog iosAlertDialog = new IOSAlertDialog(context).builder()
            .setTitle(tital)
            .setMsg(message)
            .setPositiveButton(button1, listener1);
        if(!TextUtils.isEmpty(button2))
            iosAlertDialog.setNegativeButton(button2,listener2);
        iosAlertDialog.show();
    }

    /**
     * Receives the HTTP client after a response, parses its "rows" array into PhoneEvalution
     * objects and stores that list as the result object.
     */
    @Override
    protected DataControlResult responseHanle(DataControlResult result, HttpJSONSynClient jsonStringClient) {
        List<PhoneEvalution> list = new ArrayList<>();
        list = jsonStringClient.getList(PhoneEvalution.class,"rows");
        result.setResultObject(list);
        return result;
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void closeProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getDetails(Object objcet) {

    }

    /**
     * Shows a 提交成功 (submitted) toast, then calls setRefreshing(true) on the base list.
     */
    @Override
    public void noSuccess() {
        Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
        setRefreshing(true);
    }

    @Override
    public void noFail(String message) {

    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void submitfailed(String message) {

    }

    static class ViewHolder{
        @InjectView(R.id.item1)
        ImageView item1;
        @InjectView(R.id.item2)
        TextView item2;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.name)
        TextView name;
        @InjectView(R.id.tel)
        TextView tel;
        @InjectView(R.id.aa)
        LinearLayout aa;
        @InjectView(R.id.btn2)
        Button btn2;
        @InjectView(R.id.btn1)
        Button btn1;
        @InjectView(R.id.edit)
        Button edit;
        ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }
}
