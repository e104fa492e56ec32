/*
 * Lets the user write an advice entry with a title and content and submit it to the forum whose id
 * came in the launching intent. On submit it shows a progress indicator and passes the text to
 * AdviceBiz. Each callback closes the progress, then either shows a success dialog that finishes
 * the activity, a failure message, or the no-network handling.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.biz.AdviceBiz;
import com.valdafen.sanyi.common.utils.DataControlResult;
import com.valdafen.sanyi.listener.NetRequestCall;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.widget.TemplateTitle;

public class AddAdviceActivity extends BaseActivity {

    /**
     * Intent key for the forum id; AdviceActivity sends the id under this key.
     */
    public static final String FORUMID = "forumId";

    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.message_title)
    EditText messageTitle;
    @InjectView(R.id.message_content)
    EditText messageContent;
    @InjectView(R.id.issued_advice)
    LinearLayout issuedAdvice;
    int forumId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advice);
        ButterKnife.inject(this);
        // Defaults to 0 when the extra is missing, and that 0 is passed to the request as is.
        forumId = getIntent().getIntExtra(FORUMID, 0);
    }


    @OnClick(R.id.issued_advice)
    void issuedAdvice() {
        showProgress(getString(R.string.string_load_ing));
        // Concatenating with an empty string turns each Editable into a String, giving an empty
        // string for an empty field.
        AdviceBiz.issuedAdvice("" + messageTitle.getText(), "" + messageContent.getText(), forumId, new NetRequestCall() {
            @Override
            public void success(DataControlResult dataControlResult) {
                // Every callback path closes the progress before anything else, so the indicator
                // opened above is taken down on success, failure and no network alike.
                closeProgress();
                showAlertDialog(getString(R.string.hint),
                        getString(R.string.submit_success_wait_for),
                        getString(R.string.general_confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's confirm button is the only path in this class that
                                // closes the screen after a successful submit.
                                finish();
                            }
                        },
                        null, null);
            }

            @Override
            public void failed(String errorMsg) {
                closeProgress();
                showMessage(getString(R.string.submit_fail));
            }

            @Override
            public void onNetwork(String errorMsg) {
                closeProgress();
                noNetwork();
            }
        });
    }
}
