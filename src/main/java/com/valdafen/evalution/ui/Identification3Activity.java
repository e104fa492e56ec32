/*
 * Third step of a vehicle assessment form, covering the engine section. On creation it binds the
 * views, creates an IdentificationCarPresenter and asks it for the saved assessment. The presenter
 * answers through getCarSuccess, which fills the form from the engine record. The submit button
 * turns the form into an AssCheckEngine3, checks the three repair counts and passes it to the
 * presenter. The presenter answers through subSuccess3 or subFail3. The shared field en3 holds the
 * latest engine record and decides both whether a submit updates an existing record and whether
 * the user may move on.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.AssCheck;
import com.valdafen.evalution.model.AssCheckCab2;
import com.valdafen.evalution.model.AssCheckChassis4;
import com.valdafen.evalution.model.AssCheckDevice6;
import com.valdafen.evalution.model.AssCheckEngine3;
import com.valdafen.evalution.model.AssCheckFrame1;
import com.valdafen.evalution.model.AssCheckRoad5;
import com.valdafen.evalution.model.PhoneEvalution;
import com.valdafen.evalution.presenter.IdentificationCarPresenter;
import com.valdafen.evalution.view.listview.IdentificationCarView;
import com.valdafen.sanyi.widget.FormValueSpinner;
import com.valdafen.sanyi.widget.FormValueSpinner3;
import com.valdafen.sanyi.widget.FormValueSpinner5;
import com.jruilibrary.form.layout.ShFormLayout;
import com.jruilibrary.widget.TemplateTitleBar;

public class Identification3Activity extends BaseFormActivity implements
		IdentificationCarView {
	@InjectView(R.id.engineLevel)
	TextView engineLevel;
	@InjectView(R.id.frameCoe3)
	TextView frameCoe3;
	@InjectView(R.id.totalDec3)
	TextView totalDec3;
	@InjectView(R.id.score3)
	TextView score3;
	@InjectView(R.id.lin3)
	ShFormLayout lin3;
	@InjectView(R.id.bar)
	TemplateTitleBar bar;
	@InjectView(R.id.title3)
	TextView title3;
	@InjectView(R.id.checkItem40)
	FormValueSpinner3 checkItem40;
	@InjectView(R.id.checkItem41)
	FormValueSpinner checkItem41;
	@InjectView(R.id.checkItem42)
	FormValueSpinner3 checkItem42;
	@InjectView(R.id.checkItem43)
	FormValueSpinner3 checkItem43;
	@InjectView(R.id.checkItem44)
	FormValueSpinner checkItem44;
	@InjectView(R.id.checkItem45)
	FormValueSpinner checkItem45;
	@InjectView(R.id.checkItem46)
	EditText checkItem46;
	@InjectView(R.id.checkItem47)
	EditText checkItem47;
	@InjectView(R.id.checkItem48)
	EditText checkItem48;
	@InjectView(R.id.checkItem49)
	FormValueSpinner5 checkItem49;
	@InjectView(R.id.defectDes3)
	EditText defectDes3;
	@InjectView(R.id.backBtn)
	Button backBtn;
	@InjectView(R.id.sub3)
	Button sub3;
	@InjectView(R.id.nextBtn)
	Button nextBtn;

	private PhoneEvalution eva = new PhoneEvalution();
	AssCheckFrame1 en1 = new AssCheckFrame1();
	AssCheckCab2 en2 = new AssCheckCab2();
	/**
	 * Starts as an empty record, so its ceId is 0. getCarSuccess can replace it with null, and
	 * subSuccess3 replaces it with the server's copy.
	 */
	AssCheckEngine3 en3 = new AssCheckEngine3();
	AssCheckChassis4 en4 = new AssCheckChassis4();
	AssCheckRoad5 en5 = new AssCheckRoad5();
	AssCheckDevice6 en6 = new AssCheckDevice6();
	IdentificationCarPresenter carPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views must be injected before getEntity runs, because its callback writes straight
		// into them.
		setContentView(R.layout.activity_identification3);
		ButterKnife.inject(this);
		initFormInjection();
		carPresenter = new IdentificationCarPresenter(this);
		carPresenter.getEntity();
	}

	@Override
	public void subSuccess1(AssCheckFrame1 en) {

	}

	@Override
	public void subFail1(String message) {

	}

	@Override
	public void subSuccess2(AssCheckCab2 en) {

	}

	@Override
	public void subFail2(String message) {

	}

	/**
	 * A null result leaves en3 and the labels untouched. If getEngineCount returns 85, frameCoe3
	 * shows "85" and score3 shows "85分". Storing en3 here means a later submit carries this
	 * record's ceId.
	 */
	@Override
	public void subSuccess3(AssCheckEngine3 en) {
		if (en != null) {
			this.en3 = en;
			engineLevel.setText(en.getLevelName());
			totalDec3.setText("" + en.getTotalDec4());
			frameCoe3.setText("" + en.getEngineCount());
			score3.setText(en.getEngineCount() + "分");
		}

	}

	@Override
	public void subFail3(String message) {
		showMessage(message);
	}

	@Override
	public void subSuccess4(AssCheckChassis4 en) {

	}

	@Override
	public void subFail4(String message) {

	}

	@Override
	public void subSuccess5(AssCheckRoad5 en) {

	}

	@Override
	public void subFail5(String message) {

	}

	@Override
	public void subSuccess6(AssCheckDevice6 en) {

	}

	@Override
	public void subFail6(String message) {

	}

	@Override
	public void nextSuccess() {

	}

	@Override
	public void nextFail() {

	}

	@Override
	public void getCarSuccess(AssCheck en) {
		// When the assessment has no engine part, en3 becomes null and the next button is blocked
		// until the user submits.
		en3 = en.getEntity3();
		if (en3 != null) {
			// objectToForm copies the record into the injected form views. The defect text and the
			// score label are then set separately.
			objectToForm(en3);
			defectDes3.setText(en3.getDefectDes4());
			score3.setText(en3.getEngineCount() + "分");
		}
	}

	@Override
	public void getCarFail() {

	}

	@OnClick({ R.id.backBtn, R.id.nextBtn, R.id.sub3 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.backBtn:
			startActivity(new Intent(Identification3Activity.this,
					Identification2Activity.class));
			finish();
			break;
		case R.id.nextBtn:
			// en3 is null only after getCarSuccess found no engine part and nothing has been
			// submitted since. Otherwise the user moves on to step four, and this screen closes.
			if (en3 != null) {
				startActivity(new Intent(Identification3Activity.this,
						Identification4Activity.class));
				finish();
			} else {
				showMessage("请提交表单");
			}

			break;
		case R.id.sub3:
			// A ceId of 0 marks a new record. A nonzero ceId taken from en3 makes the submission
			// replace that earlier record.
			int a3 = 0;
			if (en3 != null && en3.getCeId() != 0) {// 表单已经提交的，就是本次操作是修改之前提交的表单
				a3 = en3.getCeId();
			}
			// A null result means the form check failed, and nothing is sent.
			AssCheckEngine3 ensubmit = formToObjectAndCheck(AssCheckEngine3.class);
			if (ensubmit != null) {
				ensubmit.setCeId(a3);
				ensubmit.setDefectDes4(defectDes3.getText().toString());
				// Links the record to the current assessment through the shared constant.
				ensubmit.setAcpId(PlatformConstans.acpId);
				if (checkParam3(ensubmit)) {
					carPresenter.sub3(ensubmit);
				}

			}
			break;
		}
	}

	/**
	 * Checks the minor, medium and major repair counts in that order, stopping at the first one
	 * above 10 and showing its message. Exactly 10 passes. For example, counts of 3, 12 and 15
	 * show only the medium-repair message and return false.
	 */
	public boolean checkParam3(AssCheckEngine3 en) {
		boolean result = false;

		if (en.getCheckItem46() > 10) {
			showMessage("小修次数最大值不能超过10");
		} else if (en.getCheckItem47() > 10) {
			showMessage("中修次数最大值不能超过10");
		} else if (en.getCheckItem48() > 10) {
			showMessage("大修次数最大值不能超过10");
		} else {
			result = true;
		}
		return result;
	}
}
