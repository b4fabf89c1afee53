/*
 * Binds one language to a checkbox and keeps the shared selection flags in step with it. The list
 * passed to bind is the adapter's static list, so flags changed here are what
 * DriverLanguageSelecionAdapter.getSelected() and getSelectedID() read. Each toggle ends by
 * handing the whole list to the listener.
 */
package com.eldetec.oorcab.user.adapter.language.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.language.DriverLanguageSelecionAdapter;
import com.eldetec.oorcab.user.models.AllLanguage;

import java.util.ArrayList;

/**
 * Driver language checkbox row. Index 0 is the "Any" entry: checking it clears the others,
 * checking another clears it, and clearing the last one checks it again.
 */
public class DriverLanguageViewHolder extends RecyclerView.ViewHolder {
    private CheckBox languagename;
    private DriverLanguageSelecionAdapter.LanguageSelectedListener listener;

    public DriverLanguageViewHolder(@NonNull View itemView, DriverLanguageSelecionAdapter.LanguageSelectedListener languageSelectedListener) {
        super(itemView);
        languagename = itemView.findViewById(R.id.languagecheck);
        this.listener = languageSelectedListener;
    }

    public void bind(AllLanguage language, ArrayList<AllLanguage> languages) {
        // The old listener is removed before setChecked, so a recycled row showing another
        // language does not fire the previous row's handler and change its flags.
        languagename.setOnCheckedChangeListener(null);
        languagename.setText(language.getLanguage_name());
        languagename.setChecked(language.getSelected());
        languagename.setOnCheckedChangeListener((buttonView, isChecked) -> {
            language.setSelected(isChecked);
            // Example with [Any, Hindi, Tamil]: checking Hindi gives any false, so only index 0 is
            // cleared. Checking Any clears Hindi and Tamil.
            boolean any = languages.indexOf(language) == 0;
            if (isChecked) {
                for (int i = 0; i < languages.size(); i++) {
                    if (any ? i != 0 : i == 0) {
                        languages.get(i).setSelected(false);
                    }
                }
            } else if (DriverLanguageSelecionAdapter.getSelected().isEmpty()) {
                languages.get(0).setSelected(true);
            }
            // The listener may be null when the adapter was built without setLanguages.
            if (listener != null) {
                listener.languageSelected(languages);
            }
        });
    }
}
