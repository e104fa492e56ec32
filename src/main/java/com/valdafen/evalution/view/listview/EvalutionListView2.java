/*
 * Shows a list of evaluation orders loaded from a server endpoint, with one row per order. The
 * constructor fixes the request URL and its userId and sort parameters. responseHanle turns the
 * "rows" array of each response into PhoneEvalution items. getView recycles row views through a
 * ViewHolder kept in each view's tag and fills in photo, title, contact, phone and date. It then
 * chooses the action button's label and target screen from the order's business status. Every
 * status click writes the order's acpId into the shared static PlatformConstans.acpId just before
 * starting that screen. The EvaluationView callbacks are all empty, so presenter results have no
 * visible effect here.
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
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.constans.UrlConstant;
import com.valdafen.evalution.model.PhoneEvalution;
import com.valdafen.evalution.presenter.EvaluationListPresenter;
import com.valdafen.evalution.ui.AddCar1Activity;
import com.valdafen.evalution.ui.CarResetActivity;
import com.valdafen.evalution.ui.CheckCarActivity;
import com.valdafen.evalution.ui.EvaluationSuccessActivity;
import com.valdafen.evalution.ui.Identification1Activity;
import com.valdafen.evalution.ui.Identification2Activity;
import com.valdafen.evalution.ui.Identification3Activity;
import com.valdafen.evalution.ui.Identification4Activity;
import com.valdafen.evalution.ui.Identification5Activity;
import com.valdafen.evalution.ui.Identification6Activity;
import com.valdafen.evalution.ui.IdentificationResultActivity;
import com.valdafen.evalution.ui.ReturnFileActivity;
import com.valdafen.evalution.ui.SubstantialImpairmentActivity;
import com.valdafen.evalution.ui.TakePhotoActivity;
import com.valdafen.evalution.ui.ValuationMethodActivity;
import com.valdafen.evalution.ui.VehiclePerfectActivity;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.ui.base.MyBaseListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are PhoneEvalution objects. The base list view drives loading and calls getView and
 * responseHanle declared below.
 */
public class EvalutionListView2 extends MyBaseListView<PhoneEvalution> implements EvaluationView {

