/*
 * Binds StudyRecordModel courses to item_study_record grid cells. Each cell shows a picture loaded
 * from a URL (or a stock gallery icon), the name, the level, the suggested minutes, and a progress
 * bar with its percent text. Every bind resets each view, so recycled cells carry nothing over. A
 * ViewHolder in the tag saves the six view lookups.
 */
package com.valdafen.sanyi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jereibaselibrary.image.JRSetImage;
import com.valdafen.sanyi.R;
import com.valdafen.sanyi.model.StudyRecordModel;

import java.util.List;

/**
 * Grid cells of the learning record: course picture, name, level, suggested time and progress.
 */
public class StudyRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<StudyRecordModel> listData;

    public StudyRecordListAdapter(Context context, List<StudyRecordModel> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new cell is inflated and its six views are cached in the holder; recycled cells
            // read the holder from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_study_record,
                    parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.record_image);
            holder.courseName = (TextView) convertView.findViewById(R.id.record_course_name);
            holder.courseLevel = (TextView) convertView.findViewById(R.id.record_course_level);
            holder.suggestTime = (TextView) convertView.findViewById(R.id.record_suggest_time);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.record_progress);
            holder.progressText = (TextView) convertView.findViewById(R.id.record_progress_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        StudyRecordModel model = listData.get(position);
        // Each branch sets an image, so a recycled cell never shows the previous picture.
        if (!TextUtils.isEmpty(model.getIconUrl())) {
            JRSetImage.setNetWorkImage(context, model.getIconUrl(), holder.image, 0);
        } else {
            holder.image.setImageResource(android.R.drawable.ic_menu_gallery);
        }
        holder.courseName.setText(model.getCourseName());
        holder.courseLevel.setText("适应等级：" + model.getCourseLevel());
        // With a suggested time of 30, the text reads "学习时长：30分钟".
        holder.suggestTime.setText("学习时长：" + model.getSuggestTime() + "分钟");
        // setbacks is the progress in percent and may be missing.
        int rate = model.getSetbacks() == null ? 0 : model.getSetbacks().intValue();
        // ProgressBar's default maximum is 100, so the percent maps straight onto the bar unless
        // the layout sets another maximum; for example, 42 fills 42 of 100.
        holder.progress.setProgress(rate);
        // The label uses the same rate as the bar, so both show 0% when setbacks is missing.
        holder.progressText.setText(rate + "%");
        return convertView;
    }

    /**
     * Holds the cell's six views.
     */
    static class ViewHolder {
        ImageView image;
        TextView courseName;
        TextView courseLevel;
        TextView suggestTime;
        ProgressBar progress;
        TextView progressText;
    }
}
