/*
 * Shows exam evaluations as three tabbed pages in a pager, chooses the opening page from an intent
 * extra, and lets the title bar's plus icon open the add screen. In onCreate the views must be
 * bound first. Then initData builds the titles and fragments, and only after that does initViews
 * pass both lists to the adapter. Coming back from the add screen always returns the pager to the
 * first page.
 */
package com.valdafen.evalution.evalutionexam;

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
import com.valdafen.evalution.evalutionexam.fragment.ExamEvalutionFragment1;
import com.valdafen.evalution.evalutionexam.fragment.ExamEvalutionFragment2;
import com.valdafen.evalution.evalutionexam.fragment.ExamEvalutionFragment3;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ExamEvalutionListActicity extends BaseActivity {
    @InjectView(R.id.template)
    TemplateTitleBar template;
    private List<String> list;
    private NoScrollViewPager pager;
    private List<Fragment> fragments;
    private TabLayout tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examevalution_list);
        // Must follow setContentView, since binding searches the inflated layout for the template
        // id.
        ButterKnife.inject(this);
        // Must run before initViews, or the adapter would be built with null lists.
        initData();
        initViews();
        Intent intent = getIntent();

        // The null check comes first so equals is never called on a missing extra. The value
        // "guidang" opens index 2 (third page), "add" opens index 0, and any other value keeps the
        // pager's default page.
        if (intent.getStringExtra("guidang") != null) {
            if (intent.getStringExtra("guidang").equals("guidang")) {
                pager.setCurrentItem(2);
            } else if (intent.getStringExtra("guidang").equals("add")) {
                pager.setCurrentItem(0);
            }
        }
        template.setMoreImgAction(R.drawable.plus_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ExamEvalutionListActicity.this, ExamAddCar1Activity.class);
                // The code 10010 is matched in onActivityResult.
                startActivityForResult(intent, 10010);
            }
        });
    }


    private void initViews() {
        pager = (NoScrollViewPager) findViewById(R.id.pager);
        tab = (TabLayout) findViewById(R.id.tab);
        pager.setAdapter(new MyAdapter(getSupportFragmentManager(),list,fragments));
        tab.setupWithViewPager(pager);
    }

    private void initData() {
        list = new ArrayList<>();
        // Titles and fragments are added in the same order, so title i belongs with fragment i.
        list.add(String.format("待受理"));
        list.add(String.format("评估中"));
        list.add(String.format("已完成"));

        fragments = new ArrayList<>();

        ExamEvalutionFragment1 evalutionFragment1 = new ExamEvalutionFragment1();
        fragments.add(evalutionFragment1);

        ExamEvalutionFragment2 evalutionFragment2 = new ExamEvalutionFragment2();
        fragments.add(evalutionFragment2);

        ExamEvalutionFragment3 evalutionFragment3 = new ExamEvalutionFragment3();
        fragments.add(evalutionFragment3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so a cancelled add screen still resets the pager to the
        // first page.
        if (requestCode == 10010) {
            pager.setCurrentItem(0);
        }
    }
}
