/*
 * Shows one course as a picture header with name, level and exam button, above three tabs
 * (content, materials, notes) that share a single frame. start passes the course key as an extra,
 * and onCreate asks CurriculumInfoPresenter for the course. The presenter answers through
 * getCurriculum, which fills the header, sets the favourite action and builds the three tab
 * fragments. Afterwards the radio group swaps fragments by index and toggles the header.
 * addCollect and delectCollect flip the favourite icon and its action once the presenter confirms
 * a change.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.CurriculumModel;
import com.valdafen.sanyi.model.RecordModel;
import com.valdafen.sanyi.presenter.CurriculumInfoPresenter;
import com.valdafen.sanyi.presenter.view.CurriculumInfoView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.examination.ExercisesActivity;
import com.valdafen.sanyi.ui.trainconter.fragment.ContentFragment;
import com.valdafen.sanyi.ui.trainconter.fragment.MaterialFragment;
import com.valdafen.sanyi.ui.trainconter.fragment.NoteListFragment;
import com.jruilibrary.widget.TemplateTitleBar;

import java.util.ArrayList;
import java.util.List;

public class CurriculumInfoActivity extends BaseActivity implements CurriculumInfoView, RadioGroup.OnCheckedChangeListener {
    /**
     * Intent extra name that carries the course key from start to onCreate.
     */
    private static final String KEY_INFO = "key_info";
    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.radio_group)
    RadioGroup radioGroup;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.titleshow)
    TextView titleshow;
    @InjectView(R.id.level)
    TextView level;
    @InjectView(R.id.examin)
    Button examin;
    @InjectView(R.id.show)
    LinearLayout show;
    @InjectView(R.id.file_name)
    FrameLayout fileName;
    @InjectView(R.id.r1)
    RadioButton r1;
    @InjectView(R.id.r2)
    RadioButton r2;
    @InjectView(R.id.r3)
    RadioButton r3;
    @InjectView(R.id.framget)
    FrameLayout framget;
    @InjectView(R.id.activity_material_design)
    LinearLayout activityMaterialDesign;
    CurriculumInfoPresenter curriculumInfoPresenter;
    /**
     * Positions 0, 1 and 2 match tabs r1, r2 and r3 in onCheckedChanged. The list stays empty
     * until getCurriculum fills it.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Course key from the intent, sent with every add or remove favourite request.
     */
    int keyId = 0;
    /**
     * Course id from the loaded model. It stays 0 until getCurriculum runs, and the exam button
     * passes it on.
     */
    int courseId = 0;
    String coursename = "";

    public static void start(Context context, int keyid) {
        Intent starter = new Intent(context, CurriculumInfoActivity.class);
        starter.putExtra(KEY_INFO, keyid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_info);
        ButterKnife.inject(this);
        // Registered before any data arrives; the size check in addFragment keeps a tab change at
        // that point harmless.
        radioGroup.setOnCheckedChangeListener(this);
        curriculumInfoPresenter = new CurriculumInfoPresenter(this);
        // A missing extra yields 0, both for this query and for keyId below.
        curriculumInfoPresenter.queryCurriculumInfo(getIntent().getIntExtra(KEY_INFO, 0));
        keyId = getIntent().getIntExtra(KEY_INFO, 0);
    }

    @Override
    public void getCurriculum(CurriculumModel curriculumModel) {
        courseId = curriculumModel.getCourseId();
        coursename = curriculumModel.getCourseName();
        titleshow.setText(curriculumModel.getCourseName());
        level.setText("适应等级：" + curriculumModel.getLevelName());
        //image
        WindowManager wm = getWindowManager();
        final int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getWidth() / 4 * 3;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        // Picture height is three quarters of the screen width, divided first. For a 1080 px wide
        // screen, 1080 / 4 = 270, times 3 = 810 px. Because the remainder is dropped before
        // multiplying, a width of 1082 also gives 810.
        params.height = wm.getDefaultDisplay().getWidth() / 4 * 3;
        image.setLayoutParams(params);
        // An empty URL uses the bundled default picture instead of a network load.
        if (!curriculumModel.getIconUrl().equals("")) {
            JRSetImage.setNetWorkImage(this, curriculumModel.getIconUrl(), image, 0);
        } else {
            image.setImageResource(R.drawable.morentupian);
        }
        // Multiplying by gray scales every colour channel of the picture down, darkening the whole
        // header image.
        image.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        // The title stays empty while the picture header is visible; tabs r2 and r3 show the
        // course name in its place.
        bar.setTitleText("");
        // A value of 1 shows the collect1 icon, and a tap on it asks to remove the favourite. Any
        // other value shows collections_icon, and a tap asks to add it.
        if (curriculumModel.getIsCollect() == 1) {
            bar.setMoreImgAction(R.drawable.collect1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curriculumInfoPresenter.delectCollectInfo(keyId);
                }
            });
        } else {
            bar.setMoreImgAction(R.drawable.collections_icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curriculumInfoPresenter.addCollectInfo(keyId);
                }
            });
        }
        // Order matters because onCheckedChanged picks fragments by position: content first, then
        // materials, then notes.
        fragments.add(ContentFragment.newInstance(curriculumModel.getRemark(), curriculumModel.getCourseId()));
        fragments.add(MaterialFragment.newInstance(curriculumModel.getBooksModels()));
        fragments.add(NoteListFragment.newInstance(curriculumModel.getRecordModels(),
                curriculumModel.getCourseId(), curriculumModel.getCourseName()));
        // The content fragment is shown first, as tab r1 (checked in the layout) with the header.
        addFragment(0);
    }

    @Override
    public void addCollect() {
        // Runs after the presenter confirms the add. Icon and action swap together, so the next
        // tap removes the favourite.
        setToastMessage("收藏成功", Toast.LENGTH_SHORT);
        bar.setMoreImgAction(R.drawable.collect1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curriculumInfoPresenter.delectCollectInfo(keyId);
            }
        });
    }

    @Override
    public void delectCollect() {
        // Mirror of addCollect: after a confirmed removal, the next tap adds the favourite back.
        setToastMessage("取消收藏成功", Toast.LENGTH_SHORT);
        bar.setMoreImgAction(R.drawable.collections_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curriculumInfoPresenter.addCollectInfo(keyId);
            }
        });
    }

    @Override
    public void refresh(RecordModel recordModel) {

    }

    private void addFragment(int count) {
        // The bounds check makes an out-of-range index a no-op, such as a tab picked before
        // getCurriculum has filled the list.
        if (fragments != null && count < fragments.size()) {
            // replace removes whatever fragment the frame holds before adding the chosen one, so
            // only one tab's fragment is attached at a time.
            getSupportFragmentManager().beginTransaction().replace(R.id.framget, fragments.get(count)).commit();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // The checked id matches at most one of the three branches. r1 restores the picture header
        // and a transparent bar without a title.
        if (i == R.id.r1) {
            addFragment(0);
            image.setVisibility(View.VISIBLE);
            show.setVisibility(View.VISIBLE);
            bar.setBackgroundColor(Color.TRANSPARENT);
            bar.setTitleText("");
        }
        // r2 and r3 hide the picture header and give the bar the solid primary colour with the
        // course name as its title.
        if (i == R.id.r2) {
            addFragment(1);
            image.setVisibility(View.GONE);
            show.setVisibility(View.GONE);
            bar.setBackgroundResource(R.color.colorPrimary);
            bar.setTitleText(coursename);
        }
        if (i == R.id.r3) {
            addFragment(2);
            image.setVisibility(View.GONE);
            show.setVisibility(View.GONE);
            bar.setBackgroundResource(R.color.colorPrimary);
            bar.setTitleText(coursename);
        }
    }

    @OnClick(R.id.examin)
    public void onViewClicked() {
        Intent intent = new Intent(this, ExercisesActivity.class);
        // The course id is passed to the exercises screen under the "key" extra.
        intent.putExtra("key", courseId);
        startActivity(intent);
    }
}
