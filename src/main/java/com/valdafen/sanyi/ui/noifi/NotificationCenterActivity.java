/*
 * Runs the notice centre as one screen with two states: the paged notice list inside a refresh
 * layout, and a detail panel shown in its place. Paging goes to NotificationListPresenter through
 * the base list activity's onRefresh and onLoad hooks, and the results come back through
 * getDataSuccess. Opening a notice asks NotificationPresenter for the body and attachments, which
 * arrive via getNotificText and getEnclosure. Download callbacks find the matching attachment by
 * its server path and update its state, which the attachment adapter renders. The visibility of
 * the two panels is the only record of which state the screen is in.
 */
package com.valdafen.sanyi.ui.noifi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.adapter.AttachmentAdapter;
import com.valdafen.sanyi.common.utils.TimeUtils;
import com.valdafen.sanyi.model.AttachmentModel;
import com.valdafen.sanyi.model.NotifiModel;
import com.valdafen.sanyi.presenter.DownloaderPresenter;
import com.valdafen.sanyi.presenter.NotificationListPresenter;
import com.valdafen.sanyi.presenter.NotificationPresenter;
import com.valdafen.sanyi.presenter.view.DownloaderView;
import com.valdafen.sanyi.presenter.view.NotificationView;
import com.valdafen.sanyi.ui.base.BaseListViewActivity;
import com.valdafen.sanyi.widget.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通知公告：分页的通知列表（NotificationListPresenter），点击一条在同一界面显示详情
 * （NotificationPresenter：标题、正文和附件）。附件点击后下载到 /SANYI/（DownloaderPresenter），
 * 下载好的附件用系统中能打开该类型的应用打开。返回键先从详情回到列表。
 */
public class NotificationCenterActivity extends BaseListViewActivity implements NotificationView, DownloaderView {
    /**
     * 与 AndroidManifest 中 FileProvider 的 authorities 相同。
     */
    private static final String FILE_PROVIDER = "android.support.v4.fileProvider";

    RefreshLayout noticeRefresh;
    View noticeDetail;
    TextView detailTitle;
    TextView detailDate;
    TextView detailContent;
    TextView attachmentLabel;

    NotificationListPresenter notificationListPresenter;
    NotificationPresenter notificationPresenter;
    /**
     * Null until the first download click, then reassigned on each later one.
     */
    DownloaderPresenter downloaderPresenter;

