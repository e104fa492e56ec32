/*
 * Shows one advice entry and its replies, and lets the user post a reply. The entry id comes from
 * the intent, and AdviceInfoPresenter is asked for it at start, answering through getInfo and
 * getReplylist. A reply typed into the comment dialog goes to the presenter with the same id, and
 * replySuccess queries the entry again.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.ReplyListlAdapter;
import com.valdafen.sanyi.model.AdviceInfoModel;
import com.valdafen.sanyi.model.ReplyModel;
import com.valdafen.sanyi.presenter.AdviceInfoPresenter;
import com.valdafen.sanyi.presenter.view.AdviceInfoView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.CommentDialog;
import com.valdafen.sanyi.widget.NoScrollListview;
import com.valdafen.sanyi.widget.TemplateTitle;

import java.util.ArrayList;
import java.util.List;

public class AdviceInfoActivity extends BaseActivity implements AdviceInfoView {

    /**
     * Intent key for the entry id; AdviceActivity puts the tapped entry's id under it.
     */
    public static String TID = "tid";

    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.title_text)
    TextView titleText;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.create_person)
    TextView createPerson;
    @InjectView(R.id.reply)
    TextView reply;
    @InjectView(R.id.reply_list)
    NoScrollListview replyList;
    @InjectView(R.id.activity_advice_info)
    LinearLayout activityAdviceInfo;

    List<ReplyModel> replyModels = new ArrayList<>();
    ReplyListlAdapter replyListlAdapter;

    int tid;

    AdviceInfoPresenter adviceInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_info);
        ButterKnife.inject(this);

        adviceInfoPresenter = new AdviceInfoPresenter(this);
        // A missing extra gives 0, and that 0 is still sent as the query id.
        tid = getIntent().getIntExtra(TID, 0);
        adviceInfoPresenter.queryAdviceInfo(tid);

        // The adapter is built on replyModels, which getReplylist refills in place.
        replyListlAdapter = new ReplyListlAdapter(this,replyModels);
        replyList.setAdapter(replyListlAdapter);

    }

    @Override
    public void getInfo(AdviceInfoModel adviceInfoModel) {
        titleText.setText(adviceInfoModel.getTitle());
        time.setText(adviceInfoModel.getAddDate());
        content.setText(adviceInfoModel.getContent());
        createPerson.setText(adviceInfoModel.getAddName());
        // Set only for a positive count; with 0 the view keeps its layout text. A count of 3 gives
        // 3, two spaces, then the reply string.
        if (adviceInfoModel.getReplyCount() > 0)
            reply.setText(adviceInfoModel.getReplyCount() + "  " + getString(R.string.reply));
    }

    @Override
    public void getReplylist(List<ReplyModel> replyModels) {
        this.replyModels.clear();
        this.replyModels.addAll(replyModels);
        replyListlAdapter.notifyDataSetChanged();
    }

    @Override
    public void replySuccess() {
        // Fetches the entry again after a reply, so getInfo refreshes the texts and the reply
        // count.
        adviceInfoPresenter.queryAdviceInfo(tid);
    }

    @OnClick(R.id.reply)
    void ReplyOnClick() {
        CommentDialog.showDialog(this, new CommentDialog.CommentListener() {
            @Override
            public void comment(String comment) {
                // The dialog's text goes to the presenter together with this screen's entry id.
                adviceInfoPresenter.reply(tid,comment);
            }
        });
    }
}
