/*
 * Home screen with a title bar, a rotating banner and a four-entry grid that opens the product,
 * data, training and notification screens. On creation it binds and sets up the views, creates
 * MainPresenter and asks it for the data version. It then copies cookies from the persistent
 * cookie store into the app-wide cookie store by name and value. The presenter drives a data
 * refresh through needUpateData, updateData and setUpdateProgress: the user confirms, a progress
 * dialog appears, and at 100 the new data version is recorded and the dialog closes a second
 * later.
 */
package com.valdafen.sanyi.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jereibaselibrary.application.JrApp;
import com.jereibaselibrary.netowrk.cookie.CookieJarImpl;
import com.jereibaselibrary.netowrk.cookie.PersistentCookieStore;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.GridViewAdapter;
import com.valdafen.sanyi.presenter.MainPresenter;
import com.valdafen.sanyi.presenter.view.MainView;
import com.valdafen.sanyi.ui.base.BaseActivity;
import com.valdafen.sanyi.ui.datadb.DataDBActivity;
import com.valdafen.sanyi.ui.noifi.NotificationCenterActivity;
import com.valdafen.sanyi.ui.productconter.ProductCenterSelectActivity;
import com.valdafen.sanyi.ui.trainconter.TrainActivity;
import com.valdafen.sanyi.widget.TemplateTitle;
import com.veltatia.circleviewpager.widget.CycleView;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Cookie;

public class MainActivity extends BaseActivity implements MainView {
    @InjectView(R.id.templateTitle)
    TemplateTitle templateTitle;
    @InjectView(R.id.cycleView)
    CycleView cycleView;
    @InjectView(R.id.gridview_home)
    GridView gridviewHome;
    GridViewAdapter gridViewAdapter;
    @InjectView(R.id.activity_main)
    LinearLayout activityMain;
    //下载dialog
    private Dialog downloadDialog;
    /**
     * This field and downloadDialog are set by showUpdateDialog and read by setUpdateProgress and
     * its timer, so a progress update needs that dialog to have been shown first.
     */
    ProgressBar mProgress;

    MainPresenter mainPresenter;
    CookieJarImpl cookieJarImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        initView();
        mainPresenter = new MainPresenter(this);
        mainPresenter.getDataVersion();
        // Cookies saved by the persistent store are loaded into JrApp.cookieStore each time this
        // screen is created, keyed by cookie name.
        cookieJarImpl = new CookieJarImpl(new PersistentCookieStore(JrApp.getContext()));
        List<Cookie> cookies = cookieJarImpl.getCookieStore().getCookies();
        for (Cookie cookie : cookies) {
            JrApp.cookieStore.put(cookie.name(), cookie.value());
        }
    }

    void initView() {
        templateTitle.setMoreImg(R.drawable.product_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, TrainSelectActivity.class));

            }
        });
        initGridView();
        setBannerImage();
    }

    void initGridView() {
        gridViewAdapter = new GridViewAdapter(this);
        gridviewHome.setAdapter(gridViewAdapter);
        gridviewHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Grid positions 0 to 3 open the product center, data, training and notification
                // screens; any other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(MainActivity.this, ProductCenterSelectActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, DataDBActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(MainActivity.this, TrainActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(MainActivity.this, NotificationCenterActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void setBannerImage() {
        // Three local drawable ids are handed to the banner; onLoadImage below loads an image by
        // URL string through Picasso whenever the banner asks for one.
        final int[] imgs = {R.drawable.advert1, R.drawable.advert2, R.drawable.advert3};
        cycleView.setItems(imgs, getSupportFragmentManager(), new CycleView.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                Log.d("liao", position + "");
            }

            @Override
            public void onLoadImage(ImageView imageView, String url) {
                Picasso.with(MainActivity.this).load(url).into(imageView);
            }
        });


    }

    @Override
    public void updateData() {
        showUpdateDialog(getString(R.string.data_update));

    }

    @Override
    public void setUpdateProgress(int progress) {
        mProgress.setProgress(progress);
        // Greater than 99 means a value of 100 or more counts as finished: the data version is
        // stored, then a one-shot timer that cancels itself dismisses the dialog after 1000 ms.
        if (progress > 99) {
            mainPresenter.setDataVersion();
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    downloadDialog.dismiss();
                }
            }, 1000);

        }

    }

    @Override
    public void needUpateData() {

        showAlertDialog(getString(R.string.hint), getString(R.string.data_update_hint), getString(R.string.general_confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears the stored data first, then starts fetching it again.
                        mainPresenter.removeData();
                        mainPresenter.getData();
                    }
                }, getString(R.string.general_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
    }


    public void showUpdateDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(str);
        final LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null parent works here because the dialog supplies the container
        // through setView.
        View v = inflater.inflate(R.layout.progress, null);
        mProgress = (ProgressBar) v.findViewById(R.id.progress);

        builder.setView(v);
        downloadDialog = builder.create();
        // Touches outside the dialog do not close it, so the progress stays visible until
        // setUpdateProgress dismisses it; each call makes a new dialog and replaces downloadDialog
        // and mProgress.
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();

    }
}
