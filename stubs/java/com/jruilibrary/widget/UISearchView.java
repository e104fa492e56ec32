/* Replacement for the maker's library com.jruilibrary: a search bar (query box and a "搜索"
 * button). The keyboard's search action or the button hands the query to the listener. */
package com.jruilibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.zsh.jrfunclibrary.R;

public class UISearchView extends LinearLayout {

    private EditText input;
    private SearchViewListener searchViewListener;

    public interface SearchViewListener {
        /** The user asked to search for text (the trimmed query, "" when empty). */
        void searchViewCallText(String text);
    }

    public UISearchView(Context context) {
        this(context, null);
    }

    public UISearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.jr_ui_search_view, this);
        input = (EditText) findViewById(R.id.jr_search_input);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.jr_search_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }

    /**
     * The query typed, trimmed.
     */
    public String getContent() {
        return input.getText().toString().trim();
    }

    private void search() {
        if (searchViewListener != null) {
            searchViewListener.searchViewCallText(getContent());
        }
    }
}
