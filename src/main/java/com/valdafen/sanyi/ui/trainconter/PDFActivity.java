/*
 * Downloads a book's PDF and shows it with page navigation, while StudyActivity times the reading.
 * onCreate hands the file path to DownloaderPresenter. Its downloadFinish callback opens the saved
 * file in the PDF view, and the view's page-change and load callbacks update the page label and
 * close the progress indicator. A missing path or a failed download ends with a message and no
 * document shown.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.presenter.DownloaderPresenter;
import com.valdafen.sanyi.presenter.view.DownloaderView;

import java.io.File;

public class PDFActivity extends StudyActivity implements OnPageChangeListener,
        OnLoadCompleteListener, OnDrawListener,DownloaderView {
    public static final String KEY_CODE = "CODE";
    public static final String BOOKNAME = "BOOKName";
    @InjectView(R.id.pdfView)
    PDFView pdfView;
    @InjectView(R.id.page)
    TextView page;
    @InjectView(R.id.timer)
    Chronometer timer;
    DownloaderPresenter downloaderPresenter;
    private String filePath;
    String bookName = "";

    /**
     * The book id goes under StudyActivity's extra key so the parent's onCreate reads it for the
     * study time submission.
     */
    public static void start(Context context, String code, int bookid, String bookname) {
        Intent starter = new Intent(context, PDFActivity.class);
        starter.putExtra(KEY_CODE, code);
        starter.putExtra(BOOOK_KEY, bookid);
        starter.putExtra(BOOKNAME, bookname);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.inject(this);
        // Must happen here, before onResume, because StudyActivity.onResume starts this
        // chronometer.
        setChronometer(timer);
        filePath = getIntent().getStringExtra(KEY_CODE);
        bookName = getIntent().getStringExtra(BOOKNAME);
        // With a null or empty path only a message is shown, and the download is never started.
        if(TextUtils.isEmpty(filePath)){
           showMessage(getString(R.string.no_file));
        }else{
            downloaderPresenter=DownloaderPresenter.newInstance(this);
            downloaderPresenter.setActivity(this);
            showProgress("正在加载...");
            // Index 0 and the ".pdf" suffix go to the downloader along with the path and book
            // name; the result arrives in downloadFinish or downloadError.
            downloaderPresenter.downloader(0,filePath,bookName,".pdf");
        }
    }

    /**
     * Opens at page 1 with horizontal swipe. A failure while building the view closes the
     * progress indicator and shows a message.
     */
    private void displayFromFile(File file) {
        try {
            showProgressDialog(getString(R.string.string_load_ing),false);
            pdfView.fromFile(file)
                    .defaultPage(1)
                    .onPageChange(this)
                    .onLoad(this)
                    .onDraw(this)
                    .showMinimap(false)
                    .swipeVertical(false)
                    .enableSwipe(true)
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
            closeProgress();
            showMessage("数据异常,请联系平台工作人员");
        }
    }

    private void displayFromNet(String code) {
        showProgressDialog(getString(R.string.string_load_ing),false);
        File url1=new File(code);
        pdfView.fromFile(url1)
                .defaultPage(1)
                .onPageChange(PDFActivity.this)
                .onLoad(PDFActivity.this)
                .onDraw(PDFActivity.this)
                .showMinimap(false)
                .swipeVertical(false)
                .enableSwipe(true)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The label is rewritten on every change. On a 10-page book, reaching page 10 shows the
        // last-page toast and the label reads "(10/10)".
        if(page==pageCount){
            Toast.makeText(PDFActivity.this,"已经是最后一页",Toast.LENGTH_SHORT).show();
        }
        this.page.setText("(" + page + "/" + pageCount + ")");
    }

    @Override
    public void loadComplete(int nbPages) {
       // Closes the loading dialog opened in displayFromFile once the viewer reports its pages
       // loaded.
       closeProgress();
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void setProgress(String progress, int maxSize, String url) {

    }

    @Override
    public void downloadFinish(String filename, String path) {
        // Closes the indicator opened in onCreate before displayFromFile opens its own loading
        // dialog.
        closeProgress();
        try {
            // filename is treated as the full path of the saved file.
            File file=new File(filename);
            displayFromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downloadError(String filename) {
        // Closes the indicator opened in onCreate, so the screen is not left waiting.
        closeProgress();
        showMessage("数据异常,请联系平台工作人员");
    }
}