    /**
     * 两个适配器各自持有这两个列表，只在原列表上增删。
     */
    final List<NotifiModel> notices = new ArrayList<NotifiModel>();
    final List<AttachmentModel> attachments = new ArrayList<AttachmentModel>();
    NoticeAdapter noticeAdapter;
    AttachmentAdapter attachmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        // 标题栏的返回和返回键一样：详情时回到列表
        findViewById(R.id.widget_template_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        noticeRefresh = (RefreshLayout) findViewById(R.id.notice_refresh);
        noticeDetail = findViewById(R.id.notice_detail);
        detailTitle = (TextView) findViewById(R.id.notice_detail_title);
        detailDate = (TextView) findViewById(R.id.notice_detail_date);
        detailContent = (TextView) findViewById(R.id.notice_detail_content);
        attachmentLabel = (TextView) findViewById(R.id.notice_attachment_label);

        attachmentAdapter = new AttachmentAdapter(this, attachments);
        ListView attachmentList = (ListView) findViewById(R.id.notice_attachments);
        attachmentList.setAdapter(attachmentAdapter);
        attachmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position maps straight into attachments because that same list backs the
                // adapter.
                onAttachmentClick(attachments.get(i));
            }
        });

        notificationListPresenter = new NotificationListPresenter(this);
        notificationPresenter = new NotificationPresenter(this);
        noticeAdapter = new NoticeAdapter();
        // initListView hands the list, refresh layout and adapter to the base class; the
        // onRefresh, onLoad and onItemClick overrides below are its hooks.
        initListView((ListView) findViewById(R.id.notice_list), noticeRefresh, noticeAdapter);
    }

    @Override
    public void onRefresh() {
        notificationListPresenter.onRefresh();
    }

    @Override
    public void onLoad() {
        notificationListPresenter.onLoad();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDataSuccess(Object object) {
        super.getDataSuccess(object);
        // The shown list is cleared and refilled with the whole collection received, so after each
        // call it holds exactly what the presenter passed. The unchecked cast assumes NotifiModel
        // elements.
        notices.clear();
        notices.addAll((Collection<NotifiModel>) object);
        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * 点击通知：换成详情，内容由 getNotificText / getEnclosure 填入。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotifiModel notifiModel = notices.get(position);
        detailTitle.setText(notifiModel.getTitle());
        detailDate.setText(notifiModel.getCreateDate());
        // The title and date come from the list item at once. The previous notice's body and
        // attachments are wiped so they do not show while the new request is pending, and
        // getNotificText later replaces the title with the server's.
        detailContent.setText("");
        attachments.clear();
        attachmentAdapter.notifyDataSetChanged();
        attachmentLabel.setVisibility(View.GONE);
        noticeRefresh.setVisibility(View.GONE);
        noticeDetail.setVisibility(View.VISIBLE);
        // The detail panel would otherwise keep its scroll offset from the last notice, so it is
        // reset to the top.
        noticeDetail.scrollTo(0, 0);
        notificationPresenter.queryNotificationInfo(notifiModel.getSeqId());
    }

    @Override
    public void onBackPressed() {
        // When the detail is shown, back only swaps the panels; the list keeps its loaded items
        // because it was only hidden.
        if (noticeDetail.getVisibility() == View.VISIBLE) {
            noticeDetail.setVisibility(View.GONE);
            noticeRefresh.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * NotificationPresenter 传入的顺序是 (标题, 正文)。
     */
    @Override
    public void getNotificText(String title, String summary) {
        detailTitle.setText(title);
        detailContent.setText(summary);
    }

    @Override
    public void getEnclosure(List<AttachmentModel> list) {
        attachments.clear();
        attachments.addAll(list);
        attachmentAdapter.notifyDataSetChanged();
        // The attachment heading is shown only for a non-empty list, so a notice without files
        // keeps it hidden.
        attachmentLabel.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 已下载（state 1）的打开，正在下载的不重复下载，其他的开始下载。
     */
    void onAttachmentClick(AttachmentModel attachmentModel) {
        // State 3, set by downloadError, is neither 1 nor 2 and falls into the download branch, so
        // tapping a failed attachment retries it.
        if (attachmentModel.getState() == 1) {
            openFile(attachmentModel);
        } else if (attachmentModel.getState() != 2) {
            // Without a file name, serverPath would be only the directory part, so the click is
            // refused with a message instead.
            if (TextUtils.isEmpty(attachmentModel.getFileName())) {
                showMessage("没有地址");
                return;
            }
            // 共用的下载器把进度报给最后设置的界面
            downloaderPresenter = DownloaderPresenter.newInstance(this);
            downloaderPresenter.setActivity(this);
            // The server path passed here is the same string the progress, finish and error
            // callbacks later look for inside the reported URL; that is how the results find their
            // attachment.
            downloaderPresenter.downloader(attachmentModel.getAttachmentId(), serverPath(attachmentModel),
                    attachmentModel.getOriginalName(), attachmentModel.getFileType());
        }
    }

    void openFile(AttachmentModel attachmentModel) {
        // getFileUrl holds the local path stored by downloadFinish.
        File file = new File(attachmentModel.getFileUrl());
        // Every dot is removed and the result is lowercased for the lookup, e.g. ".PDF" becomes
        // "pdf". An unknown extension yields null, and then the wildcard type is used.
        String extension = attachmentModel.getFileType().replace(".", "");
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is exposed through a FileProvider content URI, and the read-grant flag lets the
        // receiving app open it.
        intent.setDataAndType(FileProvider.getUriForFile(this, FILE_PROVIDER, file),
                mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no installed app handles the type, startActivity throws and the user gets a message
        // instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.could_not_open));
        }
    }

    /**
     * 附件在服务器 upload/ 下的路径。
     */
    static String serverPath(AttachmentModel attachmentModel) {
        // This is plain concatenation, so pathName must end with its separator: a path "docs/" and
        // a name "a.pdf" give "docs/a.pdf".
        return attachmentModel.getPathName() + attachmentModel.getFileName();
    }

    @Override
    public void setProgress(String str, int progress, String url) {
        // The URL is matched by containment, so a URL ending in "docs/a.pdf" matches the
        // attachment whose server path is that string. Every match moves to state 2 and keeps the
        // progress text for its row.
        for (AttachmentModel attachmentModel : attachments) {
            if (url.contains(serverPath(attachmentModel))) {
                attachmentModel.setState(2);
                attachmentModel.setDownMessage(str);
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadFinish(String path, String url) {
        for (AttachmentModel attachmentModel : attachments) {
            if (url.contains(serverPath(attachmentModel))) {
                // State 1 plus the saved path is what makes the next click open the file instead
                // of downloading it again.
                attachmentModel.setState(1);
                attachmentModel.setFileUrl(path);
            }
        }
        attachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void downloadError(String url) {
        for (AttachmentModel attachmentModel : attachments) {
            if (url.contains(serverPath(attachmentModel))) {
                // State 3 makes the next click start a fresh download.
                attachmentModel.setState(3);
            }
        }
        attachmentAdapter.notifyDataSetChanged();
        showMessage(getString(R.string.download_fail));
    }

    /**
     * Renders rows straight from the activity's notices list and keeps no data of its own.
     */
    class NoticeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return notices.size();
        }

        @Override
        public Object getItem(int i) {
            return notices.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Item ids are positions, so they change whenever the list is refilled.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag, so findViewById runs only when a
            // row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(NotificationCenterActivity.this).inflate(R.layout.item_notice, viewGroup, false);
                holder = new ViewHolder();
                holder.title = (TextView) view.findViewById(R.id.notice_item_title);
                holder.date = (TextView) view.findViewById(R.id.notice_item_date);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            NotifiModel notifiModel = notices.get(i);
            holder.title.setText(notifiModel.getTitle());
            // The list row passes the creation date through TimeUtils.removeTime, while the detail
            // header shows it unchanged.
            holder.date.setText(TimeUtils.removeTime(notifiModel.getCreateDate()));
            return view;
        }
    }

    static class ViewHolder {
        TextView title;
        TextView date;
    }
}
