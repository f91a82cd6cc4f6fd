/*
 * Connects KonusmaciActivity's progress bar, list, search box, title and search bar container
 * fields to views found by id in the source, and attaches a listener to the back view. unbind
 * nulls all five fields but leaves the back listener in place.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class KonusmaciActivity$$ViewBinder<T extends KonusmaciActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.listKullanicilar, "field 'listUyeKonusmaci'");
    // Layout ids and field names differ here and for the search box; castView fails, naming the
    // field, if the view is of the wrong type.
    target.listUyeKonusmaci = finder.castView(view, R.id.listKullanicilar, "field 'listUyeKonusmaci'");
    view = finder.findRequiredView(source, R.id.edtKullaniciAra, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edtKullaniciAra, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.rlsearch, "field 'rlsearch'");
    target.rlsearch = finder.castView(view, R.id.rlsearch, "field 'rlsearch'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new KonusmaciClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.listUyeKonusmaci = null;
    target.edtSearch = null;
    target.abText = null;
    target.rlsearch = null;
  }
}
