/*
 * Lists a course's books from a list held in a field and labels each row as video or PDF with its
 * suggested study minutes. A tap opens the book by its file type. The adapter and the click
 * listener both read booksModels directly, so each uses whatever list is in the field when a row
 * is drawn or tapped. newInstance stores an empty list in place of null, so these reads never see
 * null. Types containing pdf go to PDFActivity.start, types containing mp4 go to VideoActivity
 * with the book id and suggested time, and any other type only gets a message.
 */
package com.valdafen.sanyi.ui.trainconter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.BooksModel;
import com.valdafen.sanyi.ui.base.BaseFragment;
import com.valdafen.sanyi.ui.trainconter.PDFActivity;
import com.valdafen.sanyi.ui.trainconter.StudyActivity;
import com.valdafen.sanyi.ui.trainconter.VideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：教材。列出课程的教材，点击 pdf 用 PDFActivity 阅读、mp4 用 VideoActivity 播放
 * （文件在服务器 upload/ + pathName + fileName），两者都记录学习时间。
 */
public class MaterialFragment extends BaseFragment {
    /**
     * Shared by BookAdapter and the click listener; a row position indexes straight into it.
     */
    List<BooksModel> booksModels = new ArrayList<BooksModel>();
    BookAdapter bookAdapter = new BookAdapter();

    /**
     * Replaces the list without notifying the adapter, so after the view exists the new list shows
     * only when the ListView next asks the adapter.
     */
    public void setBooksModels(List<BooksModel> booksModels) {
        this.booksModels = booksModels;
    }

    /**
     * 和 ContentFragment 一样存在字段里；null 当作没有教材。
     */
    public static MaterialFragment newInstance(List<BooksModel> booksModels) {
        MaterialFragment materialFragment = new MaterialFragment();
        materialFragment.setBooksModels(booksModels == null ? new ArrayList<BooksModel>() : booksModels);
        return materialFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, container, false);
        ListView list = (ListView) view.findViewById(R.id.material_list);
        list.setAdapter(bookAdapter);
        // The empty hint is shown only when the list is empty at view creation; nothing here hides
        // it again.
        if (booksModels.isEmpty()) {
            view.findViewById(R.id.material_empty).setVisibility(View.VISIBLE);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the index into booksModels, the same mapping as
                // BookAdapter.getItem.
                openBook(booksModels.get(i));
            }
        });
        return view;
    }

    void openBook(BooksModel book) {
        // Plain concatenation, e.g. pathName "books/" and fileName "a.mp4" give "books/a.mp4".
        String path = book.getPathName() + book.getFileName();
        // Substring test, checked for pdf first, so a type containing "pdf" never reaches the mp4
        // branch.
        if (book.getFileType().contains("pdf")) {
            PDFActivity.start(getActivity(), path, book.getBookId(), book.getBookName());
        } else if (book.getFileType().contains("mp4")) {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra(VideoActivity.FILEPATH_KEY, path);
            // VideoActivity gets the path under its own key, but the book id and suggested time
            // under StudyActivity's keys.
            intent.putExtra(StudyActivity.BOOOK_KEY, book.getBookId());
            intent.putExtra(StudyActivity.SUGGESTTIME_KEY, book.getSuggestTime());
            startActivity(intent);
        } else {
            // Reached by any type containing neither "pdf" nor "mp4".
            showMessage(getString(R.string.could_not_open));
        }
    }

    class BookAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return booksModels.size();
        }

        @Override
        public Object getItem(int i) {
            return booksModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Only a new row inflates its layout and caches the three TextViews in a ViewHolder
            // tag; recycled rows reuse the tag.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_material_book, viewGroup, false);
                holder = new ViewHolder();
                holder.type = (TextView) view.findViewById(R.id.material_type);
                holder.name = (TextView) view.findViewById(R.id.material_name);
                holder.time = (TextView) view.findViewById(R.id.material_time);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            BooksModel book = booksModels.get(i);
            // Same "mp4" substring test as openBook; video rows get the accent colour and every
            // other row is labelled PDF with the primary colour.
            boolean video = book.getFileType().contains("mp4");
            holder.type.setText(video ? "视频" : "PDF");
            holder.type.setBackgroundColor(ContextCompat.getColor(getActivity(),
                    video ? R.color.colorAccent : R.color.colorPrimary));
            holder.name.setText(book.getBookName());
            // e.g. a suggested time of 30 shows "建议学习30分钟".
            holder.time.setText("建议学习" + book.getSuggestTime() + "分钟");
            return view;
        }
    }

    static class ViewHolder {
        TextView type;
        TextView name;
        TextView time;
    }
}
