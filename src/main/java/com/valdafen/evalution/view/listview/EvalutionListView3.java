/*
 * Shows the current user's assessment records as a paged list on top of MyBaseListView. The
 * constructor fixes the request URL and its parameters. responseHanle turns each server reply into
 * PhoneEvalution items. getView draws each item through a recycled ViewHolder and wires its detail
 * and share actions to that item's acpId. The EvaluationView callbacks have empty bodies, so
 * reports from the presenter change nothing on screen.
 */
package com.valdafen.evalution.view.listview;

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
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.ui.base.MyBaseListView;
import com.sh.zsh.code.umeng_sdk.ShareDialog;

import java.util.ArrayList;
import java.util.List;

//评估记录
public class EvalutionListView3 extends MyBaseListView<PhoneEvalution> implements EvaluationView {

    EvaluationListPresenter recordPresenter;

    /**
     * The request settings must be in place here, before the base list issues its first request.
     */
    public EvalutionListView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Hides the search bar inherited from the base list.
        uiSearchView.setVisibility(GONE);
        this.setUrl(UrlConstant.EVALUTION3);
        // The user id comes from the logged-in person model, so the application context must be a
        // MyApplication and a user must already be set. Records are sorted by acp_id.
        this.putParam("userId", ((MyApplication) MyApplication.getContext()).getPersonInforModel().getUserId());
        this.putParam("sort", "acp_id");
        recordPresenter = new EvaluationListPresenter(this);
    }

    @Override
    protected View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates a row only when there is no view to recycle. The holder is stored as the tag so
        // later binds skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evalution3, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhoneEvalution order = getItem(position);
        if (order != null) {
            // A null or empty photo address shows the placeholder directly. Otherwise the image is
            // loaded over the network, with the same placeholder as fallback.
            if (order.getVecPhoto() == null || order.getVecPhoto().equals("")) {
                holder.item1.setImageResource(R.drawable.nopicture);
            } else {
                JRSetImage.setNetWorkImage(context, order.getVecPhoto(), holder.item1, R.drawable.nopicture);
            }

            holder.item2.setText(order.getVecTitle());
            // getDealType is boxed, so the null check comes first to avoid an unboxing error. A
            // value of 1 shows the agent's name, and any other value or null shows the contact.
            if (order.getDealType() != null && order.getDealType() == 1) {
                holder.name.setText("经办人:" + order.getAgentName());
            } else {
                holder.name.setText("联系人:" + order.getContact());
            }
            holder.tel.setText("联系电话:" + order.getContactTel());
            holder.time.setText("委托时间:" + order.getCreateDate());
            // Shows the amount with 万 appended, so 12.5 becomes 12.5万.
            holder.total.setText(order.getAssAmount() + "万");
        }
        // Listeners are set again on every bind, so a recycled row opens the record now at its
        // position, not the one it first showed.
        holder.lin3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("acpId", order.getAcpId());
                context.startActivity(intent);
            }
        });
        // The button and the row area do the same thing: open WebViewActivity with the record's
        // acpId.
        holder.btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("acpId", order.getAcpId());
                context.startActivity(intent);
            }
        });
        holder.share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is the configured sys.url.root followed by a fixed action path,
                // with acpId as keyId. It goes to the share dialog titled 二手商用车评估结果.
                String shareData = SystemConfig.get("sys.url.root") + "/appraiser/pmEvaVehicleDetailQcrode.action?&keyId=" + order.getAcpId();
                ShareDialog.getInstance(getContext(), null, "", shareData, "二手商用车评估结果").showDialog();

            }
        });

        return convertView;
    }

    /**
     * Holds one row's widgets so a recycled row is rebound without searching its views again.
     */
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
        @InjectView(R.id.share)
        Button share;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Reads the reply's "rows" array as PhoneEvalution items and returns it as the result object.
     * The empty list created first is simply replaced.
     */
    @Override
    protected DataControlResult responseHanle(DataControlResult dataControlResult, HttpJSONSynClient client) {
        List<PhoneEvalution> mList = new ArrayList<PhoneEvalution>();
        mList = client.getList(PhoneEvalution.class, "rows");
        dataControlResult.setResultObject(mList);
        return dataControlResult;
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
