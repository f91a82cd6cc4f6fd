/*
 * Shows a form dialog that gathers name, contact details, age, job, city, sex and a checkbox
 * choice, and posts them as one request. onCreate inflates the layout, binds views through
 * ButterKnife, fills the job spinner from a resource array, attaches an initially empty city
 * adapter and queues a city GET request whose listeners receive this dialog. Choosing a job calls
 * onItemSelected, which collapses or restores the school and free-text sections by changing their
 * heights. Pressing send runs onClick, which checks the required fields, fills formParams and
 * queues InsertMemberRequest. Both callbacks rely on the views that onCreate binds.
 */
package com.dalvalor.geh.UI;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemSelected;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.R;
import com.dalvalor.geh.request.ApiGetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogKayitOl extends Dialog implements View.OnClickListener {
    Context context;

    /**
     * Backing list of cityAdapter: an ArrayAdapter built on a List keeps that same list, so items
     * added through the adapter land here and appear in citySpinner.
     */
    List<String> cities = new ArrayList<String>();

    @Bind(R.id.edtAd)
    EditText edtAd;
    @Bind(R.id.edtSoyad)
    EditText edtSoyad;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtTel)
    EditText edtTel;
    @Bind(R.id.edtYas)
    EditText edtYas;
    @Bind(R.id.edtMesaj)
    EditText edtMesaj;

    @Bind(R.id.edtYaziniz)
    EditText edtYaziniz;

    @Bind(R.id.edtOkul)
    EditText edtOkul;
    @Bind(R.id.edtBolum)
    EditText edtBolum;
    @Bind(R.id.edtSinif)
    EditText edtSinif;

    @Bind(R.id.txtOkul)
    TextView txtOkul;
    @Bind(R.id.txtBolum)
    TextView txtBolum;
    @Bind(R.id.txtSinif)
    TextView txtSinif;
    @Bind(R.id.txtYaziniz)
    TextView txtYaziniz;

    @Bind(R.id.rlOkul)
    RelativeLayout rlOkul;

    CheckBox certificateCheck;
    RadioButton maleRadio;

    Spinner jobSpinner;
    Spinner citySpinner;

    ArrayAdapter<String> cityAdapter;
    /**
     * Replaced with a new map on every send that passes validation, so no values carry over from
     * an earlier attempt.
     */
    Map<String, String> formParams;

    /**
     * Full heights that onItemSelected writes back to re-show a collapsed section; a height of 0
     * hides it.
     */
    int edtYazinizHeight;
    int txtYazinizHeight;
    int rlOkulHeight;


    public DialogKayitOl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kayitdialog);
        // Must follow setContentView, since binding looks up views in the inflated layout; a
        // missing id throws here.
        ButterKnife.bind(this);

        jobSpinner = (Spinner) findViewById(R.id.meslekList);
        citySpinner = (Spinner) findViewById(R.id.sehirList);

        findViewById(R.id.dialogclose).setOnClickListener(this);
        findViewById(R.id.btnGonder).setOnClickListener(this);

        certificateCheck = (CheckBox) findViewById(R.id.chcSertifika);
        certificateCheck.setButtonDrawable(R.drawable.apptheme_btn_check_holo_light);

        maleRadio = (RadioButton) findViewById(R.id.radioErkek);
        RadioButton femaleRadio = (RadioButton) findViewById(R.id.radioKadin);

        maleRadio.setButtonDrawable(R.drawable.apptheme_btn_radio_holo_light);
        femaleRadio.setButtonDrawable(R.drawable.apptheme_btn_radio_holo_light);

        TextView txtAd = (TextView) findViewById(R.id.txtAd);
        // Each label's string resource is parsed as HTML, so any markup in it is rendered as
        // styled text.
        txtAd.setText(Html.fromHtml(context.getString(R.string.ad)));
        TextView txtSoyad = (TextView) findViewById(R.id.txtSoyAd);
        txtSoyad.setText(Html.fromHtml(context.getString(R.string.soyad)));
        TextView txtEmail = (TextView) findViewById(R.id.txtEmail);
        txtEmail.setText(Html.fromHtml(context.getString(R.string.email)));
        TextView txtTel = (TextView) findViewById(R.id.txtTel);
        txtTel.setText(Html.fromHtml(context.getString(R.string.tel)));
        TextView txtCinsiyet = (TextView) findViewById(R.id.txtCinsiyet);
        txtCinsiyet.setText(Html.fromHtml(context.getString(R.string.cinsiyet)));
        TextView txtMeslek = (TextView) findViewById(R.id.txtMeslek);
        txtMeslek.setText(Html.fromHtml(context.getString(R.string.meslek)));
        TextView txtSehir = (TextView) findViewById(R.id.txtSehir);
        txtSehir.setText(Html.fromHtml(context.getString(R.string.sehir)));
        TextView txtMesaj = (TextView) findViewById(R.id.txtMesaj);
        txtMesaj.setText(Html.fromHtml(context.getString(R.string.mesaj)));
        TextView txtAciklama = (TextView) findViewById(R.id.txtAciklama);
        txtAciklama.setText(Html.fromHtml(context.getString(R.string.aciklama)));
        TextView txtZorunluluk = (TextView) findViewById(R.id.txtZorunluluk);
        txtZorunluluk.setText(Html.fromHtml(context.getString(R.string.doldurmazorunlu)));

        ArrayAdapter<CharSequence> jobAdapter = ArrayAdapter.createFromResource(context,
                R.array.meslekList, R.layout.spinnet_item);

        jobSpinner.setAdapter(jobAdapter);

        // cities is still empty here, so citySpinner lists nothing until items are added.
        cityAdapter = new ArrayAdapter<String>(context, R.layout.spinnet_item, cities);
        citySpinner.setAdapter(cityAdapter);

        // Global layout callbacks run after views are measured, when real sizes are available;
        // both helpers receive this dialog.
        findViewById(R.id.txtAd).getViewTreeObserver()
                .addOnGlobalLayoutListener(new AdLayoutListener(this));

        findViewById(R.id.rlOkul).getViewTreeObserver()
                .addOnGlobalLayoutListener(new SchoolLayoutListener(this));

        ApiGetRequest cityReq = new ApiGetRequest("http://mobile.example/api/getallcity",
                new CityResponseListener(this), createErrorListener());

        // The city request is queued under the tag "gecmis"; its success and error handlers both
        // hold this dialog.
        App.addRequest(cityReq, "gecmis");
    }

    private com.android.volley.Response.ErrorListener createErrorListener() {
        // Each call makes a new ErrorListener holding this dialog, so the city request and each
        // insert request get separate instances.
        return new ErrorListener(this);
    }

    // Position 1 shows the school fields, position 2 the free-text job field
    @OnItemSelected(R.id.meslekList)
    void onItemSelected(int position) {
        // Heights are written into the views' existing LayoutParams. The school fields keep their
        // text when collapsed, while edtYaziniz is emptied each time it is hidden.
        if (position == 2) {
            txtYaziniz.getLayoutParams().height = txtYazinizHeight;
            edtYaziniz.getLayoutParams().height = edtYazinizHeight;

            rlOkul.getLayoutParams().height = 0;
        } else if (position == 1) {
            rlOkul.getLayoutParams().height = rlOkulHeight;
            txtYaziniz.getLayoutParams().height = 0;
            edtYaziniz.getLayoutParams().height = 0;
            edtYaziniz.setText("");
        } else {
            txtYaziniz.getLayoutParams().height = 0;
            edtYaziniz.getLayoutParams().height = 0;
            rlOkul.getLayoutParams().height = 0;

            edtYaziniz.setText("");
        }

        // Changing LayoutParams in place does not relayout on its own; these calls request the
        // pass that applies the new heights.
        edtYaziniz.requestLayout();
        txtYaziniz.requestLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogclose:
                dismiss();
                break;
            case R.id.btnGonder:

                // The non-short-circuit & evaluates all four checks. Name, surname and email each
                // need at least two characters and the phone exactly 15, so an email of "a" fails.
                // When result is false the click does nothing further.
                boolean result = edtAd.getText().length() > 1 & edtSoyad.getText().length() > 1
                        & edtEmail.getText().length() > 1 & edtTel.getText().length() == 15;

                if (result) {

                    formParams = new HashMap<>();

                    // Job is sent as the spinner position plus one. Only the chosen job's own
                    // fields are read, and the others are sent as empty strings. A position
                    // outside 0 to 2 adds no job keys.
                    switch (jobSpinner.getSelectedItemPosition()) {
                        case 0:
                            formParams.put("Job", "1");
                            formParams.put("JobName", "Eczacı");
                            formParams.put("OtherJob", "");
                            formParams.put("School", "");
                            formParams.put("Department", "");
                            formParams.put("Class", "");
                            break;
                        case 1:
                            formParams.put("Job", "2");
                            formParams.put("JobName", "Öğrenci");
                            formParams.put("OtherJob", "");
                            formParams.put("School", edtOkul.getText().toString());
                            formParams.put("Department", edtBolum.getText().toString());
                            formParams.put("Class", edtSinif.getText().toString());
                            break;
                        case 2:
                            formParams.put("Job", "3");
                            formParams.put("JobName", "Diğer");
                            formParams.put("OtherJob", edtYaziniz.getText().toString());
                            formParams.put("School", "");
                            formParams.put("Department", "");
                            formParams.put("Class", "");
                            break;
                    }

                    formParams.put("Name", edtAd.getText().toString());
                    formParams.put("Surname", edtSoyad.getText().toString());
                    formParams.put("Mail", edtEmail.getText().toString());
                    formParams.put("Phone", edtTel.getText().toString());
                    formParams.put("Message", edtMesaj.getText().toString());
                    formParams.put("Age", edtYas.getText().toString());
                    // CityID is the list position plus one, so the first city sends "1". With
                    // nothing selected, such as while cities is empty, the position is -1, which
                    // gives "0", and the null item concatenates to the text "null".
                    formParams.put("CityID", "" + (citySpinner.getSelectedItemPosition() + 1));
                    formParams.put("City", "" + citySpinner.getSelectedItem());

                    // Any state with maleRadio unchecked sends Sex "2", whatever femaleRadio's
                    // state.
                    if (maleRadio.isChecked()) {
                        formParams.put("Sex", "1");
                        formParams.put("SexName", "Erkek");
                    } else {
                        formParams.put("Sex", "2");
                        formParams.put("SexName", "Kadın");
                    }

                    // The checkbox state is sent as "1" or "0" under ExtraInt.
                    if (certificateCheck.isChecked()) {
                        formParams.put("ExtraInt", "1");
                    } else {
                        formParams.put("ExtraInt", "0");
                    }

                    // The insert request receives this dialog and its own response and error
                    // listeners; unlike the city request, no tag is passed.
                    App.addRequest(new InsertMemberRequest(this, "https://mobile.example/api/InsertMember",
                            new InsertMemberResponseListener(this), createErrorListener())
                    );
                }

                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // After this, the @Bind fields such as edtAd are null, while jobSpinner, citySpinner,
        // certificateCheck and maleRadio keep their references.
        ButterKnife.unbind(this);
        super.onDetachedFromWindow();
    }
}
