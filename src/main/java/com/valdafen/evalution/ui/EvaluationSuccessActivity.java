/*
 * Shows the result of a vehicle evaluation: the assessed price, an image, and a one-row grid of
 * similar cars, with share, back, submit and return actions. onCreate inflates the layout, binds
 * views and asks the presenter to load data, which comes back through getSuccess or getFail.
 * getSuccess stores the result in evaluationSucces, and the share action reads its title from
 * there. onActivityResult passes results on to the share SDK so its flow can finish.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jrfunclibrary.base.activity.BaseFormActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.SameCarAdapter;
import com.valdafen.evalution.constans.PlatformConstans;
import com.valdafen.evalution.model.EvaluationSuccess;
import com.valdafen.evalution.model.SameCarEntity;
import com.valdafen.evalution.presenter.EvaluationSUccessPresenter;
import com.valdafen.evalution.view.listview.EvaluationSuccessView;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.jruilibrary.widget.TemplateTitleBar;
import com.sh.zsh.code.umeng_sdk.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 评估成功界面
 */
public class EvaluationSuccessActivity extends BaseFormActivity implements EvaluationSuccessView {
	@InjectView(R.id.bar)
	TemplateTitleBar bar;
	@InjectView(R.id.price)
	TextView price;
	@InjectView(R.id.img)
	ImageView img;
	@InjectView(R.id.returnResetBtn)
	Button returnResetBtn;
	@InjectView(R.id.backBtn)
	Button backBtn;
	@InjectView(R.id.subBtn)
	Button subBtn;

	/**
	 * Replaced by each non-null result in getSuccess; until then the share action reads this
	 * initial instance, whose title is checked for null.
	 */
	EvaluationSuccess evaluationSucces = new EvaluationSuccess();
	List<SameCarEntity> sameCarEntities = new ArrayList<>();
	/**
	 * Created in onCreate only after views are bound, because getSuccess writes into the bound
	 * views.
	 */
	EvaluationSUccessPresenter presenter;
	SameCarAdapter sameCarAdapter;
	@InjectView(R.id.gridview)
	GridView gridview;

	@InjectView(R.id.no_data)
	TextView noData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evalution_success_layout);
		// Must follow setContentView so the ids exist; before it every @InjectView field is null.
		ButterKnife.inject(this);
		presenter = new EvaluationSUccessPresenter(this);
		presenter.get();
		bar.setMoreTextContextAction("分享", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Built from the configured root URL plus PlatformConstans.acpId, the same id that
				// subBtn passes to WebViewActivity.
				String shape_URL = SystemConfig.get("sys.url.root")+"/appraiser/pmEvaVehicleDetailQcrode.action?&keyId=" + PlatformConstans.acpId;
				// A null title gives an empty share title; otherwise the car title is put in front
				// of the fixed suffix.
				if (evaluationSucces.getTitle() != null) {
					ShareDialog.getInstance(EvaluationSuccessActivity.this, null, evaluationSucces.getTitle() + "车辆评估信息", shape_URL, "二手商用车评估结果").showDialog();
				} else {
					ShareDialog.getInstance(EvaluationSuccessActivity.this, null, "", shape_URL, "二手商用车评估结果").showDialog();
				}

			}
		});

	}

	@Override
	public void getSuccess(EvaluationSuccess en) {
		// A null result is ignored: nothing on screen changes and the earlier evaluationSucces
		// stays.
		if (en != null) {
			this.evaluationSucces = en;
			price.setText(en.getAssAmount() + "");
			// The image path from the result is relative, so it is joined to the root URL with a
			// slash.
			String url = SystemConfig.get("sys.url.root") +  "/" + en.getImgUrl();
			Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
			// A null or empty list shows the noData text and leaves the grid as it was.
			if (en.getSameCarEntities() != null && en.getSameCarEntities().size() > 0) {
				noData.setVisibility(View.GONE);
				int size = en.getSameCarEntities().size();
				// A dp value; it is turned into pixels with the display density below.
				int columnWidthDp = 170;

				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				float density = dm.density;
				// Total width is one column width per car plus the 15 px spacing between columns; for
				// example, 3 cars at density 2.0 give 3 × 170 × 2 + 2 × 15 = 1050 px and 340 px per column.
				int gridWidth = (int) (size * columnWidthDp * density) + (size - 1) * 15;
				// The cast truncates, e.g. 170 × 1.33 = 226.1 gives 226 px.
				int columnWidth = (int) (columnWidthDp * density);

				// 每列固定宽度，整个 GridView 横向排成一行
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
				gridview.setLayoutParams(params);// 重点
				gridview.setColumnWidth(columnWidth);// 重点
				// This 15 px must match the 15 used in gridWidth, or the grid width and its
				// columns disagree.
				gridview.setHorizontalSpacing(15); // 间距
				// NO_STRETCH keeps each column at exactly columnWidth, and numColumns = size
				// puts every car in a single row.
				gridview.setStretchMode(GridView.NO_STRETCH);
				gridview.setNumColumns(size);

				sameCarAdapter = new SameCarAdapter(this, en.getSameCarEntities());
				gridview.setAdapter(sameCarAdapter);
			} else {
				noData.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Failures are not shown; the screen keeps whatever it already displays.
	 */
	@Override
	public void getFail(String errorMsg) {
	}

	@OnClick({ R.id.backBtn, R.id.subBtn, R.id.returnResetBtn })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.backBtn:
			// backBtn finishes before opening CarResetActivity, returnResetBtn finishes after
			// opening ReturnFileActivity, and subBtn leaves this screen open under
			// WebViewActivity.
			finish();
			startActivity(new Intent(this,CarResetActivity.class));
			break;
		case R.id.subBtn:
			Intent intent = new Intent(this, WebViewActivity.class);
		    intent.putExtra("acpId", PlatformConstans.acpId);
			startActivity(intent);
			break;
		case R.id.returnResetBtn:
			startActivity(new Intent(this, ReturnFileActivity.class));
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without this, the share SDK would not receive the result of the screen it opened.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

}
