/*
 * Shows one note on screen. onCreate inflates the note layout and binds its views through
 * ButterKnife. When the starting intent carries a serialized RecordModel under KEYID, its course
 * name becomes the title and its content becomes the body text.
 */
package com.valdafen.sanyi.ui.trainconter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.RecordModel;
import com.jruilibrary.widget.TemplateTitleBar;

public class NoteInfoActivity extends Activity {
    public static final String KEYID2 = "keyId2";
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.titles)
    TextView titles;
    @InjectView(R.id.titleImg)
    TemplateTitleBar titleImg;
    public static final String KEYID = "keyId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_info);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        if (intent.getSerializableExtra(KEYID) != null) {
            RecordModel recordModel = (RecordModel) intent.getSerializableExtra(KEYID);
            // Concatenating with an empty string renders a null course name as the text "null";
            // the content line below does the same.
            titles.setText("" + recordModel.getCourseName());
            content.setText("\t\t" + recordModel.getContent());
        }
    }

}
