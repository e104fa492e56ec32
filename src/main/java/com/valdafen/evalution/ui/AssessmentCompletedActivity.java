/*
 * Shows a title bar, an image and a button once an assessment is complete.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class AssessmentCompletedActivity extends AppCompatActivity {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_completed);
        // Must come after setContentView, because the required view lookups need the layout's ids
        // to exist; after this the button click reaches onViewClicked.
        ButterKnife.inject(this);
    }

    /**
     * Opens ReturnFileActivity without calling finish, so this screen stays on the back stack.
     */
    @OnClick(R.id.button)
    public void onViewClicked() {
        Intent intent = new Intent(this, ReturnFileActivity.class);
        startActivity(intent);
    }
}
