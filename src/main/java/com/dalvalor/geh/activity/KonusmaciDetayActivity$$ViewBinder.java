/*
 * Copies the views of a KonusmaciDetayActivity layout into the activity's fields on bind and
 * clears them on unbind. bind looks up each id through the Finder, which fails if a required view
 * is absent, and casts it to the field's type. unbind nulls the same six fields, so the activity
 * keeps no references to views once it is torn down.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class KonusmaciDetayActivity$$ViewBinder<T extends KonusmaciDetayActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.castView(view, R.id.actionbarTitle, "field 'abText'");
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    // pbar is declared as a plain View, so it is assigned without a cast.
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.webViewDetay, "field 'webview'");
    target.webview = finder.castView(view, R.id.webViewDetay, "field 'webview'");
    view = finder.findRequiredView(source, R.id.browser, "field 'browser'");
    target.browser = finder.castView(view, R.id.browser, "field 'browser'");
    view = finder.findRequiredView(source, R.id.lnlydetay, "field 'lnDetayBg'");
    target.lnDetayBg = finder.castView(view, R.id.lnlydetay, "field 'lnDetayBg'");
    view = finder.findRequiredView(source, R.id.lstkonusmaciProg, "field 'lstkonusmaciProg'");
    target.lstkonusmaciProg = finder.castView(view, R.id.lstkonusmaciProg, "field 'lstkonusmaciProg'");
    // The back view gets only a click listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new KonusmaciDetayClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.abText = null;
    target.pbar = null;
    target.webview = null;
    target.browser = null;
    target.lnDetayBg = null;
    target.lstkonusmaciProg = null;
  }
}
