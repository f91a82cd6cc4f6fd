/*
 * Connects DialogKayitOl's @Bind fields and its job spinner callback to views found under the
 * bound source, and clears those fields again. bind looks up each id with findRequiredView, casts
 * the view to the field's declared type and assigns it. It then attaches an item-selected listener
 * to meslekList that passes the position to DialogKayitOl.onItemSelected. unbind nulls the same
 * fields, so they hold views only between the two calls.
 */
package com.dalvalor.geh.UI;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvalor.geh.R;

/**
 * T is bounded by DialogKayitOl, so the binder can write that class's package-visible fields
 * directly.
 */
public class DialogKayitOl$$ViewBinder<T extends DialogKayitOl> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from
    // source, so a layout missing any of these views fails at bind time rather than later with a
    // null; castView likewise throws if the view is not of the field's type.
    view = (View) finder.findRequiredView(source, R.id.txtYaziniz, "field 'txtYaziniz'");
    target.txtYaziniz = (TextView) finder.castView(view, R.id.txtYaziniz, "field 'txtYaziniz'");
    view = (View) finder.findRequiredView(source, R.id.edtAd, "field 'edtAd'");
    target.edtAd = (EditText) finder.castView(view, R.id.edtAd, "field 'edtAd'");
    view = (View) finder.findRequiredView(source, R.id.edtSoyad, "field 'edtSoyad'");
    target.edtSoyad = (EditText) finder.castView(view, R.id.edtSoyad, "field 'edtSoyad'");
    view = (View) finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = (EditText) finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = (View) finder.findRequiredView(source, R.id.edtTel, "field 'edtTel'");
    target.edtTel = (EditText) finder.castView(view, R.id.edtTel, "field 'edtTel'");
    view = (View) finder.findRequiredView(source, R.id.edtYas, "field 'edtYas'");
    target.edtYas = (EditText) finder.castView(view, R.id.edtYas, "field 'edtYas'");
    view = (View) finder.findRequiredView(source, R.id.edtMesaj, "field 'edtMesaj'");
    target.edtMesaj = (EditText) finder.castView(view, R.id.edtMesaj, "field 'edtMesaj'");
    view = (View) finder.findRequiredView(source, R.id.edtYaziniz, "field 'edtYaziniz'");
    target.edtYaziniz = (EditText) finder.castView(view, R.id.edtYaziniz, "field 'edtYaziniz'");
    view = (View) finder.findRequiredView(source, R.id.txtOkul, "field 'txtOkul'");
    target.txtOkul = (TextView) finder.castView(view, R.id.txtOkul, "field 'txtOkul'");
    view = (View) finder.findRequiredView(source, R.id.edtOkul, "field 'edtOkul'");
    target.edtOkul = (EditText) finder.castView(view, R.id.edtOkul, "field 'edtOkul'");
    view = (View) finder.findRequiredView(source, R.id.txtBolum, "field 'txtBolum'");
    target.txtBolum = (TextView) finder.castView(view, R.id.txtBolum, "field 'txtBolum'");
    view = (View) finder.findRequiredView(source, R.id.edtBolum, "field 'edtBolum'");
    target.edtBolum = (EditText) finder.castView(view, R.id.edtBolum, "field 'edtBolum'");
    view = (View) finder.findRequiredView(source, R.id.txtSinif, "field 'txtSinif'");
    target.txtSinif = (TextView) finder.castView(view, R.id.txtSinif, "field 'txtSinif'");
    view = (View) finder.findRequiredView(source, R.id.edtSinif, "field 'edtSinif'");
    target.edtSinif = (EditText) finder.castView(view, R.id.edtSinif, "field 'edtSinif'");
    view = (View) finder.findRequiredView(source, R.id.rlOkul, "field 'rlOkul'");
    target.rlOkul = (RelativeLayout) finder.castView(view, R.id.rlOkul, "field 'rlOkul'");
    // The spinner is not stored in any field here; DialogKayitOl fetches meslekList again with
    // findViewById.
    view = (View) finder.findRequiredView(source, R.id.meslekList, "method 'onItemSelected'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(
        AdapterView<?> parent,
        View selectedView,
        int position,
        long rowId
      ) {
        // Only the position reaches the dialog; the parent, selected view and row id are dropped.
        target.onItemSelected(position);
      }

      // Clearing the selection calls nothing in the dialog, so its sections keep the heights set
      // by the last selection.
      @Override public void onNothingSelected(
        AdapterView<?> parent
      ) {
      }
    });
  }

  /**
   * Reached through ButterKnife.unbind from DialogKayitOl.onDetachedFromWindow; the item-selected
   * listener set in bind stays attached to the spinner.
   */
  @Override public void unbind(T target) {
    target.txtYaziniz = null;
    target.edtAd = null;
    target.edtSoyad = null;
    target.edtEmail = null;
    target.edtTel = null;
    target.edtYas = null;
    target.edtMesaj = null;
    target.edtYaziniz = null;
    target.txtOkul = null;
    target.edtOkul = null;
    target.txtBolum = null;
    target.edtBolum = null;
    target.txtSinif = null;
    target.edtSinif = null;
    target.rlOkul = null;
  }
}
