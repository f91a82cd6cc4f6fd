/*
 * Binds ProjeYarismalarActivity's list, progress view, four text views, detail layout, banner
 * image and title from a layout source, and attaches listeners for list item clicks and the back
 * view. Each lookup uses findRequiredView, so a missing id fails the bind. unbind nulls all nine
 * fields.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

public class ProjeYarismalarActivity$$ViewBinder<T extends ProjeYarismalarActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the item-click handler, as its description string says.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.<ListView>castView(view, R.id.listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new ProjeYarismaItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pbarmain, "field 'pbar'");
    // Stored uncast as a plain View.
    target.pbar = view;
    view = finder.findRequiredView(source, R.id.txtYarismaDetay, "field 'txtYarismaDetay'");
    target.txtYarismaDetay = finder.<TextView>castView(view, R.id.txtYarismaDetay, "field 'txtYarismaDetay'");
    view = finder.findRequiredView(source, R.id.txtYarismaBaslik2, "field 'txtYarismaBaslik2'");
    target.txtYarismaBaslik2 = finder.<TextView>castView(view, R.id.txtYarismaBaslik2, "field 'txtYarismaBaslik2'");
    view = finder.findRequiredView(source, R.id.txtYarismaBaslik, "field 'txtYarismaBaslik'");
    target.txtYarismaBaslik = finder.<TextView>castView(view, R.id.txtYarismaBaslik, "field 'txtYarismaBaslik'");
    view = finder.findRequiredView(source, R.id.txtBaslik, "field 'txtBaslik'");
    target.txtBaslik = finder.<TextView>castView(view, R.id.txtBaslik, "field 'txtBaslik'");
    // The id lyYarismaDetay is bound to a field named lyDetay; the description string uses the
    // field name.
    view = finder.findRequiredView(source, R.id.lyYarismaDetay, "field 'lyDetay'");
    target.lyDetay = finder.<LinearLayout>castView(view, R.id.lyYarismaDetay, "field 'lyDetay'");
    view = finder.findRequiredView(source, R.id.yarismabanner, "field 'yarismabanner'");
    target.yarismabanner = finder.<ImageView>castView(view, R.id.yarismabanner, "field 'yarismabanner'");
    view = finder.findRequiredView(source, R.id.actionbarTitle, "field 'abText'");
    target.abText = finder.<TypefaceTextView>castView(view, R.id.actionbarTitle, "field 'abText'");
    // Back gets a listener only and no field.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new ProjeYarismaClickListener(this, target));
  }

  /**
   * Clears every bound field; the list's item-click listener and back's click listener stay on
   * their views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.pbar = null;
    target.txtYarismaDetay = null;
    target.txtYarismaBaslik2 = null;
    target.txtYarismaBaslik = null;
    target.txtBaslik = null;
    target.lyDetay = null;
    target.yarismabanner = null;
    target.abText = null;
  }
}
