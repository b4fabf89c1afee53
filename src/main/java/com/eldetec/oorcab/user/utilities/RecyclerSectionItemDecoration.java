package com.eldetec.oorcab.user.utilities;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Day section headers for a list; the callback tells which rows start a section and its title.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
