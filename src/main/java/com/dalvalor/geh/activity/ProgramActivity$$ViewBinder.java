/*
 * Binds ProgramActivity's views and click handling from a layout source. bind looks up each
 * required view by id, stores three of them in the activity's fields, and gives five clickable
 * views their own listener object, each built with this binder and the target. ButterKnife's
 * findRequiredView fails the bind when an id is missing, and the description string names the
 * field or method in that failure. unbind nulls only the three fields; the click listeners stay on
 * their views.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

public class ProgramActivity$$ViewBinder<T extends ProgramActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The progress view is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.<TypefaceTextView>castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.<ListView>castView(view, R.id.listview, "field 'listView'");
    // These five views get listeners only and no field; the description strings name onClick as
    // the handler for each.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new ProgramBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gunler, "method 'onClick'");
    view.setOnClickListener(new ProgramGunlerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.salonlar, "method 'onClick'");
    view.setOnClickListener(new ProgramSalonlarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.kayitol, "method 'onClick'");
    view.setOnClickListener(new ProgramKayitOlClickListener(this, target));
    view = finder.findRequiredView(source, R.id.programPdf, "method 'onClick'");
    view.setOnClickListener(new ProgramPdfClickListener(this, target));
  }

  /**
   * Only fields are cleared here, so the activity must not touch pbar, abText or listView after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.pbar = null;
    target.abText = null;
    target.listView = null;
  }
}
