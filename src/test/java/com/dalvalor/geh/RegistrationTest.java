/*
 * Tests the registration dialog opened by the programme's kayitol button, and the MaskedEditText
 * it uses for the phone. openProgram builds ProgramActivity and waits until its progress bar is no
 * longer visible. The main test fills the form step by step: the city spinner from the server, the
 * job-dependent fields, the phone mask, four refused sends and then a valid one, and finally it
 * compares the stored member field by field. Another test checks the mask on its own, and the last
 * checks that AppConfig.userId decides whether the dialog opens, restoring the old value in a
 * finally block.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.UI.DialogKayitOl;
import com.dalvalor.geh.UI.MaskedEditText;
import com.dalvalor.geh.activity.ProgramActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J9: the registration form behind the programme's kayitol button. */
public class RegistrationTest extends AppTest {

    private ProgramActivity openProgram() {
        ProgramActivity program = Robolectric.buildActivity(ProgramActivity.class).setup().get();
        View pbar = program.findViewById(R.id.pbarmain);
        // The programme loads in the background; the bar leaving VISIBLE means the load has
        // finished.
        waitFor(() -> pbar.getVisibility() != View.VISIBLE);
        return program;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openUserRegisters() throws Exception {
        // Adds a sixth city to the served list; put returns the same array, so data is the full
        // list the spinner must show.
        JSONArray data = server.data().getJSONArray("cities").put(new JSONObject("{ID: 6, Name: Konya}"));
        ProgramActivity program = openProgram();
        program.findViewById(R.id.kayitol).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogKayitOl);
        Spinner cities = (Spinner) dialog.findViewById(R.id.sehirList);
        waitFor(() -> cities.getCount() == 6);
        for (int i = 0; i < 6; i++) {
            // Spinner items are the city names, in the order they were served.
            assertEquals(data.getJSONObject(i).getString("Name"), cities.getItemAtPosition(i));
        }

        // Student: school fields; other: free-text field; pharmacist: neither.
        Spinner job = (Spinner) dialog.findViewById(R.id.meslekList);
        View school = dialog.findViewById(R.id.rlOkul);
        View other = dialog.findViewById(R.id.edtYaziniz);
        // The order 1, 2, 0 ends on 0, so the form is left with both optional blocks collapsed. A
        // block counts as shown only if it has a non-zero height after the idle layout pass.
        for (int position : new int[] {1, 2, 0}) {
            job.setSelection(position);
            idle();
            assertEquals(position == 1, school.getHeight() > 0);
            assertEquals(position == 2, other.getHeight() > 0);
        }

        EditText tel = (EditText) dialog.findViewById(R.id.edtTel);
        // Digits typed one at a time go through the mask, which adds brackets and spaces itself:
        // 53212345 becomes "(532) 123 45 ", ending with a separator.
        for (char digit : "53212345".toCharArray()) {
            tel.append(String.valueOf(digit));
        }
        assertEquals("(532) 123 45 ", tel.getText().toString());
        // Each send lacks one thing: the whole phone, a name, an e-mail, a surname.
        set(dialog, R.id.edtAd, "Ali");
        set(dialog, R.id.edtSoyad, "Yılmaz");
        set(dialog, R.id.edtEmail, "ali@example.org");
        View send = dialog.findViewById(R.id.btnGonder);
        // This send has only eight of the ten digits, so it must be refused.
        send.performClick();
        tel.append("6");
        tel.append("7");
        assertEquals("(532) 123 45 67", tel.getText().toString());
        // Each entry is a field, a bad value and a good value: a one-letter name, an empty e-mail,
        // a one-letter surname. Each send is made with that fault, and then the field is restored.
        Object[][] faults = {{R.id.edtAd, "A", "Ali"}, {R.id.edtEmail, "", "ali@example.org"}, {R.id.edtSoyad, "Y", "Yılmaz"}};
        for (Object[] fault : faults) {
            set(dialog, (Integer) fault[0], (String) fault[1]);
            send.performClick();
            set(dialog, (Integer) fault[0], (String) fault[2]);
        }
        idle();
        // After four refused sends, the dialog is still open.
        assertTrue(dialog.isShowing());

        // Position 1 is the student job, which the school fields below belong to.
        job.setSelection(1);
        set(dialog, R.id.edtOkul, "Ege");
        set(dialog, R.id.edtBolum, "Eczacılık");
        set(dialog, R.id.edtSinif, "3");
        set(dialog, R.id.edtYas, "21");
        set(dialog, R.id.edtMesaj, "Merhaba");
        ((Spinner) dialog.findViewById(R.id.sehirList)).setSelection(2);
        dialog.findViewById(R.id.radioKadin).performClick();
        dialog.findViewById(R.id.chcSertifika).performClick();
        // With every field valid, the send posts the member, closes the dialog and shows the
        // kayitbasarili toast.
        send.performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(program.getString(R.string.kayitbasarili), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().contains("POST https://mobile.example/api/InsertMember"));
        JSONArray members = server.data().getJSONArray("members");
        assertEquals(1, members.length());
        // Traced from the form: job position 1 is stored as Job 2, "Öğrenci"; city position 2 as
        // CityID 3, "İzmir"; the Kadın radio as Sex 2; the checked certificate box as ExtraInt 1.
        // OtherJob is stored empty for a student.
        String[] expected = {"Name", "Ali", "Surname", "Yılmaz", "Mail", "ali@example.org",
                "Phone", "(532) 123 45 67", "Age", "21", "Message", "Merhaba", "Job", "2", "JobName", "Öğrenci",
                "OtherJob", "", "School", "Ege", "Department", "Eczacılık", "Class", "3", "CityID", "3",
                "City", "İzmir", "Sex", "2", "SexName", "Kadın", "ExtraInt", "1", "ID", "1"};
        JSONObject member = members.getJSONObject(0);
        // Eighteen pairs, so the member must have exactly these keys and no others.
        assertEquals(expected.length / 2, member.length());
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], member.getString(expected[i]));
        }
    }

    @Test
    public void phoneMaskTakesAnyCharacterAndCutsLongText() {
        Context context = RuntimeEnvironment.getApplication();
        // Without a mask attribute, the field keeps input as typed.
        MaskedEditText plain = new MaskedEditText(context);
        plain.append("5");
        assertEquals("5", plain.getText().toString());

        MaskedEditText tel = new MaskedEditText(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.mask, "(###) ### ## ##").build());
        // The mask inserts its leading "(", then "$" fills a # slot, so # accepts any character.
        tel.append("$");
        assertEquals("($", tel.getText().toString());
        tel.setText("");
        tel.append("53212345678901234");
        // A single long append is not formatted; it is only cut to the mask's length of 15
        // characters.
        assertEquals("532123456789012", tel.getText().toString());
    }

    private static void set(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void onlyListedUsersMayRegister() {
        ProgramActivity program = openProgram();
        // userId is static, so the old value is kept and restored in finally.
        String user = AppConfig.userId;
        try {
            // With user id 3, the button shows the "Kayıt Kapanmıştır" toast and opens no dialog.
            AppConfig.userId = "3";
            program.findViewById(R.id.kayitol).performClick();
            assertEquals("Kayıt Kapanmıştır", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());
            idle();
            // With user id 2, the same button opens the registration dialog.
            AppConfig.userId = "2";
            program.findViewById(R.id.kayitol).performClick();
            idle(); // Butter Knife's debounce flag is static: let it re-enable for the next test.
            assertTrue(ShadowDialog.getLatestDialog() instanceof DialogKayitOl);
        } finally {
            AppConfig.userId = user;
        }
    }
}
