/*
 * Binds the advice list screen's search box, search button, list view, refresh layout and
 * new-advice layout into the activity. Clicks on the search button go to searchOnClick and clicks
 * on the new-advice layout go to IssuedAdvice. reset nulls all five fields and leaves both
 * listeners attached.
 */
package com.valdafen.sanyi.ui.trainconter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valdafen.sanyi.R;
import com.valdafen.sanyi.widget.RefreshLayout;

public class AdviceActivity$$ViewInjector<T extends com.valdafen.sanyi.ui.trainconter.AdviceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = (EditText) finder.castView(view, R.id.search_text, "field 'searchText'");
    // The search button is both a bound field and the trigger for the activity's search handler.
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'searchOnClick'");
    target.searchButton = (Button) finder.castView(view, R.id.search_button, "field 'searchButton'");
    // Debounced, so several taps in quick succession start a single refresh.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.searchOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = (RefreshLayout) finder.castView(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    view = finder.findRequiredView(source, R.id.issued_advice, "field 'issuedAdvice' and method 'IssuedAdvice'");
    target.issuedAdvice = (LinearLayout) finder.castView(view, R.id.issued_advice, "field 'issuedAdvice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.IssuedAdvice();
        }
      });
  }

  @Override public void reset(T target) {
    target.searchText = null;
    target.searchButton = null;
    target.listview = null;
    target.swiperefreshlayout = null;
    target.issuedAdvice = null;
  }
}
