/*
 * Hosts three tabs of evaluation lists, titled pending, in progress and completed. onCreate binds
 * the title bar, then initData builds the titles and fragments before initViews gives both lists
 * to MyAdapter and links the pager to the tab strip. An optional "guidang" extra picks the
 * starting tab. The plus button opens AddCar1Activity with request code 10010, and any return from
 * it switches back to the first tab.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jrfunclibrary.base.activity.BaseActivity;
import com.valdafen.cmp.R;
import com.valdafen.evalution.adapter.MyAdapter;
import com.valdafen.evalution.constans.NoScrollViewPager;
import com.valdafen.evalution.fragment.EvalutionFragment1;
import com.valdafen.evalution.fragment.EvalutionFragment2;
import com.valdafen.evalution.fragment.EvalutionFragment3;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class EvalutionListActicity extends BaseActivity {
	private TabLayout tab;
	private NoScrollViewPager pager;
	private List<String> list;
	/**
	 * Filled in the same order as list, so title i goes with fragment i.
	 */
	private List<Fragment> fragments;
    @InjectView(R.id.template)
    TemplateTitleBar template;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evalution_list);
        ButterKnife.inject(this);
		initData();
		initViews();
		Intent intent = getIntent();
		// "guidang" opens the completed tab (index 2) and "add" the first; any other value, or no
		// extra, leaves the pager where it is.
		if (intent.getStringExtra("guidang")!=null){
			if (intent.getStringExtra("guidang").equals("guidang")){
				pager.setCurrentItem(2);
			}else if (intent.getStringExtra("guidang").equals("add")){
				pager.setCurrentItem(0);
			}
		}
		template.setMoreImgAction(R.drawable.plus_icon, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent=new Intent(EvalutionListActicity.this,AddCar1Activity.class);
				startActivityForResult(intent,10010);
			}
		});


	}

	/**
	 * 初始化控件的方法！！
	 */
	private void initViews() {
		pager = (NoScrollViewPager) findViewById(R.id.pager);
		tab = (TabLayout) findViewById(R.id.tab);
		pager.setAdapter(new MyAdapter(getSupportFragmentManager(), list, fragments));
		// Called after the adapter is set, so the tabs are built from the adapter's pages.
		tab.setupWithViewPager(pager);
	}

	/**
	 * 填入数据的方法！
	 */
	private void initData() {
		list = new ArrayList<>();
		list.add(String.format("待受理"));
		list.add(String.format("评估中"));
		list.add(String.format("已完成"));
		fragments = new ArrayList<>();
		EvalutionFragment1 fragment1 = new EvalutionFragment1();
        fragments.add(fragment1);
		EvalutionFragment2 fragment2 = new EvalutionFragment2();
		fragments.add(fragment2);
		EvalutionFragment3 fragment3 = new EvalutionFragment3();
		fragments.add(fragment3);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			// Reacts to any result code, including a cancel, from AddCar1Activity.
			case 10010:
				pager.setCurrentItem(0);
				break;
		}
	}
}
