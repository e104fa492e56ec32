/*
 * Binds nine views from the certificate layout onto CerificateActivity's fields: the photo, seven
 * text rows and the title bar. Each lookup uses findRequiredView, so any missing id stops
 * injection with an exception that names the field. castView converts each found view to the
 * field's declared type and throws if the view has another type. reset sets all nine fields back
 * to null.
 */
package com.valdafen.sanyi.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valdafen.sanyi.R;
import com.jruilibrary.widget.TemplateTitleBar;

public class CerificateActivity$$ViewInjector<T extends CerificateActivity> implements ButterKnife.Injector<T> {
  
  @Override 
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in error messages. It does not affect which view is
    // found.
    view = finder.findRequiredView(source, R.id.mypic, "field 'mypic'");
    target.mypic = finder.castView(view, R.id.mypic, "field 'mypic'");
    view = finder.findRequiredView(source, R.id.userInfoName, "field 'userInfoName'");
    target.userInfoName = finder.castView(view, R.id.userInfoName, "field 'userInfoName'");
    view = finder.findRequiredView(source, R.id.posName, "field 'posName'");
    target.posName = finder.castView(view, R.id.posName, "field 'posName'");
    view = finder.findRequiredView(source, R.id.levelName, "field 'levelName'");
    target.levelName = finder.castView(view, R.id.levelName, "field 'levelName'");
    view = finder.findRequiredView(source, R.id.licNo, "field 'licNo'");
    target.licNo = finder.castView(view, R.id.licNo, "field 'licNo'");
    view = finder.findRequiredView(source, R.id.pubUserName, "field 'pubUserName'");
    target.pubUserName = finder.castView(view, R.id.pubUserName, "field 'pubUserName'");
    view = finder.findRequiredView(source, R.id.pubDate, "field 'pubDate'");
    target.pubDate = finder.castView(view, R.id.pubDate, "field 'pubDate'");
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = finder.castView(view, R.id.bar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.timeDiff, "field 'timeDiff'");
    target.timeDiff = finder.castView(view, R.id.timeDiff, "field 'timeDiff'");
  }

  /**
   * After reset, any use of these fields throws a NullPointerException until inject runs again.
   */
  @Override public void reset(T target) {
    target.mypic = null;
    target.userInfoName = null;
    target.posName = null;
    target.levelName = null;
    target.licNo = null;
    target.pubUserName = null;
    target.pubDate = null;
    target.bar = null;
    target.timeDiff = null;
  }
}
