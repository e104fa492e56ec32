/*
 * Shows the evaluation records of the user held by MyApplication as a list, and each row offers a
 * button for the record's current processing step. The constructor sets up the base list's
 * request: the URL, the userId parameter and sorting by acp_id. responseHanle turns the server's
 * "rows" array into PhoneEvalution items, and getView fills a recycled row from one item. Tapping
 * a row's line2 area or its button stores the record's acpId in the static PlatformConstans.acpId
 * and opens the activity chosen by the record's bizStatus. The edit button passes the id straight
 * to AddCar1Activity instead, and every EvaluationView callback here is empty.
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
import com.valdafen.evalution.view.listview.EvaluationView;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.http.HttpJSONSynClient;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.ui.base.MyBaseListView;

import java.util.ArrayList;
import java.util.List;

public class ExamEvalutionListView2 extends MyBaseListView<PhoneEvalution> implements EvaluationView{
    /**
     * Request parameters are fixed here, once per view. userId is read when the view is built from
     * the application object, which is cast to MyApplication. sort asks for ordering by acp_id.
     */
    public ExamEvalutionListView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        uiSearchView.setVisibility(GONE);
        setUrl(UrlConstant.EXAM_EVALUTION2);
        putParam("userId", ((MyApplication)MyApplication.getContext()).getPersonInforModel().getUserId());
        putParam("sort", "acp_id");
        // The presenter is given this view as its EvaluationView, so anything it reports arrives
        // at the empty callbacks at the end of the class.
        recordPresenter = new EvaluationListPresenter(this);
    }

    @Override
    protected View getView(int position, View convertView, final ViewGroup parent) {
        // Rows are recycled. A row is inflated, and its ViewHolder stored as the tag, only when
        // convertView is null; otherwise the holder bound earlier is reused. Because of this, each
        // value and listener below must be set on every call, or a recycled row shows the previous
        // record's data.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evalution2, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhoneEvalution order = getItem(position);
        if(order != null) {
            // A photo URL is loaded from the network, with nopicture as the placeholder, only when
            // it is non-null and non-empty. In any other case the placeholder is set directly, so
            // a recycled row does not keep the previous record's image.
            if (order.getVecPhoto() != null && !(order.getVecPhoto().equals(""))) {
                JRSetImage.setNetWorkImage(context, order.getVecPhoto(), holder.item1, R.drawable.nopicture);
            } else {
                holder.item1.setImageResource(R.drawable.nopicture);
            }
            holder.item2.setText(order.getVecTitle());
            // getDealType is checked for null first because the == 1 comparison unboxes it. A
            // dealType of 1 shows the agent name under the 经办人 label. Any other value, or null,
            // shows the contact under 联系人.
            if (order.getDealType() != null && order.getDealType() == 1) {
                holder.name.setText("经办人:" + order.getAgentName());
            } else {
                holder.name.setText("联系人:" + order.getContact());
            }
            holder.tel.setText("联系电话:" + order.getContactTel());
            holder.time.setText("委托时间:" + order.getCreateDate());
        }
        // The edit button passes the record id as an argument to AddCar1Activity.start. The step
        // actions below pass it through the static field instead.
        holder.edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCar1Activity.start(getContext(), order.getAcpId());
            }
        });

        // bizStatus selects the step. Each known code sets the button label and gives line2 and
        // btn1 listeners that open the same activity. For example, 12000021 labels the button 发动机,
        // and both views open Identification3Activity. Branches exist for 12000017 to 12000026 and
        // for 12000030 to 12000034; any other code falls to the final else.
        if(order.getBizStatus() == 12000017) {//车辆检查
            holder.btn1.setText("车辆检查");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (order != null) {
                        // The record id reaches the next screen only through the static
                        // PlatformConstans.acpId, not through the Intent. It is therefore assigned
                        // before startActivity, and after a tap it holds the id of the row tapped
                        // last.
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, CheckCarActivity.class));
                    }
                }
            });
            holder.btn1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (order != null) {
                        PlatformConstans.acpId = order.getAcpId();
                        context.startActivity(new Intent(context, CheckCarActivity.class));
                    }
                }
            });
        } else if(order.getBizStatus() == 12000018) {//估值方法
            holder.btn1.setText("估值方法");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000019) {//骨架检查
            holder.btn1.setText("骨架检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // From this branch on, the listeners skip the order null check that the two
                    // branches above perform, but they set acpId and start the activity in the
                    // same order.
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
        } else if(order.getBizStatus() == 12000020) {//外观与内饰
            holder.btn1.setText("外观与内饰");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000021) {//发动机
            holder.btn1.setText("发动机");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000022) {//底盘检查项目
            holder.btn1.setText("底盘检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000023) {//启动与路试检查
            holder.btn1.setText("启动与路试检查");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000024) {//上装检查项目
            holder.btn1.setText("上装检查项目");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000025) {//技术鉴定结果
            holder.btn1.setText("技术鉴定结果");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000026) {//实体性减值描述
            holder.btn1.setText("实体性减值描述");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000030) {//拍照
            holder.btn1.setText("拍照");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000031) {//车辆信息完善
            holder.btn1.setText("车辆信息完善");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000032) {//车辆重置成本
            holder.btn1.setText("车辆重置成本");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000033) {//评估完成
            // Records marked as completed (12000033) or archived (12000034) still get an action.
            // These open EvaluationSuccessActivity and ReturnFileActivity respectively.
            holder.btn1.setText("评估完成");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if(order.getBizStatus() == 12000034) {//归档
            holder.btn1.setText("归档");
            holder.line2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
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
            // Unmatched codes clear the label and both listeners. Without this, a recycled row
            // would keep the previous record's label and listeners, and a tap would set acpId to
            // that other record and open its step.
            holder.btn1.setText("");
            holder.line2.setOnClickListener(null);
            holder.btn1.setOnClickListener(null);
        }
        return convertView;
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
        @InjectView(R.id.line2)
        LinearLayout line2;
        @InjectView(R.id.btn1)
        Button btn1;
        @InjectView(R.id.edit)
        Button edit;
        ViewHolder(View view) {
            ButterKnife.inject(this,view);
        }
    }

    /**
     * Reads the response's JSON array under the key "rows" into PhoneEvalution objects. It stores
     * that list as the result object of the same dataControlResult and returns it.
     */
    @Override
    protected DataControlResult responseHanle(DataControlResult dataControlResult,
                                              HttpJSONSynClient httpJSONClient) {
        List<PhoneEvalution> list = new ArrayList<PhoneEvalution>();
        list = httpJSONClient.getList(PhoneEvalution.class, "rows");
        dataControlResult.setResultObject(list);
        return dataControlResult;
    }

    /**
     * Holds the presenter built in the constructor, with this view attached as the target of its
     * callbacks.
     */
    EvaluationListPresenter recordPresenter;

    /**
     * Progress requests are ignored, and this view shows no indicator of its own.
     */
    @Override
    public void showProgress(String value) {

    }

    @Override
    public void closeProgress() {

    }

    /**
     * Messages passed in here are dropped without being shown.
     */
    @Override
    public void showMessage(String value) {

    }

    /**
     * Detail objects are discarded. The list's rows come only through responseHanle.
     */
    @Override
    public void getDetails(Object object) {

    }

    @Override
    public void noSuccess() {

    }

    /**
     * This outcome callback does nothing, like noSuccess above, so the text passed to noFail is
     * lost.
     */
    @Override
    public void noFail(String string) {

    }

    @Override
    public void submitSuccess() {

    }

    /**
     * Submit outcomes are ignored as well, and neither this method nor submitSuccess touches the
     * list.
     */
    @Override
    public void submitfailed(String msg) {

    }
}
