package com.valdafen.sanyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.valdafen.sanyi.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索
 */

public class SearchView extends LinearLayout implements View.OnKeyListener{
    EditText editText;
    SearchViewListener searchViewListener;
    public SearchView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_widget_search, this);
        editText = (EditText) findViewById(R.id.inputSearch);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnKeyListener(this);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_widget_search, this);
        editText = (EditText) findViewById(R.id.inputSearch);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnKeyListener(this);
    }

    public EditText getEditText(){
        return editText;
    }

    // 两秒内只处理一次按键
    volatile boolean isCan=true;
    /**
     * After an accepted Enter, every key event for the next two seconds goes to onKeyUp instead
     * of the search callback. Other keys do not start that window.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled;
           if(!isCan){
               handled= super.onKeyUp(keyCode, event);
           }else{
               if (keyCode == KeyEvent.KEYCODE_ENTER) {
                   isCan=false;
                   // Each accepted Enter starts its own Timer, which only sets isCan back to true
                   // after 2000 ms.
                   final Timer timer=new Timer();
                   timer.schedule(new TimerTask() {
                       @Override
                       public void run() {
                             isCan=true;
                             timer.cancel();
                       }
                   },2000);
               }
               switch (keyCode){
                   // Enter's down and up events both arrive here, so whichever comes first opens
                   // the window. Only Enter searches, passing the text as a string, "" when empty.
                   case KeyEvent.KEYCODE_ENTER:
                       if(searchViewListener!=null){
                           searchViewListener.searchViewCallText(editText.getText()+"");
                       }
                       handled=true;
                       break;
                   default:
                       handled= super.onKeyUp(keyCode, event);
                       break;
               }
           }
          return handled;
    }

    public interface SearchViewListener{
        void searchViewCallText(String str);
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }

    public String getContent(){
        return editText.getText()+"";
    }

}
