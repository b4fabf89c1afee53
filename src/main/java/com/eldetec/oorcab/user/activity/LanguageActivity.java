/*
 * Lets the user switch the app language between the codes "en", "ta" and "ml" and keeps the choice
 * in shared preferences. onCreate binds the views, opens the preferences in initViews, attaches
 * the click listeners, and then calls loadLocale, which highlights the saved language and applies
 * it again. Tapping a language other than the saved one opens a confirmation dialog tagged 1, 2 or
 * 3. On confirm, onpButton sets hasLanguageChanged and calls changeLocale; that updates the locale
 * and calls saveLocale, which starts MainActivity while the flag is set. initViews must run before
 * loadLocale or onClick, because both read the preferences it opens.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;

import java.util.Locale;

/**
 * Use this activity to change the language in the application
 */
public class LanguageActivity extends BaseActivity implements View.OnClickListener,IAlertListener {

    /**
     * LanguageSelection uses the same file name and key, so both screens read and write one stored
     * code.
     */
    private static final String Locale_Preference = "Locale Preference";
    private static final String Locale_KeyValue = "Saved Locale";
    /**
     * Static, so every instance shares them; they are reassigned each time initViews runs.
     */
    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;
    /**
     * Set only when a dialog is confirmed, so the changeLocale that loadLocale runs at startup
     * saves the code without navigating away.
     */
    private Boolean hasLanguageChanged = false;
    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.tamil)
    TextView tamil;
    @BindView(R.id.malayalam)
    TextView malayalam;
    @BindView(R.id.tvProfile)
    TextView tvProfile;

    /**
     * Built when the field is initialised, before onCreate runs; its listener is attached later in
     * initViews.
     */
    CustomAlertDialog alert = new CustomAlertDialog(this);

    /** Initial method to call */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_activity);
        ButterKnife.bind(this);
        tvProfile.setText(getResources().getString(R.string.lang));
        initViews();
        setListeners();
        // Runs last because it reads the preferences opened in initViews and colours views bound
        // above.
        loadLocale();
    }

    /**
     * Method to initialize views
     */
    private void initViews() {
        sharedPreferences = getApplicationContext().getSharedPreferences(Locale_Preference, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        alert.setAlertListener(LanguageActivity.this);

    }

    /**
     * Method to set click listeners for views
     */
    private void setListeners() {
        english.setOnClickListener(this);
        tamil.setOnClickListener(this);
        malayalam.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        finish();

    }

    /**
     * Method to change language
     *
     * @param lang language code
     */
    public void changeLocale(String lang) {
        // An empty code is ignored; a null code would throw at equalsIgnoreCase.
        if (lang.equalsIgnoreCase(""))
            return;
        Locale locale = new Locale(lang);
        // Setting the default locale and updating the base context's configuration makes string
        // lookups resolve in the new language; for example, "ta" selects the Tamil resources.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        // Saved after the locale is applied, so the stored code always matches the configuration
        // that was just set.
        saveLocale(lang);
    }

    /**
     * Method to save changed language
     *
     * @param lang language code
     */
    public void saveLocale(String lang) {
        editor.putString(Locale_KeyValue, lang);
        editor.commit();
        editor.apply();

        // The flag is cleared before navigating, so a later save does not start MainActivity
        // again.
        if (hasLanguageChanged){
            hasLanguageChanged = false;
            changeActivity(MainActivity.class);
        }
    }

    /** Method to apply loaded locale */
    public void loadLocale() {
        // Falls back to "en" when nothing is stored yet.
        String language = sharedPreferences.getString(Locale_KeyValue, "en");
        // Only the saved language is recoloured. An unknown code highlights nothing, but
        // changeLocale still applies it.
        if (language.equalsIgnoreCase("ta"))
            tamil.setTextColor(getResources().getColor(R.color.oor_text));
        else if (language.equalsIgnoreCase("en"))
            english.setTextColor(getResources().getColor(R.color.oor_text));
        else if (language.equalsIgnoreCase("ml"))
            malayalam.setTextColor(getResources().getColor(R.color.oor_text));
        changeLocale(language);
    }

    @Override
    public void onClick(View v) {

        // The stored code is read on each click, so tapping the language that is already active
        // opens no dialog.
        String lang = sharedPreferences.getString(Locale_KeyValue, "en");
        switch (v.getId()) {
            case R.id.english:
                if (!lang.equalsIgnoreCase("en")) {
                    // The final argument is the tag that comes back as pos in onpButton; 1 here
                    // maps to "en" there.
                    alert.alert_One(getResources().getString(R.string.changeLanguageEnglish),
                            getResources().getString(R.string.changeEnglish),
                            getResources().getString(R.string.ok_label_eng),
                            getResources().getString(R.string.cancel_eng), 1);
                }
                break;
            case R.id.tamil:
                if (!lang.equalsIgnoreCase("ta")) {
                    alert.alert_One(getResources().getString(R.string.changeLanguageTamil),
                            getResources().getString(R.string.changeTamil),
                            getResources().getString(R.string.ok_label_tam),
                            getResources().getString(R.string.cancel_tam), 2);
                }
                break;
            case R.id.malayalam:
                if (!lang.equalsIgnoreCase("ml")) {
                    alert.alert_One(getResources().getString(R.string.changeLanguageMalayalam),
                            getResources().getString(R.string.changeMalayalam),
                            getResources().getString(R.string.ok_label_mal),
                            getResources().getString(R.string.cancel_mal), 3);
                }
                break;
        }
    }

    @Override
    public void onpButton(DialogInterface dialog, int pos) {

        dialog.dismiss();
        // Set before changeLocale so the saveLocale inside it navigates to MainActivity; a pos
        // outside 1 to 3 leaves the flag set and changes nothing.
        hasLanguageChanged = true;

        if (pos == 1) {
            changeLocale("en");
            // The toast is raised after changeLocale has already started MainActivity.
            showToast(getResources().getString(R.string.languageChanged));

        } else if (pos == 2) {
            changeLocale("ta");
            showToast(getResources().getString(R.string.languageChanged));

        }  else if (pos == 3) {
            changeLocale("ml");
            showToast(getResources().getString(R.string.languageChanged));

        }

    }

    @OnClick({R.id.ivBack})
    public void onBack() {

        // The back icon behaves the same as the system back key, which just finishes the screen.
        onBackPressed();

    }

    @Override
    public void onnButton(DialogInterface dialog, int pos) {
        // Cancelling only closes the dialog; the stored code and the flag stay unchanged.
        dialog.dismiss();

    }

    @Override
    public void onEditValue(DialogInterface dialogInterface, String s, int pos, int i1) {

    }

    @Override
    public void onnButtonCopy(DialogInterface dialogInterface, int pos, int i1) {

    }

    @Override
    public void onpButtonCopy(DialogInterface dialogInterface, int pos, int i1) {

    }
}
