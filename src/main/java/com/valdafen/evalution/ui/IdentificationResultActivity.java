/*
 * Shows the result of an identification assessment and lets the user go back a step or submit it.
 * onCreate injects the views, then creates a ResultPresenter with this activity as its ResultView
 * and asks it for the result. The result comes back through getSuccess, which fills the three text
 * fields. The next button asks the presenter to submit, and submitSuccessshow then moves on to the
 * impairment screen.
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
import com.valdafen.evalution.model.AssResult;
import com.valdafen.evalution.presenter.ResultPresenter;
import com.valdafen.evalution.view.listview.ResultView;
import com.jruilibrary.widget.TemplateTitleBar;

public class IdentificationResultActivity extends BaseFormActivity implements ResultView{
    @InjectView(R.id.backBtn)
    Button backBtn;
    @InjectView(R.id.nextBtn)
    Button nextBtn;
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.totalCount)
    TextView totalCount;
    @InjectView(R.id.totalLevelName)
    TextView totalLevelName;
    @InjectView(R.id.techRate)
    TextView techRate;

    ResultPresenter resultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identification_result_layout);
        // Injection must follow setContentView, because every bound id must already be in the
        // inflated layout.
        ButterKnife.inject(this);
        resultPresenter = new ResultPresenter(this);
        resultPresenter.get();
        initView();

    }

    void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.backBtn, R.id.nextBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                // The back button returns to the previous step by starting Identification6Activity
                // afresh, while finish removes this screen from the stack.
                startActivity(new Intent(IdentificationResultActivity.this, Identification6Activity.class));
                break;
            case R.id.nextBtn:
                resultPresenter.submitselect();
                break;
        }
    }

    @Override
    public void getSuccess(AssResult en) {
        if (en != null) {
            totalCount.setText("" + en.getTotalCount());
            totalLevelName.setText("" + en.getTotalLevelName());
            // The rate is a fraction scaled to a whole percent by truncation: 0.876 becomes 87.6
            // and shows as "87%".
            techRate.setText(new Double(en.getTechRate() * 100).intValue() + "%");
        }
    }

    @Override
    public void getFail(String msg) {

    }

    @Override
    public void submitSuccessshow() {
        showMessage("保存成功", true);
        startActivity(new Intent(IdentificationResultActivity.this, SubstantialImpairmentActivity.class));
        finish();
    }

    @Override
    public void submitFail() {

    }
}
