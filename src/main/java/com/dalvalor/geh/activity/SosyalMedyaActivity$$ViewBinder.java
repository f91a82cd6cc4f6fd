/*
 * Binds SosyalMedyaActivity's progress view and title from a layout source; no listeners are
 * attached here. unbind nulls both fields.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

public class SosyalMedyaActivity$$ViewBinder<T extends SosyalMedyaActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.<TypefaceTextView>castView(view, R.id.actionbarTitle, "field 'abText'");
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.abText = null;
  }
}
