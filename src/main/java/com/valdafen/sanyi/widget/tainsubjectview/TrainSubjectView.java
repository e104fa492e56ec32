/*
 * Builds the view for one exam question from a SubjectEntity. initView inflates the question
 * layout, splits the stored answer into parts and builds a list of UIPropery options. It then uses
 * the question's sort code to pick a radio, checkbox, fill-in or free-text block and adds it to
 * the answer area. The two constructors differ only in whether a RadioSelect listener is made; if
 * made, it reaches the option groups and opens the answer panel on a wrong pick. showAnswer,
 * hideAnswer and the show button all use the panels that initView looks up, so initView must run
 * before any of them.
 */
package com.valdafen.sanyi.widget.tainsubjectview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.application.MyApplication;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;
import com.valdafen.sanyi.constans.config.SystemConfig;
import com.valdafen.sanyi.model.SubjectEntity;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TrainSubjectView {

	/**
	 * Tag values that setUIText switches on to pick the cast for the target view; SPINNER and
	 * IMAGE_BUTTON fall to its default case and set nothing.
	 */
	public class UITag {
		public static final int EDIT_TEXT = 1;// 单行文本
		public static final int TEXT_VIEW = 2;// 纯文本
		public static final int BUTTON = 3;// 文字按钮
		public static final int IMAGE_BUTTON = 4;// 图片按钮
		public static final int CHECK_BOX = 5;// 多选框
		public static final int RADIO_BUTTON = 6;// 单选框
		public static final int SPINNER = 7;// 下拉框
	}

	private View view; // 一个SubjectEntity对应的view
	private SubjectEntity subject; // 一个SubjectEntity对象
	private Context ctx;
	/**
	 * Localized labels loaded in initView and used as the display text of the two fixed options
	 * built for sort code 10100003.
	 */
	private String rightStr;
	private String errorStr;
	/**
	 * Views looked up in initView: answer_lay holds the answer and analysis texts, answerisshow
	 * holds the show button, and showAnswer swaps which of the two is visible.
	 */
	TextView answerTextView;
	TextView analysisTextView;
	LinearLayout answerisshow;
	LinearLayout answer_lay;
	Button show;

	/**
	 * Stays null unless the five-argument constructor is called with answer true; initView passes
	 * it on to the option groups as it is.
	 */
	private JEREHRadioGroup.RadioSelect radioSelect = null;

	public TrainSubjectView(Context ctx, SubjectEntity subject, int index,
			boolean showRight, boolean answer) {
		// The listener is created before initView because initView hands radioSelect to the option
		// groups. A wrong value opens the answer panel; a right one only re-shows the show-button
		// panel and hides the answer panel.
		if(answer){
			radioSelect = new JEREHRadioGroup.RadioSelect() {
				
				@Override
				public void select(String text, String value) {
					// This is a substring test, so with a correct result of "AC", picking "A" or
					// "C" counts as right and "B" counts as wrong.
					if(!(subject.getCorrectResult().contains(value))){
						TrainSubjectView.this.showAnswer();
					}else{
						answerisshow.setVisibility(View.VISIBLE);
						answer_lay.setVisibility(View.GONE);
					}
				}
			};
		}
		initView(ctx, subject, index, showRight);
	}
	
	
	public TrainSubjectView(Context ctx, SubjectEntity subject, int index,
			boolean showRight){
		initView(ctx, subject, index, showRight);
	}
	
	public void hideAnswer(){
		answerisshow.setVisibility(View.GONE);
	}
	
	/**
	 * A correct result of "0" or "1" is shown as the fixed labels, and any other value is shown as
	 * it is. This reads the subject field and the views found in initView, so initView must have
	 * run first.
	 */
	public void showAnswer(){
		answerisshow.setVisibility(View.GONE);
		answer_lay.setVisibility(View.VISIBLE);
		if (subject.getCorrectResult().equals("0")) {
			answerTextView.setText("错误");
		} else if (subject.getCorrectResult().equals("1")) {
			answerTextView.setText("正确");
		} else {
			answerTextView.setText(subject.getCorrectResult());
		}
		analysisTextView.setText(subject.getResultAnalysis());
	}
	

	public void initView(Context ctx, SubjectEntity subject, int index,
			boolean showRight) {
		this.ctx = ctx;
		this.subject = subject;
		this.rightStr = ctx.getResources().getString(R.string.rightStr);
		this.errorStr = ctx.getResources().getString(R.string.errorStr);
		
		// Inflated without a parent; callers attach the result they get from getView.
		view = LayoutInflater.from(ctx).inflate(
				R.layout.train_exam_question_layout, null);
		
		answer_lay = (LinearLayout) view.findViewById(R.id.answer_lay);
		answer_lay.setVisibility(View.GONE);
		answerTextView = (TextView) view.findViewById(R.id.answer);
		analysisTextView = (TextView) view.findViewById(R.id.analysis);

		answerisshow = (LinearLayout) view.findViewById(R.id.answerisshow);
		show = (Button) view.findViewById(R.id.show);
		show.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				showAnswer();
			}
		});
		
		LinearLayout answerLay = (LinearLayout) view.findViewById(R.id.answerLayout);
		String[] answers = null;
		List<UIPropery> olist = new ArrayList<UIPropery>();
		View optionView = null;
		
		// With a null subject only the bare layout and the answer panels are set up, and no option
		// block is added.
		if (subject != null) {
			if (!JEREHCommonStrTools.getFormatStr(subject.getAnswer()).equals("")) {
				// Answer parts are stored as bracketed items. For example, "【A】【C】" loses its
				// opening brackets to become "A】C】", then splits on the closing ones into
				// ["A","C"], with the trailing empty piece dropped by split.
				String show = subject.getAnswer();
				show = show.replace("【", "");
				answers = show.split("】");
			}
			
			// This sort code gets two fixed options keyed 1 and 0. A first answer part of "1" or
			// "0" marks which one starts checked; any other answer leaves both unchecked.
			if(subject.getQuestionSort()==10100003){
				if (answers != null && answers[0].equals("0")) {
					olist.add(new UIPropery(1,rightStr,false));
					olist.add(new UIPropery(0,errorStr,true));
				}else if (answers != null && answers[0].equals("1")) {
					olist.add(new UIPropery(1,rightStr,true));
					olist.add(new UIPropery(0,errorStr,false));
				}else{
					olist.add(new UIPropery(1,rightStr,false));
					olist.add(new UIPropery(0,errorStr,false));
				}
			}else if(!JEREHCommonStrTools.getFormatStr(subject.getQuestionOption()).equals("")){
				// Options come one per line. Carriage returns are stripped first so that "\r\n"
				// line ends split into clean lines.
				String show = subject.getQuestionOption().replace("\r", "");
				String[] options = show.split("\n");
				if(options!=null&&options.length>0){
					for (int i = 0; i < options.length; i++) {
						boolean selected = false;
						if (!JEREHCommonStrTools.getFormatStr(subject.getAnswer()).equals("")) {
							// Option i starts checked when its letter appears anywhere in the
							// answer; for example, answer "AC" checks i=0 and i=2.
							selected = getConvertLetterNum(JEREHCommonStrTools.getFormatStr(subject.getAnswer()),i);
						}
						String key = "";
						// Only the first six options get a letter key; a seventh or later option
						// keeps the empty key.
						switch (i+1) {
						case 1:
							key =  "A";
							break;
						case 2:
							key =  "B";
							break;
						case 3:
							key =  "C";
							break;
						case 4:
							key =  "D";
							break;
						case 5:
							key =  "E";
							break;
						case 6:
							key =  "F";
							break;
						}
						olist.add(new UIPropery(key,options[i],selected));
					}
				}
				
			}
			
			String subjectType = "";
			// The sort code picks both the type label and the option block; an unknown code gets
			// an empty type label.
			switch (subject.getQuestionSort()) {
			case 10100001:
				subjectType = ctx.getResources().getString(R.string.radio_subject);
				optionView = LayoutInflater.from(ctx).inflate(R.layout.train_exam_question_layout_radio,null);
				JEREHRadioGroup cbone = (JEREHRadioGroup) optionView.findViewById(R.id.answerRadio);
				cbone.setRadioSelect(radioSelect);//实现监听接口
				cbone.init(olist);
				break;
			case 10100002:
				subjectType = ctx.getResources().getString(R.string.checkbox_subject);
				optionView = LayoutInflater.from(ctx).inflate(R.layout.train_exam_question_layout_multi,null);
				JEREHCheckBoxGroupNew cbmany = (JEREHCheckBoxGroupNew) optionView.findViewById(R.id.multiOption);
				cbmany.setRadioSelect(radioSelect);//实现监听接口
				// The maximum selection equals the option count, so every option can be checked at
				// once.
				cbmany.setMaxSelect(olist.size());//最多选几个
				cbmany.init(olist);
				break;
			case 10100003:
				subjectType = ctx.getResources().getString(R.string.judge_subject);
				optionView = LayoutInflater.from(ctx).inflate(R.layout.train_exam_question_layout_radio,null);
				JEREHRadioGroup cbtwo = (JEREHRadioGroup) optionView.findViewById(R.id.answerRadio);
				cbtwo.setRadioSelect(radioSelect);//实现监听接口
				cbtwo.init(olist);
				break;
			case 10100004:
				subjectType = ctx.getResources().getString(R.string.fill_subject);
				// Fill-in questions get one edit box per 【 in the question text, filled in order
				// from the answer parts.
				optionView = initFillBlank(subject.getQuestion(),answers);
				break;
			case 10100005:
				subjectType = ctx.getResources().getString(R.string.sketch_subject);
				optionView = LayoutInflater.from(ctx).inflate(R.layout.train_exam_question_layout_edit,null);
				EditText edit = (EditText)optionView.findViewById(R.id.answer);
				// Free-text questions show only the first answer part.
				edit.setText(answers != null&&answers.length >0 ? answers[0] : "");
				break;
			default:
				subjectType = "";
			}
			
			setUIText(view.findViewById(R.id.subjectType),
					UITag.TEXT_VIEW, subjectType);
			// The index is appended directly to the label text; for example, index 3 becomes the
			// label followed by 3.
			setUIText(view.findViewById(R.id.subjectIndex),
					UITag.TEXT_VIEW,ctx.getResources().getString(R.string.subject) + index);
			// Bracketed blanks in the question are turned into underscores before display, and
			// setUIText then parses the text as HTML.
			setUIText(view.findViewById(R.id.subjectContent),
					UITag.TEXT_VIEW,
					replaceBlank(JEREHCommonStrTools.getFormatStr(subject.getQuestion())));
			
			// showRight controls a separate correct-answer row, which is independent of the answer
			// panel that showAnswer toggles.
			if(showRight){
				view.findViewById(R.id.rightAnswerLay).setVisibility(View.VISIBLE);
				setUIText(view.findViewById(R.id.answerTitle),
						UITag.TEXT_VIEW,JEREHCommonStrTools.getFormatStr(subject.getCorrectResult()));	
			}else{
				view.findViewById(R.id.rightAnswerLay).setVisibility(View.GONE);
			}
			
			// The picture is loaded only when both the file name and the path are non-empty.
			if (!JEREHCommonStrTools.getFormatStr(subject.getFileNameB()).equals("")
					&& !JEREHCommonStrTools.getFormatStr(subject.getPathName()).equals("")) {
				view.findViewById(R.id.imgView).setVisibility(View.VISIBLE);		
				initPic(subject);
			} else {
				view.findViewById(R.id.imgView).setVisibility(View.GONE);
			}			
			
			answerLay.addView(optionView);
		}
		
	}
	

	public void initPic(SubjectEntity subject) {
		// The URL is the configured base, then "upload/", then the path and the file name, joined
		// with no separator added between path and name.
		String url = SystemConfig.getFullUrl()+"upload/" + subject.getPathName() + subject.getFileNameB();
		Picasso.with(ctx).load(url).into((ImageView) view.findViewById(R.id.imgView));
	}

	/**
	 * Replaces each 【…】 span with four underscores and recurses until none remain; for example,
	 * "a【x】b【y】" becomes "a____b【y】" and then "a____b____". String.replace also swaps any other
	 * copy of the same span in one pass.
	 */
	public static String replaceBlank(String title) {
		int start = title.indexOf("【");
		if (start != -1) {
			int end = title.indexOf("】");
			String replace = title.substring(start, end + 1);
			title = title.replace(replace, "____");
			title = replaceBlank(title);
		}
		return title;
	}
	
	/**
	 * 判断答案中是否包含第index个选项对应的字母
	 * 
	 * @param selected
	 * @param index
	 * @return
	 */
	public boolean getConvertLetterNum(String selected, int index){
		// Index 0 maps to "A", 1 to "B" and so on; an index of 6 or more returns false.
		String[] results = {"A","B","C","D","E","F"};
		if (index >= results.length) {
			return false;
		}
		return selected.contains(results[index]);
	}

	/**
	 * 题目为空时提示服务器错误
	 * 
	 * @param dispachId
	 */
	public void searchDispatchDetail(int dispachId) {

		// new Handler() binds to the calling thread's Looper, so callers must call this on a
		// thread that has one. The background thread only posts the callback back to that thread,
		// where the toast shows if subject is null at run time.
		final Handler handler = new Handler();
		final Runnable callBack = new Runnable() {

			@Override
			public void run() {
				if (subject == null) {
					Toast.makeText(ctx, ctx.getResources().getString(R.string.control_server_error), Toast.LENGTH_LONG)
							.show();
				}
			}
		};

		new Thread() {
			public void run() {
				handler.post(callBack);
			}
		}.start();

	}
	
	public View initFillBlank(String question,String[] answers){
		// The application context is used for every view created here, not the context of the host
		// screen.
		LinearLayout lay =  new LinearLayout(ctx.getApplicationContext());
		lay.setLayoutParams(new RadioGroup.LayoutParams(
				RadioGroup.LayoutParams.MATCH_PARENT,
				RadioGroup.LayoutParams.WRAP_CONTENT));
		lay.setOrientation(LinearLayout.VERTICAL);
		
		TextView textview = new TextView(ctx.getApplicationContext());
		textview.setPadding(8, 8, 8, 8);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		textview.setLayoutParams(lp);
		lay.addView(textview);
		
		// Counts the opening brackets in the question. If there are none, the layout holds only
		// the empty text view.
		int fillnum = JEREHCommonStrTools.containStrNumbers(question,"【");
		if(fillnum>0){
			for (int i = 0; i < fillnum; i++) {
				EditText edit = new EditText(ctx.getApplicationContext());
				edit.setTextColor(Color.BLACK);
				edit.setHint(MyApplication.getContext().getString(R.string.fill_answer));
				edit.setHintTextColor(Color.GRAY);
				edit.setLayoutParams(lp);
				// Edit box ids are the blank positions 0 to n-1 in question order.
				edit.setId(i);
				// Answer parts fill the boxes in order and any extra boxes stay empty; for
				// example, two blanks with answers ["x"] fill only the first box.
				if(answers!=null&&answers.length>i){
					edit.setText(answers[i]);
				}
				lay.addView(edit);
			}
		}
		
		return lay;
	}

	/**
	 * 返回该view
	 * 
	 * @return
	 */
	public View getView() {
		return view;
	}

	/**
	 * 设置该view
	 * 
	 * @param view
	 */
	public void setView(View view) {
		// Replaces only the returned view; the fields found in initView still point at the old
		// layout.
		this.view = view;
	}

	public SubjectEntity getState() {
		return subject;
	}

	/**
	 * 设置对应的SubjectEntity对象
	 * 
	 * @param subject
	 */
	public void setState(SubjectEntity subject) {
		// Replaces the subject that showAnswer and searchDispatchDetail read, without rebuilding
		// the views made from the old one.
		this.subject = subject;
	}

	/**
	 * 返回多选题选择的答案
	 * 
	 * @return
	 */
	public List<UIPropery> getAnswerValue() {
		// Looks up the checkbox group in the built view; only the multi-choice option layout
		// contains it.
		JEREHCheckBoxGroupNew cbmany = (JEREHCheckBoxGroupNew) view.findViewById(R.id.multiOption);
		return cbmany.getValue();
	}

	/**
	 * 设置在ui上显示的属性
	 * 
	 * @param view
	 *            控件(根据id获取)
	 * @param uiTag
	 *            根据类型判断ui控件的类型并进行强制类型转换
	 * @param textStr
	 *            要显示的文本(HTML)
	 */
	public void setUIText(View view, int uiTag, String textStr) {
		try {
			// Text is parsed as HTML, so tags in the question render and entities decode. Any
			// exception here, including a cast that does not match uiTag, is caught and leaves the
			// view unchanged.
			Spanned text = Html.fromHtml(textStr);
			switch (uiTag) {
			case UITag.EDIT_TEXT:
				((EditText) view).setText(text);
				break;
			case UITag.TEXT_VIEW:
				((TextView) view).setText(text);
				break;
			case UITag.BUTTON:
				((Button) view).setText(text);
				break;
			case UITag.RADIO_BUTTON:
				((RadioButton) view).setText(text);
				break;
			case UITag.CHECK_BOX:
				((CheckBox) view).setText(text);
				break;
			default:
				break;
			}
		} catch (Exception e) {

		}
	}

}
