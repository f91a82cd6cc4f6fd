/*
 * Binds the sponsor screen's views by resource id into the activity's fields and wires the back
 * button to a click listener; unbind clears the same six fields. findRequiredView fails when a
 * view is absent, and the description string names the field in that failure message.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class SponsorlarActivity$$ViewBinder<T extends SponsorlarActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    // pbar is typed as a plain View, so it is stored without castView.
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.listKullanicilar, "field 'listUyeSponsorlar'");
    target.listUyeSponsorlar = finder.castView(view, R.id.listKullanicilar, "field 'listUyeSponsorlar'");
    view = finder.findRequiredView(source, R.id.edtKullaniciAra, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edtKullaniciAra, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.browser, "field 'webV'");
    target.webV = finder.castView(view, R.id.browser, "field 'webV'");
    view = finder.findRequiredView(source, R.id.rlsearch, "field 'rlsearch'");
    target.rlsearch = finder.castView(view, R.id.rlsearch, "field 'rlsearch'");
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // The back button has no field; it is looked up only to attach the listener, so unbind has
    // nothing to clear for it.
    view.setOnClickListener(new SponsorlarBinderClickListener(this, target));
  }

  /**
   * Only fields are nulled; listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.pbar = null;
    target.listUyeSponsorlar = null;
    target.edtSearch = null;
    target.webV = null;
    target.rlsearch = null;
    target.abText = null;
  }
}
