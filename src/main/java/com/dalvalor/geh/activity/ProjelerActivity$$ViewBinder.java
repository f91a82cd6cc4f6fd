/*
 * Binds ProjelerActivity's progress view and title and attaches click listeners to back, sosyal
 * and yarisma, each built with this binder and the target. Every lookup uses findRequiredView, so
 * a missing id fails the bind. unbind clears only the two fields.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

public class ProjelerActivity$$ViewBinder<T extends ProjelerActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.<TypefaceTextView>castView(view, R.id.actionbarTitle, "field 'abText'");
    // The three clickable views get listeners only and no fields.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new ProjelerBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sosyal, "method 'onClick'");
    view.setOnClickListener(new ProjelerSosyalClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yarisma, "method 'onClick'");
    view.setOnClickListener(new ProjelerYarismaClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.abText = null;
  }
}
