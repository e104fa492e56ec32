/*
 * Replacement-cost screen: it shows an input and a button, and the button opens
 * AssessmentCompletedActivity.
 */
package com.valdafen.evalution.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.valdafen.cmp.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class VehicleReplacementCostActivity extends AppCompatActivity {

    @InjectView(R.id.bar)
    TemplateTitleBar bar;
    @InjectView(R.id.resetCost)
    EditText resetCost;
    @InjectView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_replacement_cost);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // The intent carries no extras, and this screen is not finished, so going back returns to
        // it.
        Intent intent = new Intent(this, AssessmentCompletedActivity.class);
        startActivity(intent);
    }
}
