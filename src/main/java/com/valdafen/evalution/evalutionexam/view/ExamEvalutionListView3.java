/*
 * Shows a list of PhoneEvalution records from a fixed URL, with the current user's id and a sort
 * on acp_id sent as request parameters. responseHanle turns the response's rows array into the
 * result list, and getView fills one recycled item layout per record. Tapping a row's lin3 area or
 * its btn1 opens WebViewActivity with that record's acpId.
 */
package com.valdafen.evalution.evalutionexam.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.PhoneEvalution;
import com.valdafen.evalution.presenter.EvaluationListPresenter;
import com.valdafen.evalution.ui.WebViewActivity;
import com.valdafen.evalution.view.listview.EvaluationView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.ui.base.MyBaseListView;

import java.util.ArrayList;
import java.util.List;

public class ExamEvalutionListView3 extends MyBaseListView<PhoneEvalution> implements EvaluationView {

    EvaluationListPresenter recordPresenter;

    /**
     * Hides the inherited search view, then sets the URL and both parameters. userId is read from
     * the person model held by the application, so that model must be non-null whenever this view
     * is inflated.
     */
    public ExamEvalutionListView3(@NonNull Context context,
                                  @Nullable AttributeSet attrs) {
        super(context, attrs);
        uiSearchView.setVisibility(View.GONE);
        setUrl(UrlConstant.EXAM_EVALUTION3);
        putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
        putParam("sort", "acp_id");
        recordPresenter = new EvaluationListPresenter(this);
    }


    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates item_evalution3 only when there is no view to recycle, storing the holder as
        // its tag. A recycled view reuses the holder from its tag instead of looking its widgets
        // up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_evalution3, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneEvalution order = getItem(position);
        if (order != null) {
            // A null or empty photo URL sets the nopicture drawable directly. Any other URL goes
            // to the network loader, with nopicture passed as its default image.
            if(order.getVecPhoto()!=null && !order.getVecPhoto().equals("")){
                JRSetImage.setNetWorkImage(context,order.getVecPhoto(),holder.item1, R.drawable.nopicture);
            }else{
                holder.item1.setImageResource(R.drawable.nopicture);
            }
            holder.item2.setText(order.getVecTitle());
            // A dealType of exactly 1 shows the agent name; null or any other value, such as 2,
            // shows the contact. The null check must come first, since comparing a null Integer
            // with 1 would throw on unboxing.
            if(order.getDealType()!=null && order.getDealType() == 1){
                holder.name.setText("经办人:"+ order.getAgentName());
            }else{
                holder.name.setText("联系人:"+ order.getContact());
            }

            holder.tel.setText("联系电话:"+ order.getContactTel());
            holder.time.setText("委托时间:"+ order.getCreateDate());
            // The amount is printed as-is with a fixed unit suffix, so an assAmount of 12.5 shows
            // as 12.5 followed by that suffix.
            holder.total.setText(order.getAssAmount()+"万");
        }

        // Listeners are set again on every call, replacing those left by the row's earlier item. A
        // recycled view therefore opens the record now at this position.
        holder.lin3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("acpId",order.getAcpId());
                context.startActivity(intent);
            }
        });

        // Opens the same WebViewActivity with the same acpId extra as a tap on lin3.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("acpId",order.getAcpId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    protected DataControlResult responseHanle(DataControlResult dataControlResult, HttpJSONSynClient http) {
        List<PhoneEvalution> mList = new ArrayList<PhoneEvalution>();
        mList = http.getList(PhoneEvalution.class, "rows");
        dataControlResult.setResultObject(mList);
        return dataControlResult;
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
        @InjectView(R.id.total)
        TextView total;
        @InjectView(R.id.aa)
        LinearLayout aa;
        @InjectView(R.id.lin3)
        LinearLayout lin3;
        @InjectView(R.id.btn1)
        Button btn1;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }




    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void closeProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void getDetails(Object objcet) {

    }

    @Override
    public void noSuccess() {

    }

    @Override
    public void noFail(String msg) {

    }

    @Override
    public void submitSuccess() {

    }

    @Override
    public void submitfailed(String msg) {

    }

}
