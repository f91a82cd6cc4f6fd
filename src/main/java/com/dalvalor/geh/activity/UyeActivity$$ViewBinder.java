/*
 * Binds the competition screen's views by id into UyeActivity fields and attaches two listeners,
 * one for list item clicks and one for the back button. unbind nulls the same eleven fields but
 * leaves both listeners on their views.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class UyeActivity$$ViewBinder<T extends UyeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the item listener, so the description names both in a
    // missing-view failure.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    // The same view is stored in listView and then cast to AdapterView for the item listener,
    // which is given both the binder and the target.
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new UyeItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    // pbar is typed View, so it is stored without castView.
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.txtYarismaDetay, "field 'txtYarismaDetay'");
    target.txtYarismaDetay = finder.castView(view, R.id.txtYarismaDetay, "field 'txtYarismaDetay'");
    view = finder.findRequiredView(source, R.id.txtYarismaBaslik2, "field 'txtYarismaBaslik2'");
    target.txtYarismaBaslik2 = finder.castView(view, R.id.txtYarismaBaslik2, "field 'txtYarismaBaslik2'");
    view = finder.findRequiredView(source, R.id.txtYarismaBaslik, "field 'txtYarismaBaslik'");
    target.txtYarismaBaslik = finder.castView(view, R.id.txtYarismaBaslik, "field 'txtYarismaBaslik'");
    view = finder.findRequiredView(source, R.id.txtBaslik, "field 'txtBaslik'");
    target.txtBaslik = finder.castView(view, R.id.txtBaslik, "field 'txtBaslik'");
    // The id and field names differ here: lyYarismaDetay fills lyDetay, the detail panel that the
    // activity shows and hides.
    view = finder.findRequiredView(source, R.id.lyYarismaDetay, "field 'lyDetay'");
    target.lyDetay = finder.castView(view, R.id.lyYarismaDetay, "field 'lyDetay'");
    view = finder.findRequiredView(source, R.id.yarismabanner, "field 'yarismabanner'");
    target.yarismabanner = finder.castView(view, R.id.yarismabanner, "field 'yarismabanner'");
    view = finder.findRequiredView(source, R.id.altheader, "field 'altheader'");
    target.altheader = finder.castView(view, R.id.altheader, "field 'altheader'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    // Back has no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new UyeBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.pbar = null;
    target.txtYarismaDetay = null;
    target.txtYarismaBaslik2 = null;
    target.txtYarismaBaslik = null;
    target.txtBaslik = null;
    target.lyDetay = null;
    target.yarismabanner = null;
    target.altheader = null;
    target.header = null;
    target.abText = null;
  }
}
