/*
 * Stores a language code under the same preference file and key as LanguageActivity, then moves on
 * to PermissionActivity. onCreate writes "en", starts PermissionActivity and finishes at once. The
 * row handlers set selectedLang and call updateView twice, so one row appears selected and the
 * other plain. onClickContinue then saves the code through saveLanguage, which also applies the
 * locale to the base context's resources, before making the same move. The static
 * sharedPreferences and editor must be opened, in onCreate or init, before any save.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;

import java.util.Locale;

public class LanguageSelection extends BaseActivity {

    @BindView(R.id.llEnglish)
    LinearLayout llEnglish;
    @BindView(R.id.ivEnglish)
    ImageView ivEnglish;
    @BindView(R.id.tvEnglish)
    TextView tvEnglish;
    @BindView(R.id.llTamil)
    LinearLayout llTamil;
    @BindView(R.id.ivTamil)
    ImageView ivTamil;
    @BindView(R.id.tvTamil)
    TextView tvTamil;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.tvHeader)
    TextView tvHeader;

    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Empty means no language has been picked, and onClickContinue refuses to proceed in that
     * state; onCreate sets it to "en".
     */
    private String selectedLang = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        ButterKnife.bind(this);
        // The existing value is not read first, so each launch of this screen overwrites any
        // earlier choice with "en".
        selectedLang = "en";
        sharedPreferences = getApplicationContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString(Locale_KeyValue, selectedLang);
        editor.commit();
        editor.apply();
        // finish after startActivity removes this screen from the back stack, so back does not
        // return here.
        Intent intent = new Intent(LanguageSelection.this, PermissionActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Method to initialize preferences and views
     */
    private void init() {

        sharedPreferences = getApplicationContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The empty default tells "nothing saved" apart from a real code.
        String lang = sharedPreferences.getString(Locale_KeyValue, "");

        // A stored "ml" shows both rows unselected, as does an empty value. Any other unknown code
        // matches no case and leaves the views as they are.
        if (!lang.isEmpty()) {
            selectedLang = lang;
            switch (lang) {
                case "en":
                    updateView(llEnglish, ivEnglish, tvEnglish, true, "en");
                    updateView(llTamil, ivTamil, tvTamil, false, "ta");
                    break;
                case "ta":
                    updateView(llEnglish, ivEnglish, tvEnglish, false, "en");
                    updateView(llTamil, ivTamil, tvTamil, true, "ta");
                    break;
                case "ml":
                    updateView(llEnglish, ivEnglish, tvEnglish, false, "en");
                    updateView(llTamil, ivTamil, tvTamil, false, "ta");
                    break;
            }
        } else {
            updateView(llEnglish, ivEnglish, tvEnglish, false, "en");
            updateView(llTamil, ivTamil, tvTamil, false, "ta");
        }


    }

    @OnClick(R.id.llEnglish)
    public void onClickEnglish() {
        selectedLang = "en";
        // The header and button labels switch to English strings at once, although the locale only
        // changes on continue.
        tvHeader.setText(R.string.choose_lan);
        btnContinue.setText(R.string.continue_btn_eng);
        updateView(llEnglish, ivEnglish, tvEnglish, true, "en");
        updateView(llTamil, ivTamil, tvTamil, false, "ta");
    }

    @OnClick(R.id.llTamil)
    public void onClickTamil() {
        selectedLang = "ta";
        // The Tamil labels come from separate resource strings, so they show in Tamil before any
        // locale change.
        tvHeader.setText(R.string.choose_lan_tam);
        btnContinue.setText(R.string.continue_btn_tam);
        updateView(llEnglish, ivEnglish, tvEnglish, false, "en");
        updateView(llTamil, ivTamil, tvTamil, true, "ta");
    }

    @OnClick(R.id.btnContinue)
    public void onClickContinue() {
        // The toast appears only when selectedLang is empty; otherwise the code is saved first,
        // then the screen moves to PermissionActivity.
        if (selectedLang.isEmpty()) {
            showToast(getResources().getString(R.string.select_com_lan));
        } else {
            saveLanguage();
            Intent intent = new Intent(LanguageSelection.this, PermissionActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * isSelected chooses the selected or plain background and text colour, and lang chooses the
     * icon. A lang with no case, such as "ma", gets the background and colour but keeps its
     * current image.
     */
    private void updateView(LinearLayout linearLayout, ImageView imageView, TextView textView, Boolean isSelected, String lang) {
        if (isSelected){
            linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_role_selected, null));
            textView.setTextColor(ResourcesCompat.getColor(getResources(),R.color.oor_background,null));
            switch (lang) {
                case "en":
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_len_selected, null));
                    break;
                case "ta":
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_lta_selected, null));
                    break;
                case "ma":
                    break;
            }

        } else {
            linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_role, null));
            textView.setTextColor(ResourcesCompat.getColor(getResources(),R.color.color_language,null));
            switch (lang) {
                case "en":
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_len, null));
                    break;
                case "ta":
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_lta, null));
                    break;
                case "ma":
                    break;
            }

        }
    }

    private void saveLanguage() {
        editor.putString(Locale_KeyValue, selectedLang);
        editor.commit();
        editor.apply();
        // Builds a locale from the code, for example "ta", then updates the default locale and the
        // base context's configuration so resources resolve in that language.
        Locale locale = new Locale(selectedLang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }


    /**
     * Restarts this screen with its own intent. overridePendingTransition(0, 0) after both finish
     * and startActivity suppresses the exit and enter animations, so the restart looks instant.
     */
    private void refreshActivity() {
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
}
