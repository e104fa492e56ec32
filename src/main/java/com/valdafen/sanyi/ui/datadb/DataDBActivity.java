package com.valdafen.sanyi.ui.datadb;

import android.os.Bundle;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.ui.trainconter.TrainActivity;
import com.valdafen.sanyi.widget.TemplateTitle;

/**
 * 资料库：浏览主界面“数据更新”存入本地的资料目录和文件，下载并打开 pdf/mp4。
 * TrainActivity 已经是这个浏览器（布局 activity_data_db、DataDBPresenter、DataDBListlAdapter、
 * DownloaderPresenter），这里沿用它，只把标题换成“资料库”。
 */
public class DataDBActivity extends TrainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TemplateTitle) findViewById(R.id.templateTitle)).setTitleText("资料库");
    }
}
