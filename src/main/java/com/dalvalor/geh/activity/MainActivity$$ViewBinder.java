/*
 * Copies the six views of MainActivity's layout into its fields on bind and nulls them on unbind.
 * btnNotif, btnGecmisYil and footer2 also get a click listener, each of its own class, built with
 * this binder and the activity. btnLang is only stored in its field. Its click listener is set in
 * MainActivity.applyLocale instead, so inflating the layout again still leaves it clickable.
 */
package com.dalvalor.geh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.homeBanner, "field 'homeBanner'");
    target.homeBanner = finder.castView(view, R.id.homeBanner, "field 'homeBanner'");
    view = finder.findRequiredView(source, R.id.btnNotif, "field 'btnNotif' and method 'onClick'");
    target.btnNotif = finder.castView(view, R.id.btnNotif, "field 'btnNotif'");
    view.setOnClickListener(new MainClickListener(this, target));
    // No listener is attached here, unlike the three views around it.
    view = finder.findRequiredView(source, R.id.btnLang, "field 'btnLang'");
    target.btnLang = finder.castView(view, R.id.btnLang, "field 'btnLang'");
    view = finder.findRequiredView(source, R.id.btnGecmisYil, "field 'btnGecmisYil' and method 'onClick'");
    target.btnGecmisYil = finder.castView(view, R.id.btnGecmisYil, "field 'btnGecmisYil'");
    view.setOnClickListener(new MainGecmisYilClickListener(this, target));
    view = finder.findRequiredView(source, R.id.footertext2, "field 'footer2' and method 'onClick'");
    target.footer2 = finder.castView(view, R.id.footertext2, "field 'footer2'");
    view.setOnClickListener(new MainFooterClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.pbar = null;
    target.homeBanner = null;
    target.btnNotif = null;
    target.btnLang = null;
    target.btnGecmisYil = null;
    target.footer2 = null;
  }
}
