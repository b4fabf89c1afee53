/*
 * getItemOffsets reserves headerHeight pixels above each row that starts a section, and onDrawOver
 * then paints the title into that gap for each attached child. Both use the same isSection test,
 * so the gap and the text line up.
 */
package com.eldetec.oorcab.user.utilities;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Day section headers for a list; the callback tells which rows start a section and its title.
 * Each such row gets room above it, where the title is drawn.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final SectionCallback sectionCallback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSectionItemDecoration(int headerHeight, float textSize, SectionCallback sectionCallback) {
        this.headerHeight = headerHeight;
        this.sectionCallback = sectionCallback;
        // The text size is set once here; the vertical offset in onDrawOver reads it back from the
        // paint.
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that has no adapter position gets no offset.
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
                // The text baseline sits (headerHeight - textSize) / 2 above the child's top. With
                // headerHeight 60 and textSize 30 that is 15 pixels up, inside the 60-pixel gap.
                c.drawText(sectionCallback.getSectionHeader(position).toString(), child.getLeft() + child.getPaddingLeft(),
                        child.getTop() - (headerHeight - paint.getTextSize()) / 2, paint);
            }
        }
    }

    public interface SectionCallback {
        boolean isSection(int position);

        CharSequence getSectionHeader(int position);
    }
}
