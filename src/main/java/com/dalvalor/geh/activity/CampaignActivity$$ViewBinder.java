/*
 * Connects CampaignActivity's title, web view and progress bar fields to views found by id in the
 * given source, and clears the three fields in unbind so the activity stops holding those views.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class CampaignActivity$$ViewBinder<T extends CampaignActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, naming the field, if the layout lacks this id, so a
    // wrong layout shows up here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.webView, "field 'browser'");
    target.browser = finder.castView(view, R.id.webView, "field 'browser'");
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new CampaignClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.abText = null;
    target.browser = null;
    target.pbar = null;
  }
}
