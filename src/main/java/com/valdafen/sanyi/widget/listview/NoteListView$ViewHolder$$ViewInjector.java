/*
 * Binds the three TextViews of a note row holder by id. inject finds each one as a required view
 * in the given source and casts it to TextView, and reset sets all three fields back to null.
 */
package com.valdafen.sanyi.widget.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;

public class NoteListView$ViewHolder$$ViewInjector<T extends NoteListView.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    target.courseName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.courseName, "field 'courseName'"), R.id.courseName, "field 'courseName'"));
    target.content = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'"));
    target.createDate = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.createDate, "field 'createDate'"), R.id.createDate, "field 'createDate'"));
  }
  
  @Override
  public void reset(T target)
  {
    target.courseName = null;
    target.content = null;
    target.createDate = null;
  }
}