    /**
     * Runs once per inflation of the view. The search view is hidden and the request is configured
     * before any loading the base class may start.
     */
    public EvalutionListView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        uiSearchView.setVisibility(GONE);
        setUrl(UrlConstant.EVALUTION2);
        // The cast needs the application context to be a MyApplication holding a person model. If
        // either is missing, construction fails here.
        putParam("userId",((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
        // Asks the server to order rows by acp_id.
        putParam("sort","acp_id");
        // The presenter is given this view as its callback target. Those callbacks below do
        // nothing.
        recordPresenter = new EvaluationListPresenter(this);
    }
    EvaluationListPresenter recordPresenter;
    @Override
    protected View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is nothing to recycle. A reused row gets its
        // holder back from the tag instead of binding the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evalution2, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what makes the recycled branch below work.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text fields are filled only when the item is non-null. The status branches below
        // read order without that check.
        final PhoneEvalution order = getItem(position);
        if (order != null) {
            // An empty or null photo URL shows the placeholder explicitly. Without this, a
            // recycled row would keep showing the previous order's image.
            if((order.getVecPhoto()!=null)&&(!order.getVecPhoto().equals(""))){
                JRSetImage.setNetWorkImage(context, order.getVecPhoto(), holder.item1, R.drawable.nopicture);
            }else{
                holder.item1.setImageResource(R.drawable.nopicture);
            }
            holder.item2.setText(order.getVecTitle());
            // dealType is null-checked before it is compared with 1. Only the value 1 shows the
            // agent's name; null or any other value, say 2, shows the contact instead.
            if(order.getDealType()!=null && order.getDealType()==1){
                holder.name.setText("经办人:" + order.getAgentName());
            }else{
                holder.name.setText("联系人:" + order.getContact());
            }
            holder.tel.setText("联系电话:" + order.getContactTel());
            // Each text field gets a fixed label prefix followed by the order's value, as returned
            // by its getter.
            holder.time.setText("委托时间:" + order.getCreateDate());
        }
        // The edit button always opens AddCar1Activity. It passes the acpId as an argument instead
        // of through the shared static field used by the status branches.
        holder.edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCar1Activity.start(getContext(), order.getAcpId());
            }
        });
        // The action button and the row open the screen for the order's current business status
        if (order.getBizStatus() == 12000017) {
            // The label tells the user which step the order is at. In every branch it matches the
            // screen that both listeners open.
            holder.btn1.setText("车辆检查");
            // line2 and btn1 get identical listeners. Tapping that row area or the button
            // therefore has the same effect.
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (order != null) {
                        // acpId is written before startActivity, so the static field already holds
                        // this row's id when the next screen starts. Each listener captures the
                        // final order from this call, so a listener always uses the order the row
                        // showed when it was set.
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, CheckCarActivity.class));
                    }
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Same null guard and target as the row listener above. Only the clicked view
                    // differs.
                    if (order != null) {
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, CheckCarActivity.class));
                    }
                }
            });
        } else if (order.getBizStatus() == 12000018) {
            // Status 12000018 comes straight after 12000017 and opens the valuation-method screen.
            holder.btn1.setText("估值方法");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (order != null) {
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, ValuationMethodActivity.class));
                    }
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (order != null) {
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, ValuationMethodActivity.class));
                    }
                }
            });
        } else if (order.getBizStatus() == 12000019) {
            // From here each status code maps to one screen. 12000019 to 12000024 open
            // Identification1Activity to Identification6Activity in order, then 12000025, 12000026
            // and 12000030 to 12000034 open result, impairment, photo, vehicle info, reset cost,
            // completion and archive. Codes 12000027 to 12000029 match no branch, so for them this
            // call clears the button text and the listeners.
            holder.btn1.setText("骨架检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From this branch on, the listeners have no null guard on order and go
                    // straight to the shared field and the new screen.
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification1Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification1Activity.class));
                }
            });
        } else if (order.getBizStatus() == 12000020) {
            holder.btn1.setText("外观与内饰");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification2Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification2Activity.class));
                }
            });
        } else if (order.getBizStatus() == 12000021) {
            holder.btn1.setText("发动机");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification3Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification3Activity.class));
                }
            });
        } else if (order.getBizStatus() == 12000022) {
            holder.btn1.setText("底盘检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification4Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification4Activity.class));
                }
            });
        } else if (order.getBizStatus()==12000023) {
            holder.btn1.setText("启动与路试检查");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification5Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification5Activity.class));
                }
            });
        } else if (order.getBizStatus() == 12000024) {
            holder.btn1.setText("上装检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification6Activity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, Identification6Activity.class));
                }
            });
        } else if (order.getBizStatus() ==12000025) {
            holder.btn1.setText("技术鉴定结果");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, IdentificationResultActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, IdentificationResultActivity.class));
                }
            });
        } else if (order.getBizStatus()==12000026) {
            holder.btn1.setText("实体性减值描述");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, SubstantialImpairmentActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, SubstantialImpairmentActivity.class));
                }
            });
        } else if (order.getBizStatus() == 12000030) {
            // 12000030 directly follows 12000026 in the chain. Codes between them reach the final
            // else.
            holder.btn1.setText("拍照");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, TakePhotoActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, TakePhotoActivity.class));
                }
            });
        } else if (order.getBizStatus() == 12000031) {
            holder.btn1.setText("车辆信息完善");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, VehiclePerfectActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, VehiclePerfectActivity.class));
                }
            });
        } else if (order.getBizStatus() == 12000032) {
            holder.btn1.setText("车辆重置成本");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, CarResetActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, CarResetActivity.class));
                }
            });
        } else if (order.getBizStatus() == 12000033) {
            holder.btn1.setText("评估完成");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, EvaluationSuccessActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, EvaluationSuccessActivity.class));
                }
            });
        } else if (order.getBizStatus() == 12000034) {
            holder.btn1.setText("归档");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, ReturnFileActivity.class));
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    PlatformConstans.acpId = order.getAcpId();
                    context.startActivity(new Intent(context, ReturnFileActivity.class));
                }
            });
        } else {
            // Needed because rows are recycled. Without clearing, a row whose status matches no
            // branch would keep the label and listeners of the order it showed before. Clicking it
            // would then open that other order's screen with the wrong acpId.
            holder.btn1.setText("");
            holder.line2.setOnClickListener(null);
            holder.btn1.setOnClickListener(null);
        }

        // The holder's views were updated in place, so returning convertView shows the new
        // content.
        return convertView;
    }

    /**
     * Holds the row's widgets so getView does not search the layout on every bind. One holder is
     * created per inflated row, and the tag keeps it with that row for reuse.
     */
    static class ViewHolder {
        ViewHolder(View view) {
            // Fills every annotated field from the given row view. Each id must exist in
            // item_evalution2, or binding fails while the row is being created.
            ButterKnife.inject(this, view);
        }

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
        @InjectView(R.id.line2)
        LinearLayout line2;
        @InjectView(R.id.btn1)
        Button btn1;
        @InjectView(R.id.edit)
        Button edit;
    }

    /**
     * The eight EvaluationView callbacks below are empty. Progress, messages, detail results and
     * submit outcomes from the presenter are ignored by this list.
     */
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

    /**
     * Called with the HTTP client after a response. The list parsed from the response's "rows" key
     * becomes the result object, and the result is handed back to the caller.
     */
    @Override
    protected DataControlResult responseHanle(DataControlResult dataResult, HttpJSONSynClient client) {
        List<PhoneEvalution> tempList = new ArrayList<>();
        // getList parses the JSON array under "rows" into PhoneEvalution objects. Its return
        // replaces the empty list created on the line above.
        tempList = client.getList(PhoneEvalution.class, "rows");
        dataResult.setResultObject(tempList);
        return dataResult;
    }
}
