/*
 * Keeps a list of language entries in a static field and shows one row per entry through
 * DriverLanguageViewHolder. Each holder is bound with its own entry and the whole list, and gets
 * the listener the adapter holds when the holder is made. The static getSelected() keeps only the
 * entries whose flag is set, and getSelectedID() builds its id string from that result, so
 * selections made in the rows are read straight from the shared entries.
 */
package com.eldetec.oorcab.user.adapter.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.language.viewholder.DriverLanguageViewHolder;
import com.eldetec.oorcab.user.models.AllLanguage;

import java.util.ArrayList;

/**
 * Driver language checkboxes for the outstation filter. As in DriverFuelTypeSelecionAdapter, the
 * list is static, so getSelected() and getSelectedID() read the list most recently set.
 */
public class DriverLanguageSelecionAdapter extends RecyclerView.Adapter<DriverLanguageViewHolder> {
    private Context context;
    /**
     * Shared by every instance and by the static readers, so a new adapter or a call to
     * setLanguages replaces the list that getSelected() scans.
     */
    public static ArrayList<AllLanguage> languages;
    private LanguageSelectedListener listener;

    public DriverLanguageSelecionAdapter(Context context, ArrayList<AllLanguage> languages) {
        this.context = context;
        DriverLanguageSelecionAdapter.languages = languages;
    }

    /**
     * The listener is stored only here, so holders created before this call are built without it.
     */
    public void setLanguages(ArrayList<AllLanguage> languages, LanguageSelectedListener languageSelectedListener) {
        DriverLanguageSelecionAdapter.languages = languages;
        this.listener = languageSelectedListener;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DriverLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.driver_language_list_item, parent, false);
        return new DriverLanguageViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverLanguageViewHolder holder, int position) {
        // The holder gets the full list along with its own entry.
        holder.bind(languages.get(position), languages);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * The selected languages in list order; empty when none is selected.
     */
    public static ArrayList<AllLanguage> getSelected() {
        ArrayList<AllLanguage> list = new ArrayList<>();
        // Walks every entry in list order, so the result keeps that order; an empty list gives an
        // empty result.
        for (AllLanguage language : languages) {
            if (language.getSelected()) {
                list.add(language);
            }
        }
        return list;
    }

    /**
     * The selected ids in brackets, such as "[0]" or "[2,5]"; "" when none is selected.
     */
    public static String getSelectedID() {
        ArrayList<AllLanguage> selected = getSelected();
        if (selected.isEmpty()) {
            return "";
        }
        // The ids keep the order of getSelected(), so entries with ids 5 and 2, listed in that
        // order, give "[5,2]".
        String[] ids = new String[selected.size()];
        for (int i = 0; i < selected.size(); i++) {
            ids[i] = selected.get(i).getId();
        }
        return "[" + String.join(",", ids) + "]";
    }

    public interface LanguageSelectedListener {
        void languageSelected(ArrayList<AllLanguage> languages);
    }
}
