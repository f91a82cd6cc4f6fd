/*
 * Connects GecmisActivity's progress bar, year list and title fields to views found by id in the
 * source and attaches a listener to the back view; unbind nulls the three fields.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class GecmisActivity$$ViewBinder<T extends GecmisActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.lvGecmisYil, "field 'lvGecmis'");
    // castView fails, naming the field, if the view found is not of the field's type.
    target.lvGecmis = finder.castView(view, R.id.lvGecmisYil, "field 'lvGecmis'");
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new GecmisClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.lvGecmis = null;
    target.abText = null;
  }
}
