package com.valdafen.evalution.evalutionexam.view;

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
import com.valdafen.evalution.view.listview.EvaluationView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.ui.base.MyBaseListView;
import com.valdafen.sanyi.widget.IOSAlertDialog;
import com.valdafen.sanyi.widget.MyProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ExamEvalutionListView1 extends MyBaseListView<PhoneEvalution> implements EvaluationView{
    EvaluationListPresenter recordPresenter;
    public ExamEvalutionListView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        uiSearchView.setVisibility(View.GONE);

        setUrl("/assessment/ExamPendingAssessmentCarListJsonAction.action");
        if (((MyApplication)MyApplication.getContext()).getPersonInforModel() != null) {
            putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
        }

        putParam("sort", "acp_id");
        recordPresenter = new EvaluationListPresenter(this);
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder =null;
        if(convertView==null){
            convertView  = LayoutInflater.from(context).inflate(R.layout.item_evalution1, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder =(ViewHolder)convertView.getTag();
        }
        final PhoneEvalution order = getItem(position);
        if(order!=null){
            if (order.getVecPhoto()!=null&&!order.getVecPhoto().equals("")){
                JRSetImage.setNetWorkImage(context, order.getVecPhoto(),holder.item1, R.drawable.nopicture);
            }else{
                holder.item1.setImageResource(R.drawable.nopicture);
            }
            holder.item2.setText(order.getVecTitle());
            if (order.getDealType()!=null&&order.getDealType()==1){
                holder.name.setText("经办人:"+order.getAgentName());
            }
            else {
                holder.name.setText("联系人:"+order.getContact());
            }
            holder.tel.setText("联系电话:"+order.getContactTel());
            holder.time.setText("委托时间:"+order.getCreateDate());
        }
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order != null) {
                    PlatformConstans.acpId=order.getAcpId();
                    Intent intent1 = new Intent(context, CheckCarActivity.class);
                    context.startActivity(intent1);
                }
            }
        });

        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order != null) {
                    showAlertDialog("温馨提示", "是否不受理", "确认", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyProgressDialog.dismiss();
                            recordPresenter.noshouli(order.getAcpId());
                        }
                    }, "取消", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyProgressDialog.dismiss();
                        }
                    });
                }

            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCar1Activity.start(getContext(), order.getAcpId());
            }
        });
        return convertView;
    }
    public void showAlertDialog(String tital, String message, String button1, OnClickListener onOneclickListener, String button2, OnClickListener onTwoclickListener) {
        IOSAlertDialog iosAlertDialog = new IOSAlertDialog(context).builder().setTitle(tital).setMsg(message).
                setPositiveButton(button1, onOneclickListener);
        if (!TextUtils.isEmpty(button2)) {
            iosAlertDialog.setNegativeButton(button2, onTwoclickListener);
        }
        iosAlertDialog.show();

    }
    static class ViewHolder {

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

    @Override
    protected DataControlResult responseHanle(@NonNull DataControlResult dataControlResult, @NonNull HttpJSONSynClient httpClient) {
        List<PhoneEvalution> list = new ArrayList<>();
        list=httpClient.getList(PhoneEvalution.class,"rows");
        dataControlResult.setResultObject(list);
        return dataControlResult;
    }

    @Override
    public void showProgress(String text) {

    }

    @Override
    public void closeProgress() {

    }

    @Override
    public void showMessage(String messgae) {

    }

    @Override
    public void getDetails(Object list) {

    }

    @Override
    public void noSuccess() {
        Toast.makeText(context,"提交成功",Toast.LENGTH_SHORT).show();
        setRefreshing(true);
    }

    @Override
    public void noFail(String messgae) {
        
    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void submitfailed(String messgae) {

    }
}
