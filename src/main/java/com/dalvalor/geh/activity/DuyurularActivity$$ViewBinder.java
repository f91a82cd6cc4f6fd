/*
 * Binds DuyurularActivity's progress bar and title fields to views found by id in the source,
 * hooks a listener to the back view, and nulls the two fields again in unbind.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class DuyurularActivity$$ViewBinder<T extends DuyurularActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    // The progress bar is kept as a plain View, so no cast is needed.
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DuyurularClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.abText = null;
  }
}
